package premiumcard.app.views.forgot;

import dagger.MembersInjector;

import premiumcard.app.api.rep.UserRepository;

/**
 * Assigns UserRepository into the package-visible field of ForgotViewModel.
 */
public final class ForgotViewModelInjector implements MembersInjector<ForgotViewModel> {
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    public ForgotViewModelInjector(javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(ForgotViewModel instance) {
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    public static void injectUserRepository(ForgotViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

}
