package premiumcard.app.views.parents;

import dagger.MembersInjector;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

/**
 * Fields are assigned directly, so both must stay package-visible in WelcomeFragment.
 */
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    public WelcomeFragment_MembersInjector(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(WelcomeFragment instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    public static void injectApiService(WelcomeFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserRepository(WelcomeFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

}
