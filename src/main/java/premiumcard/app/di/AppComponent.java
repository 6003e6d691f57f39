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
import premiumcard.app.views.vendor.VendorFragment2;

/**
 * Injection entry points. Each method fills in the dependencies of the object passed in, so the
 * one to call is picked by the argument's type.
 */
public abstract class AppComponent {
    public abstract void injectApplication(BaseApplication applicationObject);
    public abstract void injectAccessTokenInterceptor(AccessTokenInterceptor accessTokenInterceptor);
    public abstract void injectSslHandler(SSLHandler sslHandler);
    /**
     * This takes a FieldValidator, whatever the method name says.
     */
    public abstract void injectUtilityHolder(FieldValidator input);
    /**
     * From here most names say Fragment while the parameter is a view model. Go by the parameter
     * type. Only BalanceFragment, WelcomeFragment and VendorFragment2 are fragments.
     */
    public abstract void injectAboutFragment(AboutViewModel sampleFragment);
    public abstract void injectAccountFragment(AccountViewModel sampleFragment);
    public abstract void injectBalanceFragment(BalanceFragment sampleFragment);
    public abstract void injectBalanceViewModel(BalanceViewModel sampleFragment);
    public abstract void injectCatalogueFragment(CatalogueViewModel activity);
    public abstract void injectContactUsFragment(ContactUsViewModel sampleFragment);
    public abstract void injectFaqFragment(FaqViewModel sampleFragment);
    public abstract void injectForgotFragment(ForgotViewModel sampleFragment);
    public abstract void injectHomeFragment(HomeViewModel sampleFragment);
    public abstract void injectLoginFragment(LoginViewModel sampleFragment);
    public abstract void injectOffersFragment(OffersViewModel sampleFragment);
    /**
     * This takes an OtpViewModel.
     */
    public abstract void injectFragmentHelper(OtpViewModel sampleFragment);
    public abstract void injectParentsFragment(UserViewModel sampleFragment);
    public abstract void injectWelcomeFragment(WelcomeFragment sampleFragment);
    public abstract void injectProfileFragment(ProfileViewModel sampleFragment);
    public abstract void injectSignupFragment(SignUpViewModel sampleFragment);
    public abstract void injectVendorFragment(VendorFragment2 sampleFragment);
}
