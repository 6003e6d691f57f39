/*
 * Abstract data-binding base for the login layout. It keeps final references to the buttons, the
 * language image, the loading view, the error text and the two TextInputEditText fields, so
 * activity code can reach them. LoginBinding supplies these views from its mapped slots and
 * implements setViewModel, whose model drives two-way text binding.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final android.widget.TextView loginButton;
    public final android.widget.TextView signupButton;
    public final android.widget.ImageView languageImage;
    public final android.widget.RelativeLayout iconLayout;
    public final android.view.View loadingView;
    public final android.widget.TextView continueText;
    public final premiumcard.app.utilities.customfields.ErrorTextView errorText;
    public final android.widget.TextView forgetPasswordText;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final com.google.android.material.textfield.TextInputEditText usernameInput;
    /**
     * LoginBinding reads this both when rebinding and inside its inverse listeners. While it is
     * null, rebinds pass null text to the views and the listeners write nothing.
     */
    protected premiumcard.app.views.login.LoginViewModel mViewModel;

    protected AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView loginButton, android.widget.TextView signupButton, android.widget.ImageView languageImage, android.widget.LinearLayout footerLayout, android.widget.RelativeLayout iconLayout, android.view.View loadingView, android.widget.TextView continueText, premiumcard.app.utilities.customfields.ErrorTextView errorText, android.widget.TextView forgetPasswordText, com.google.android.material.textfield.TextInputEditText passwordInput, com.google.android.material.textfield.TextInputEditText usernameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.languageImage = languageImage;
        this.iconLayout = iconLayout;
        this.loadingView = loadingView;
        this.continueText = continueText;
        this.errorText = errorText;
        this.forgetPasswordText = forgetPasswordText;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
    }

    /**
     * In LoginBinding, a new model marks every expression that reads it as dirty, so all three
     * text fields are re-read on the next rebind.
     */
    public abstract void setViewModel(premiumcard.app.views.login.LoginViewModel viewModel);
}
