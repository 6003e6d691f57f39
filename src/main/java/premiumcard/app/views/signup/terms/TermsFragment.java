/*
 * Shows the terms text as a full-screen dialog bound to the sign-up view model passed to its
 * constructor; that view model's terms field is filled by loadTerms. Tapping the close image
 * dismisses the dialog.
 */
package premiumcard.app.views.signup.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import premiumCard.app.R;
import premiumcard.app.databinding.TermsBinding;
import premiumcard.app.views.signup.SignUpViewModel;

public class TermsFragment extends DialogFragment {
    private TermsBinding binding;
    private SignUpViewModel viewModel;

    public TermsFragment() {
    }

    private void setupBindings() {
        binding.setViewModel(viewModel);
        binding.imageView.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set in onStart because the dialog's window exists by then. MATCH_PARENT in
        // both directions makes the dialog fill the screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.color.colorPrimaryDark);
        }
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_terms, viewGroup, false);
        setupBindings();
        return binding.getRoot();

    }

    /**
     * Takes the sign-up screen's view model, so the dialog binds to the same terms field instead
     * of loading the terms itself.
     */
    public TermsFragment(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
