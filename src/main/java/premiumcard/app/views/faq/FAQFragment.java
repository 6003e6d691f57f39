package premiumcard.app.views.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.ImageListBinding;
import premiumcard.app.modules.Faq;
import premiumcard.app.modules.responses.MainApiResponse;

/**
 * Screen listing FAQ entries with a back button.
 */
public class FAQFragment extends Fragment {

    private ImageListBinding binding;
    private FaqViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept across view recreation, so inflation and setup run only on the
        // first onCreateView; later calls observe the FAQs again and return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);
            initViewModel();
        } else
            observeFaqs();
        return binding.getRoot();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(FaqViewModel.class);
        observeFaqs();
        setupListeners();
    }

    private void showFaqs(MainApiResponse response) {
        if (response.isSuccessful()) {
            // Data is cast to Faq[]; each successful emission replaces the adapter.
            binding.recyclerView.setAdapter(new FaqAdapter((Faq[]) response.getData()));
        } else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();

    }

    private void onBackClicked(View v) {
        // The back press is skipped when getActivity() returns null.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void setupListeners() {
        binding.imageView.setOnClickListener(v -> onBackClicked(v));
    }

    private void observeFaqs() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.loadFaqs().observe(getViewLifecycleOwner(), response -> showFaqs(response));
    }


}
