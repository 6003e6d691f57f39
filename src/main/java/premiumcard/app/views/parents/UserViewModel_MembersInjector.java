package premiumcard.app.views.parents;

import dagger.MembersInjector;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

/**
 * Fields are assigned directly, so both must stay package-visible in UserViewModel.
 */
public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    public UserViewModel_MembersInjector(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(UserViewModel instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    public static void injectApiService(UserViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }


    public static void injectUserRepository(UserViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
