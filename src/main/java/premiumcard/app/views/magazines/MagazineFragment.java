/*
 * Shows the magazine cover list. onCreateView inflates fragment_magazine and keeps its binding,
 * then onViewCreated gives its recycler a vertical LinearLayoutManager and a new
 * MagazineCoverAdapter. setupRecycler needs the binding field to be set already, and the fragment
 * lifecycle guarantees this by calling onCreateView before onViewCreated.
 */
package premiumcard.app.views.magazines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractRecyclerBinding;

public class MagazineFragment extends Fragment {
    private AbstractRecyclerBinding binding;
    private MagazineCoverAdapter adapter;

    /**
     * A new adapter is made each time the view is created, so a recreated view starts with a fresh
     * adapter and layout manager.
     */
    private void setupRecycler() {
        adapter = new MagazineCoverAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_magazine, container, false);
        return binding.getRoot();
    }
}
