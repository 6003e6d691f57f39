/*
 * Builds the app's dependency graph from a single NetworkModule and fills the fields of the
 * application, view models, fragments and helpers that ask for it. The builder requires the
 * module, and the constructor runs initialize to wire the module's factories into providers. Each
 * inject method then pulls objects from those providers into its target through that target's
 * MembersInjector. Providers wrapped in DoubleCheck hand out one shared instance per component:
 * the cache, the logging interceptor, the access-token interceptor and the three repositories.
 * getApiService builds a new OkHttpClient and ApiService on every call, from those shared pieces
 * plus a newly obtained spec, access token, dispatcher and pinner.
 */
package premiumcard.app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import premiumcard.app.BaseApplication;
import premiumcard.app.BaseApplication_MembersInjector;
import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.api.AccessTokenInterceptor_MembersInjector;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.SSLHandler;
import premiumcard.app.api.SSLHandler_MembersInjector;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.views.balance.BalanceFragment;
import premiumcard.app.views.parents.WelcomeFragment;
import premiumcard.app.views.profile.ProfileViewModel_MembersInjector;

public final class DaggerAppComponent extends AppComponent {
    /**
     * Kept for getApiService and provideOkHttpClient, which call the module's static factory
     * methods directly instead of going through the stored providers.
     */
    private NetworkModule networkModule;
    /**
     * These factories are not wrapped in DoubleCheck; they are stored so that initialize can pass
     * them to OkHttpClientFactory.create.
     */
    private ConnectionSpecFactory connectionSpecProvider;
    private AccessTokenFactory accessTokenProvider;
    private DispatcherFactory dispatcherProvider;
    private CertificatePinnerFactory certificatePinnerProvider;
    private OkHttpClientFactory okHttpClientProvider;
    /**
     * Read only when the three repository providers are built; getApiService does not use it.
     */
    private ApiServiceFactory apiServiceProvider;
    /**
     * This field and the five below it are wrapped in DoubleCheck, so the first get creates the
     * instance and every later call returns that same object.
     */
    private Provider<Cache> cacheProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;
    private Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<OTPRepository> otpRepositoryProvider;

    private DaggerAppComponent(Builder builder) {
        // All providers are created here, before any inject method can be called.
        initialize(builder);
    }

    public static Builder builder() {
        // Each call returns a new builder; builders share no state.
        return new Builder();
    }

    /**
     * Builds a new client and service on every call, so targets injected at different times
     * receive different ApiService objects, though they share the cache and interceptor
     * singletons.
     */
    private ApiService getApiService() {
        return ApiServiceFactory.provideApiService(networkModule, provideOkHttpClient());
    }

    /**
     * Arguments follow OkHttpClientFactory.provideOkHttpClient's order: spec, access token, cache,
     * logging interceptor, dispatcher, token interceptor, certificate pinner. The three scoped
     * arguments come from their providers, and the rest are produced anew on each call.
     */
    private OkHttpClient provideOkHttpClient() {
        return OkHttpClientFactory.provideOkHttpClient(networkModule,
                ConnectionSpecFactory.provideConnectionSpec(networkModule),
                AccessTokenFactory.provideAccessToken(networkModule),
                cacheProvider.get(),
                loggingInterceptorProvider.get(),
                DispatcherFactory.provideDispatcher(networkModule),
                accessTokenInterceptorProvider.get(),
                CertificatePinnerFactory.provideCertificatePinner(networkModule));
    }

    /**
     * Order matters because each factory is created from ones assigned before it.
     * okHttpClientProvider needs the seven factories above it, apiServiceProvider needs
     * okHttpClientProvider, and the repositories need apiServiceProvider. Moving a line earlier hands
     * a null factory to its create call.
     */
    private void initialize(final Builder builder) {
        // Every factory is built from the builder's module, which build has already checked is not
        // null.
        this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.networkModule));
        this.connectionSpecProvider = ConnectionSpecFactory.create(builder.networkModule);
        this.accessTokenProvider = AccessTokenFactory.create(builder.networkModule);
        this.loggingInterceptorProvider = DoubleCheck.provider(HttpLoggingInterceptorFactory.create(builder.networkModule));
        this.dispatcherProvider = DispatcherFactory.create(builder.networkModule);
        this.accessTokenInterceptorProvider = DoubleCheck.provider(AccessTokenInterceptorFactory.create(builder.networkModule));
        this.certificatePinnerProvider = CertificatePinnerFactory.create(builder.networkModule);
        // Receives the DoubleCheck-wrapped providers, so any client it creates shares the cache
        // and interceptors with the clients from getApiService.
        this.okHttpClientProvider = OkHttpClientFactory.create(builder.networkModule, connectionSpecProvider, accessTokenProvider, cacheProvider, loggingInterceptorProvider, dispatcherProvider, accessTokenInterceptorProvider, certificatePinnerProvider);
        this.apiServiceProvider = ApiServiceFactory.create(builder.networkModule, okHttpClientProvider);
        // Scoped with DoubleCheck, so the application, the validator, the SSL handler and several
        // view models all receive this one repository.
        this.apiRepositoryNetworkProvider = DoubleCheck.provider(ApiRepositoryNetworkFactory.create(builder.networkModule, apiServiceProvider));
        // Assigned after the providers. Nothing in initialize reads this field, but getApiService
        // does, and no inject method can run until the constructor has returned.
        this.networkModule = builder.networkModule;
        // Like the network repository, the user and OTP repositories are given the ApiService
        // provider rather than a single instance.
        this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(builder.networkModule, apiServiceProvider));
        // Scoped the same way, so the account, balance and OTP view models share one
        // OTPRepository.
        this.otpRepositoryProvider = DoubleCheck.provider(OTPRepositoryFactory.create(builder.networkModule, apiServiceProvider));
    }

    @Override
    public void injectApplication(BaseApplication baseApplication) {
        // Public entry point for the application; it delegates to the helper that sets the
        // application's two members.
        injectBaseApplication(baseApplication);
    }

    private BaseApplication injectBaseApplication(BaseApplication instance) {
        // The application gets the same cache and ApiRepositoryNetwork objects that the other
        // inject methods hand out.
        BaseApplication_MembersInjector.injectCache(instance, cacheProvider.get());
        BaseApplication_MembersInjector.injectApiRepository(instance, apiRepositoryNetworkProvider.get());
        return instance;
    }

    @Override
    public void inject(AccessTokenInterceptor accessTokenInterceptor) {
        injectAccessTokenInterceptor(accessTokenInterceptor);
    }

    @Override
    public void inject(SSLHandler instance) {
        injectSSLHandler(instance);
    }

    @Override
    public void inject(premiumcard.app.views.about.AboutViewModel instance) {
        injectAboutViewModel(instance);
    }

    @Override
    public void inject(premiumcard.app.views.account.AccountViewModel instance) {
        injectAccountViewModel(instance);
    }

    /**
     * Nothing is injected here; the fragment is left unchanged.
     */
    @Override
    public void inject(BalanceFragment instance) {
    }

    @Override
    public void inject(premiumcard.app.views.balance.BalanceViewModel instance) {
        injectBalanceViewModel(instance);
    }

    @Override
    public void inject(premiumcard.app.views.catalogue.CatalogueViewModel instance) {
        injectCatalogueViewModel(instance);
    }

    @Override
    public void inject(premiumcard.app.views.contactus.ContactUsViewModel instance) {
        injectContactUsViewModel(instance);
    }

    @Override
    public void inject(premiumcard.app.views.faq.FaqViewModel instance) {
        injectFaqViewModel(instance);
    }

    @Override
    public void injectForgotViewModel(premiumcard.app.views.forgot.ForgotViewModel instance) {
        injectForgotViewModel2(instance);
    }

    @Override
    public void injectHomeViewModel(premiumcard.app.views.home.HomeViewModel instance) {
        injectHomeViewModel2(instance);
    }

    @Override
    public void injectLoginViewModel(premiumcard.app.views.login.LoginViewModel instance) {
        injectLoginViewModel2(instance);
    }

    @Override
    public void inject(premiumcard.app.views.offers.OffersViewModel instance) {
        injectOffersViewModel(instance);
    }

    @Override
    public void injectOtpViewModel(premiumcard.app.views.otp.OtpViewModel instance) {
        injectOtpViewModel2(instance);
    }

    @Override
    public void inject(premiumcard.app.views.parents.UserViewModel instance) {
        injectUserViewModel(instance);
    }

    /**
     * WelcomeFragment is the one fragment here that receives members: a new ApiService and the
     * shared UserRepository.
     */
    @Override
    public void inject(WelcomeFragment instance) {
        injectWelcomeFragment(instance);
    }

    @Override
    public void inject(premiumcard.app.views.profile.ProfileViewModel instance) {
        injectProfileViewModel(instance);
    }

    @Override
    public void inject(premiumcard.app.views.signup.SignUpViewModel instance) {
        injectSignUpViewModel(instance);
    }

    @Override
    public void inject(premiumcard.app.utilities.validation.FieldValidator instance) {
        injectFieldValidator(instance);
    }

    @Override
    public void inject(premiumcard.app.views.vendor.VendorViewModel instance) {
        injectVendorViewModel(instance);
    }

    private AccessTokenInterceptor injectAccessTokenInterceptor(AccessTokenInterceptor instance) {
        // The interceptor gets an ApiService backed by a newly built OkHttpClient, whose
        // interceptor argument is the shared instance from accessTokenInterceptorProvider.
        AccessTokenInterceptor_MembersInjector.injectApiService(instance, getApiService());
        return instance;
    }

    private premiumcard.app.views.about.AboutViewModel injectAboutViewModel(premiumcard.app.views.about.AboutViewModel instance) {
        // The About view model gets both a new ApiService and the shared ApiRepositoryNetwork.
        premiumcard.app.views.about.AboutViewModel_MembersInjector.injectApiService(instance, getApiService());
        premiumcard.app.views.about.AboutViewModel_MembersInjector.injectRepository(instance, apiRepositoryNetworkProvider.get());
        return instance;
    }

    private premiumcard.app.views.account.AccountViewModel injectAccountViewModel(premiumcard.app.views.account.AccountViewModel instance) {
        // Only the OTP repository is set; the account view model receives no ApiService.
        premiumcard.app.views.account.AccountViewModel_MembersInjector.injectRepository(instance, otpRepositoryProvider.get());
        return instance;
    }

    private premiumcard.app.views.balance.BalanceViewModel injectBalanceViewModel(premiumcard.app.views.balance.BalanceViewModel instance) {
        // The balance view model combines a new ApiService with the shared OTP repository.
        premiumcard.app.views.balance.BalanceViewModel_MembersInjector.injectApiService(instance, getApiService());
        premiumcard.app.views.balance.BalanceViewModel_MembersInjector.injectOtpRepository(instance, otpRepositoryProvider.get());
        return instance;
    }

    private premiumcard.app.views.catalogue.CatalogueViewModel injectCatalogueViewModel(premiumcard.app.views.catalogue.CatalogueViewModel instance) {
        premiumcard.app.views.catalogue.CatalogueViewModel_MembersInjector.injectApiService(instance, getApiService());
        return instance;
    }

    private premiumcard.app.views.contactus.ContactUsViewModel injectContactUsViewModel(premiumcard.app.views.contactus.ContactUsViewModel instance) {
        premiumcard.app.views.contactus.ContactUsViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryNetworkProvider.get());
        premiumcard.app.views.contactus.ContactUsViewModel_MembersInjector.injectApiService(instance, getApiService());
        return instance;
    }

    private premiumcard.app.views.faq.FaqViewModel injectFaqViewModel(premiumcard.app.views.faq.FaqViewModel instance) {
        premiumcard.app.views.faq.FaqViewModel_MembersInjector.injectApiService(instance, getApiService());
        return instance;
    }

    private premiumcard.app.views.forgot.ForgotViewModel injectForgotViewModel2(premiumcard.app.views.forgot.ForgotViewModel instance) {
        // The forgot-password and login view models both receive the same UserRepository instance.
        premiumcard.app.views.forgot.ForgotViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        return instance;
    }

    private premiumcard.app.views.home.HomeViewModel injectHomeViewModel2(premiumcard.app.views.home.HomeViewModel instance) {
        premiumcard.app.views.home.HomeViewModel_MembersInjector.injectApiService(instance, getApiService());
        premiumcard.app.views.home.HomeViewModel_MembersInjector.injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
        return instance;
    }

    private premiumcard.app.views.login.LoginViewModel injectLoginViewModel2(premiumcard.app.views.login.LoginViewModel instance) {
        premiumcard.app.views.login.LoginViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        return instance;
    }

    private premiumcard.app.views.otp.OtpViewModel injectOtpViewModel2(premiumcard.app.views.otp.OtpViewModel instance) {
        premiumcard.app.views.otp.OtpViewModel_MembersInjector.injectRepository(instance, otpRepositoryProvider.get());
        return instance;
    }

    private premiumcard.app.views.offers.OffersViewModel injectOffersViewModel(premiumcard.app.views.offers.OffersViewModel instance) {
        premiumcard.app.views.offers.OffersViewModel_MembersInjector.injectApiService(instance, getApiService());
        return instance;
    }

    private premiumcard.app.views.parents.UserViewModel injectUserViewModel(premiumcard.app.views.parents.UserViewModel instance) {
        // The user, welcome, profile, sign-up and vendor targets all share one UserRepository,
        // while each one receives its own ApiService.
        premiumcard.app.views.parents.UserViewModel_MembersInjector.injectApiService(instance, getApiService());
        premiumcard.app.views.parents.UserViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        return instance;
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        premiumcard.app.views.parents.WelcomeFragment_MembersInjector.injectApiService(instance, getApiService());
        premiumcard.app.views.parents.WelcomeFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        return instance;
    }

    private premiumcard.app.views.profile.ProfileViewModel injectProfileViewModel(premiumcard.app.views.profile.ProfileViewModel instance) {
        ProfileViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        ProfileViewModel_MembersInjector.injectApiService(instance, getApiService());
        return instance;
    }

    private premiumcard.app.views.signup.SignUpViewModel injectSignUpViewModel(premiumcard.app.views.signup.SignUpViewModel instance) {
        // Sign-up takes all three kinds of dependency: a new ApiService, the shared UserRepository
        // and the shared ApiRepositoryNetwork.
        premiumcard.app.views.signup.SignUpViewModel_MembersInjector.injectApiService(instance, getApiService());
        premiumcard.app.views.signup.SignUpViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        premiumcard.app.views.signup.SignUpViewModel_MembersInjector.injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
        return instance;
    }

    private premiumcard.app.utilities.validation.FieldValidator injectFieldValidator(premiumcard.app.utilities.validation.FieldValidator instance) {
        // The validator works through the shared ApiRepositoryNetwork, the same object the
        // application holds.
        premiumcard.app.utilities.validation.FieldValidator_MembersInjector.injectRepository(instance, apiRepositoryNetworkProvider.get());
        return instance;
    }

    private premiumcard.app.views.vendor.VendorViewModel injectVendorViewModel(premiumcard.app.views.vendor.VendorViewModel instance) {
        premiumcard.app.views.vendor.VendorViewModel_MembersInjector.injectApiService(instance, getApiService());
        premiumcard.app.views.vendor.VendorViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        return instance;
    }

    private SSLHandler injectSSLHandler(SSLHandler sslHandler) {
        // SSLHandler receives only the shared ApiRepositoryNetwork and no ApiService, so injecting
        // it builds no client.
        SSLHandler_MembersInjector.injectApiRepositoryNetwork(sslHandler, apiRepositoryNetworkProvider.get());
        return sslHandler;
    }

    /**
     * Collects the one required module; it can be obtained only through builder(), since its
     * constructor is private.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        private Builder() {
        }

        public Builder setNetworkModule(NetworkModule networkModule) {
            // A null module fails right here with a NullPointerException, instead of later in
            // build.
            Preconditions.checkNotNull(networkModule);
            this.networkModule = networkModule;
            return this;
        }

        public AppComponent build() {
            // Catches a builder whose setNetworkModule was never called. The message names the module
            // class.
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            // The new component runs initialize in its constructor, so it is fully wired when
            // returned. Each call to build makes a separate component with its own singletons.
            return new DaggerAppComponent(this);
        }
    }
}
