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
 * Injection entry points. Each method fills in the dependencies of the object passed in, so the
 * one to call is picked by the argument's type.
 */
public abstract class AppComponent {
    public abstract void injectApplication(BaseApplication applicationObject);
    public abstract void inject(AccessTokenInterceptor accessTokenInterceptor);
    public abstract void inject(SSLHandler sslHandler);
    public abstract void inject(FieldValidator input);
    /**
     * The parameters are view models, except BalanceFragment and WelcomeFragment.
     */
    public abstract void inject(AboutViewModel sampleFragment);
    public abstract void inject(AccountViewModel sampleFragment);
    public abstract void inject(BalanceFragment sampleFragment);
    public abstract void inject(BalanceViewModel sampleFragment);
    public abstract void inject(CatalogueViewModel activity);
    public abstract void inject(ContactUsViewModel sampleFragment);
    public abstract void inject(FaqViewModel sampleFragment);
    public abstract void injectForgotViewModel(ForgotViewModel sampleFragment);
    public abstract void injectHomeViewModel(HomeViewModel sampleFragment);
    public abstract void injectLoginViewModel(LoginViewModel sampleFragment);
    public abstract void inject(OffersViewModel sampleFragment);
    public abstract void injectOtpViewModel(OtpViewModel sampleFragment);
    public abstract void inject(UserViewModel sampleFragment);
    public abstract void inject(WelcomeFragment sampleFragment);
    public abstract void inject(ProfileViewModel sampleFragment);
    public abstract void inject(SignUpViewModel sampleFragment);
    public abstract void inject(VendorViewModel sampleFragment);
}
