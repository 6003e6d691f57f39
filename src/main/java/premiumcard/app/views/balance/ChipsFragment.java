/*
 * Dialog that lists every chip with its image and rate, built from the result BalanceViewModel
 * publishes. Its own view model never starts a fetch; because the result LiveData is static, it
 * reads the result the balance screen already loaded, or waits for the next one. A failed result
 * closes the screen through onBackPressed, and the back image dismisses the dialog.
 */
package premiumcard.app.views.balance;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.ChipListBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.BlurDialogFragment;

public class ChipsFragment extends BlurDialogFragment {

    /**
     * Inflated once per fragment instance; later onCreateView calls return the same root.
     */
    private ChipListBinding binding;
    private BalanceViewModel viewModel;

    private void initViewModel() {
        // A separate instance from BalanceFragment's; only the shared static result links them.
        viewModel = ViewModelProviders.of(this).get(BalanceViewModel.class);
        loadChips();
        setupCloseButton();
    }

    private void onCloseClick(View view) {
        // getDialog is null when the fragment is not shown as a dialog, so the click then does
        // nothing.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    /**
     * A failed result leaves through onBackPressed instead of showing an empty list; nothing
     * happens when getActivity() is null.
     */
    private void handleChipsResult(Pair<MainApiResponse<Chip[]>, Chip> chipsPair) {
        if (chipsPair.first.isSuccessful())
            binding.chipList.setAdapter(new ChipInfoAdapter(chipsPair.first.getData()));
        else if (getActivity() != null) getActivity().onBackPressed();
    }

    private void setupCloseButton() {
        binding.imageBack.setOnClickListener(this::onCloseClick);
    }

    private void loadChips() {
        // reuse an already published successful result, otherwise wait for one; observing also
        // hands on a failed result that is already published
        if (viewModel.getResult().getValue() != null && viewModel.getResult().getValue().first.isSuccessful())
            binding.chipList.setAdapter(new ChipInfoAdapter(viewModel.getResult().getValue().first.getData()));
        else viewModel.getResult().observe(this.getViewLifecycleOwner(), this::handleChipsResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chips, container, false);
            initViewModel();
        }
        return binding.getRoot();
    }
}
