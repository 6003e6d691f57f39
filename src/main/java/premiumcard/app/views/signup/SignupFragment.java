/*
 * Runs sign-up as a two-step dialog. onCreateView inflates the layout and sets up the view model,
 * which shows step 1 and starts loading vendor categories and cities; it then attaches throttled
 * click streams. Tapping counterLayout moves to step 2 only if the view model reports valid input,
 * and tapping registerText submits with the district chosen in the districts spinner. A failed
 * sign-up returns to step 1 and hands the error to the view model. A successful one stores and
 * sends the selected categories, then navigates to the welcome screen.
 */
package premiumcard.app.views.signup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.databinding.SignUpBinding;
import premiumcard.app.modules.City;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.BlurDialogFragment;
import premiumcard.app.views.signup.terms.TermsFragment;

/**
 * Two-step sign-up dialog. Step 1 shows layoutBottom with title "1/2". Step 2 shows formLayout,
 * registerText and termsText with title "2/2".
 */
public class SignupFragment extends BlurDialogFragment {

    private SignUpBinding binding;
    private SignUpViewModel viewModel;
    private FavoritesAdapter adapter;

    private void observeCategories() {
        viewModel.loadVendorCategories().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
    }

    private void observeCities() {
        viewModel.loadCities().observe(getViewLifecycleOwner(), this::onCitiesLoaded);
    }

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(SignUpViewModel.class);
        binding.setSignUpViewModel(viewModel);
        // Lets layout expressions bound to LiveData in the view model update under this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        showStep(false);
        observeCategories();
        observeCities();
        setupAdapter();
        setupTermsLink();
    }

    private void setupAdapter() {
        // Starts with an empty array so the list can exist before categories load; the
        // two-argument constructor keeps the adapter's own empty selection list, and the null
        // listener puts subcategories in toggle mode.
        this.adapter = new FavoritesAdapter(new VendorCategory[]{}, null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * If categories fail to load, server_error is shown and dismissAllowingStateLoss() is called.
     */
    private void onCategoriesLoaded(MainApiResponse response) {
        switch (response.getCallStatus()) {
            case FAILURE:
                Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
                break;
            case SUCCESS:
                adapter.setCategories(((VendorCategory[]) response.getData()));
                break;
        }
    }

    private void onCitiesLoaded(MainApiResponse response) {
        // A failed cities load only shows a toast, and the dialog stays open, unlike a failed
        // categories load.
        switch (response.getCallStatus()) {
            case FAILURE:
                Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                binding.citiesSpinner.setCities(((City[]) response.getData()), binding.districtsSpinner);
                break;
        }
    }

    @SuppressWarnings("unused")
    private void onFirstStepClicked(Void v) {
        refreshStep();
    }

    @SuppressWarnings("unused")
    private void onSecondStepClicked(Void v) {
        submitSignup();
    }

    @SuppressWarnings("unused")
    private void onTermsClicked(View view) {
        // The same view model instance is handed to TermsFragment.
        if (getFragmentManager() != null)
            new TermsFragment(viewModel).show(getFragmentManager(), TermsFragment.class.getSimpleName());
    }

    private void onSignupResponse(MainApiResponse response) {
        binding.loadingView.setVisibility(View.GONE);
        switch (response.getCallStatus()) {
            case FAILURE:
                // Failure returns the user to step 1 before the error is passed to the view model.
                showStep(false);
                viewModel.showFieldError(response.getError());
                break;
            case SUCCESS:
                // Categories are saved only after sign-up succeeds; a failed attempt leaves them
                // untouched.
                saveSelectedCategories();
                Toast.makeText(getContext(), "Welcome", Toast.LENGTH_SHORT).show();
                NavHostFragment.findNavController(this).navigate(R.id.action_signupFragment_to_welcomeFragment);
                break;
        }
    }

    private void setupClickListeners() {
        // counterLayout moves to step 2 and registerText submits; both triggers use the same 500 ms
        // value.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        //noinspection ResultOfMethodCallIgnored
        com.jakewharton.rxbinding.view.RxView.clicks(binding.counterLayout).throttleFirst(500, timeUnit).subscribe(this::onFirstStepClicked);
        //noinspection ResultOfMethodCallIgnored
        com.jakewharton.rxbinding.view.RxView.clicks(binding.registerText).throttleFirst(500, timeUnit).subscribe(this::onSecondStepClicked);
    }

    private void showStep(boolean show) {
        if (show) {
            binding.registerText.setVisibility(View.VISIBLE);
            binding.termsText.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.GONE);
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText("2/2");
        } else {
            binding.registerText.setVisibility(View.GONE);
            binding.termsText.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.formLayout.setVisibility(View.GONE);
            binding.titleText.setText("1/2");
        }
    }

    private void saveSelectedCategories() {
        // Shown again right after onSignupResponse hid it and not hidden here, as navigation to
        // the welcome screen follows at once.
        binding.loadingView.setVisibility(View.VISIBLE);
        List<VendorCategory> selectedCategories = adapter.getSelectedCategories();
        viewModel.saveFavorites(selectedCategories);
        // Both calls get the same list, and neither result is observed.
        viewModel.addFavoriteCategories(selectedCategories);
    }

    private void setupTermsLink() {
        // termsText opens the terms. It is visible only on step 2.
        binding.termsText.setOnClickListener(this::onTermsClicked);
    }

    private void refreshStep() {
        // Validity decides the step: valid input shows step 2, and invalid input keeps or returns
        // to step 1.
        showStep(viewModel.isValid());
    }

    private void submitSignup() {
        // Validity is checked again on submit; invalid input sends nothing and returns to step 1.
        if (viewModel.isValid()) {
            binding.loadingView.setVisibility(View.VISIBLE);
            viewModel.signUpUser(binding.districtsSpinner.getSelectedDistrictID())
                    .observe(getViewLifecycleOwner(), this::onSignupResponse);
        } else showStep(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // on the first step leave the screen, otherwise go back to the first step
                if (getActivity() == null) return;
                // The visibility of layoutBottom marks step 1, since showStep makes it visible
                // only there.
                if (binding.layoutBottom.getVisibility() == View.VISIBLE)
                    getActivity().onBackPressed();
                else showStep(false);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false);
        setupViewModel();
        setupClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = binding.getRoot();
        // Detaches the root from its parent if it still has one once the view is destroyed.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
    }

}
