/*
 * Shows a password-reset dialog that takes a card number and an expiry date. Submitting first
 * checks both validators in the view model. If they pass, a loading overlay appears and the
 * fragment observes the repository's reset LiveData. On success it shows a toast and dismisses the
 * dialog. On failure the error text goes back to the view model, which attaches it to the matching
 * field or to a general message. The binding holds the view model and a lifecycle owner, so the
 * layout reflects those field changes.
 */
package premiumcard.app.views.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.ForgotPasswordBindingBase;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.BlurDialogFragment;

public class ForgotFragment extends BlurDialogFragment {

    private ForgotPasswordBindingBase binding;
    private ForgotViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot, container, false);
        initViewModel();
        setupSubmitListener();
        return binding.getRoot();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ForgotViewModel.class);
        binding.setViewModel(viewModel);
        // A lifecycle owner lets the data-binding layout observe LiveData values in the view model
        // and update itself while this fragment is active.
        binding.setLifecycleOwner(this);
        setupCloseListener();
    }

    private void onSubmitClicked(View v) {
        // isFormValid checks the card first and uses &&, so the expiry validator does not run when
        // the card number fails.
        if (viewModel.isFormValid()) {
            binding.layoutLoading.setVisibility(View.VISIBLE);
            // Each valid submit starts a new request and adds a new observer tied to the view
            // lifecycle.
            viewModel.resetPassword(binding.inputCard.getRealText(), binding.inputExpiry.getRealText())
                    .observe(getViewLifecycleOwner(), response -> handleResetResponse(response));
        }
    }

    private void handleResetResponse(MainApiResponse response) {
        binding.layoutLoading.setVisibility(View.GONE);
        // A status other than SUCCESS or FAILURE only hides the loading overlay.
        switch (response.getCallStatus()) {
            case SUCCESS:
                Toast.makeText(getContext(), "Please check your email to reset your password", Toast.LENGTH_SHORT).show();
                // dismissAllowingStateLoss does not throw if the response arrives after the
                // fragment's state has been saved.
                dismissAllowingStateLoss();
                break;
            case FAILURE:
                viewModel.showError(response.getError());
                break;
        }
    }

    private void onCloseClicked(View v) {
        // Dismisses only when getDialog() returns non-null.
        if (getDialog() != null)
            getDialog().dismiss();
    }

    private void setupSubmitListener() {
        binding.textReset.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void setupCloseListener() {
        binding.imageBack.setOnClickListener(v -> onCloseClicked(v));
    }
}
