/*
 * Declares the injection entry points of the dependency graph. Each abstract void method receives
 * an object that already exists (the application, an interceptor, a handler, a validator, a
 * fragment or a view model) so its injectable members can be supplied. None of them creates or
 * returns anything, so callers must construct the object first and call the matching method before
 * its injected members are used. Most entry points share the overloaded name inject, which Java
 * resolves by parameter type; the rest have their own names.
 */
package premiumcard.app.di;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.api.SSLHandler;
import premiumcard.app.utilities.validation.FieldValidator;
import premiumcard.app.views.about.AboutViewModel;
import premiumcard.app.views.account.AccountViewModel;
import premiumcard.app.views.balance.BalanceFragment;
import premiumcard.app.views.balance.BalanceViewModel;
import premiumcard.app.views.catalogue.CatalogueViewModel;
import premiumcard.app.views.contactus.ContactUsViewModel;
import premiumcard.app.views.faq.FaqViewModel;
import premiumcard.app.views.forgot.ForgotViewModel;
import premiumcard.app.views.home.HomeViewModel;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.offers.OffersViewModel;
import premiumcard.app.views.otp.OtpViewModel;
import premiumcard.app.views.parents.UserViewModel;
import premiumcard.app.views.parents.WelcomeFragment;
import premiumcard.app.views.profile.ProfileViewModel;
import premiumcard.app.views.signup.SignUpViewModel;
import premiumcard.app.views.vendor.VendorViewModel;

/**
 * Abstract with no bodies; a concrete subclass has to implement all twenty-one methods.
 */
public abstract class AppComponent {
    /**
     * The application object goes through its own method name rather than the inject overload.
     */
    public abstract void injectApplication(BaseApplication applicationObject);
    public abstract void inject(AccessTokenInterceptor accessTokenInterceptor);
    public abstract void inject(SSLHandler sslHandler);
    public abstract void inject(FieldValidator validator);
    public abstract void inject(AboutViewModel viewModel);
    public abstract void inject(AccountViewModel viewModel);
    public abstract void inject(BalanceFragment fragment);
    public abstract void inject(BalanceViewModel viewModel);
    public abstract void inject(CatalogueViewModel viewModel);
    public abstract void inject(ContactUsViewModel viewModel);
    public abstract void inject(FaqViewModel viewModel);
    /**
     * The Forgot, Home, Login and Otp view models use named methods, while the other view models
     * go through the inject overload.
     */
    public abstract void injectForgotViewModel(ForgotViewModel viewModel);
    public abstract void injectHomeViewModel(HomeViewModel viewModel);
    public abstract void injectLoginViewModel(LoginViewModel viewModel);
    public abstract void inject(OffersViewModel viewModel);
    public abstract void injectOtpViewModel(OtpViewModel viewModel);
    public abstract void inject(UserViewModel viewModel);
    public abstract void inject(WelcomeFragment fragment);
    public abstract void inject(ProfileViewModel viewModel);
    public abstract void inject(SignUpViewModel viewModel);
    public abstract void inject(VendorViewModel viewModel);
}
