/*
 * Login screen that validates credentials, sends the login through LoginViewModel and navigates on
 * the result. On the first onCreateView it inflates and caches the binding. setupView then gets
 * the view model, jumps to the welcome screen if already logged in, shows a first-time dialog,
 * sizes the icon area from screen height, throttles clicks and registers the push token. Login
 * starts from the button or the keyboard Done action. attemptLogin shows the loading view and
 * observes the LiveData; SUCCESS hides it and goes to welcome, and FAILURE hides it and passes the
 * error on. Every NavController move first checks that the current destination is still
 * loginFragment.
 */
package premiumcard.app.views.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractLoginBinding;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.views.parents.HomeActivity;

public class LoginFragment extends Fragment {

    private AbstractLoginBinding binding;
    private LoginViewModel viewModel;

    private void navigateIfLoggedIn() {
        if (viewModel.isLoggedIn()) {
            navigateAfterLogin(true);
        }
    }

    private void navigateToForgot() {
        // The destination check stops a repeated navigate call, made after the screen has already
        // moved on, from running a loginFragment action on a destination that does not define it.
        if (NavHostFragment.findNavController(this)
                .getCurrentDestination()
                .getId() == R.id.loginFragment) {
            NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_forgotFragment);
        }
    }

    /**
     * When welcome is true, the nav graph moves to the welcome screen. When it is false,
     * HomeActivity is started directly, which is the path taken from continueText.
     */
    private void navigateAfterLogin(boolean welcome) {
        if (welcome) {
            if (NavHostFragment.findNavController(this)
                    .getCurrentDestination()
                    .getId() == R.id.loginFragment) {
                NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_welcomeFragment);
            }
        } else {
            // getActivity() is null once the fragment is detached, so the Intent is only built
            // while attached.
            if (getActivity() != null) {
                startActivity(new Intent(getActivity(), HomeActivity.class));
            }
        }
    }

    private void navigateToLanguage() {
        if (NavHostFragment.findNavController(this)
                .getCurrentDestination()
                .getId() == R.id.loginFragment) {
            NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_languageFragment);
        }
    }

    private void navigateToSignup() {
        if (NavHostFragment.findNavController(this)
                .getCurrentDestination()
                .getId() == R.id.loginFragment) {
            NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_signupFragment);
        }
    }

    private void setupView() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it lives as long
        // as the fragment and not just the view.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // A logged-in user is sent to welcome here, but the rest of setupView still runs
        // afterwards.
        navigateIfLoggedIn();
        setupEditorActions();
        showFirstTimeMessage();
        // The height comes from AppUtils.scaleValue(screenHeight, 5, 2), so it follows the
        // device's screen height rather than a fixed size.
        setViewHeightRatio(binding.iconLayout, 5, 2);
        setupClickListeners();
        viewModel.registerPushToken();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            attemptLogin();
        }
        // Returning false leaves the Done action unconsumed, so the default editor handling still
        // runs after attemptLogin.
        return false;
    }

    private void onLoginClicked(Void v) {
        attemptLogin();
    }

    private void onSignupClicked(Void v) {
        navigateToSignup();
    }

    private void onHomeClicked(Void v) {
        navigateAfterLogin(false);
    }

    private void onForgotClicked(Void v) {
        navigateToForgot();
    }

    private void onLanguageClicked(Void v) {
        navigateToLanguage();
    }

    private void setViewHeightRatio(View view, int multiplyWith, int dividingValue) {
        view.getLayoutParams().height =
                AppUtils.scaleValue(AppUtils.screenHeight(), multiplyWith, dividingValue);
    }

    private void showFirstTimeMessage() {
        DialogUtils.showDialog(getContext(), getString(R.string.first_time_users_message), "");
    }

    private void setupEditorActions() {
        binding.passwordInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private void handleLoginResponse(MainApiResponse response) {
        // Only SUCCESS and FAILURE are handled. Any other call status leaves the loading view as
        // attemptLogin set it.
        switch (response.getCallStatus()) {
            case SUCCESS:
                binding.loadingView.setVisibility(View.GONE);
                navigateAfterLogin(true);
                break;
            case FAILURE:
                binding.loadingView.setVisibility(View.GONE);
                // The view model ignores a null error and otherwise shows the string through
                // errorMessage.
                viewModel.setError(response.getError());
                break;
        }
    }

    // Clicks are throttled to one per second to avoid double submissions
    private void setupClickListeners() {
        RxView.clicks(binding.loginButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> onLoginClicked(v));
        RxView.clicks(binding.signupButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> onSignupClicked(v));
        RxView.clicks(binding.continueText).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> onHomeClicked(v));
        RxView.clicks(binding.forgetPasswordText).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> onForgotClicked(v));
        RxView.clicks(binding.languageImage).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> onLanguageClicked(v));
    }

    private void attemptLogin() {
        // validateInputs writes its own error message, so a failed check just returns and the
        // loading view is never shown.
        if (!viewModel.validateInputs(getContext())) {
            return;
        }
        binding.loadingView.setVisibility(View.VISIBLE);
        // A new LiveData is observed on each attempt with the view lifecycle owner, so its
        // callbacks stop once the view is destroyed.
        viewModel.login().observe(getViewLifecycleOwner(), apiResponse -> handleLoginResponse(apiResponse));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the binding cached, setupView runs once per fragment instance, not on every view
        // recreation. That covers the logged-in check, the first-time dialog and push token
        // registration.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
            setupView();
        }
        return binding.getRoot();
    }

}
