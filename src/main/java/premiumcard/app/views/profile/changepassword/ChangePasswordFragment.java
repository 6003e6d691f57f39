/*
 * Shows a change-password form bound to ChangePasswordViewModel and sends the request once the
 * form validates. onCreateView inflates the layout and wires everything the first time only,
 * keeping the binding for later view creations. A submit click checks isFormValid, shows the
 * loading view and observes the request's LiveData, whose answer lands in onPasswordChanged. A
 * successful change and the back image both leave the screen through the activity's back handling.
 */
package premiumcard.app.views.profile.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.ChangePasswordBinding;
import premiumcard.app.modules.responses.MainApiResponse;

public class ChangePasswordFragment extends Fragment {

    private ChangePasswordViewModel viewModel;
    private ChangePasswordBinding binding;

    /**
     * The loading view is shown while a change request runs and is hidden here whatever the outcome.
     */
    private void onPasswordChanged(MainApiResponse response) {
        binding.loadingView.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            Toast.makeText(getContext(), "Password changed successfully", Toast.LENGTH_SHORT).show();
            // On success the screen closes only when getActivity() returns non-null. The toast is shown
            // either way.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onCancelClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onSubmitClicked(View view) {
        // An invalid form sends nothing and leaves the loading view hidden.
        if (!viewModel.isFormValid()) return;
        binding.loadingView.setVisibility(View.VISIBLE);
        // The observer is tied to the view lifecycle, so an answer that arrives after the view is
        // destroyed is not delivered to onPasswordChanged.
        viewModel.requestPasswordChange().observe(getViewLifecycleOwner(), this::onPasswordChanged);
    }

    private void setupCancelButton() {
        binding.backImage.setOnClickListener(this::onCancelClicked);
    }

    private void setupSubmitButton() {
        binding.updateText.setOnClickListener(this::onSubmitClicked);
    }

    private void setupViewModel() {
        // Assigned before the buttons get listeners, so onSubmitClicked never reads a null
        // viewModel.
        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        binding.setViewModel(viewModel);
        setupSubmitButton();
        setupCancelButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding lives as long as the fragment instance, so a recreated view reuses the same
        // root, and the view model and listeners are set up only the first time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
            setupViewModel();
        }
        return binding.getRoot();
    }
}
