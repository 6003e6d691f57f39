package premiumcard.app.views.vendor;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

/**
 * Writes VendorFragment2's fields directly, so they must stay visible within this package.
 */
public final class VendorFragment2_MembersInjector implements MembersInjector<VendorFragment2> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public VendorFragment2_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(VendorFragment2 instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    public static void injectApiService(VendorFragment2 instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserRepository(VendorFragment2 instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
