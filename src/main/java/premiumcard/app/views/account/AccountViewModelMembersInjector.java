package premiumcard.app.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.rep.OTPRepository;

/**
 * Sets the protected repository field directly, which works because both classes share a package.
 */
public final class AccountViewModelMembersInjector implements MembersInjector<AccountViewModel> {
    private final Provider<OTPRepository> repositoryProvider;

    public AccountViewModelMembersInjector(Provider<OTPRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(AccountViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(AccountViewModel instance, OTPRepository repository) {
        instance.repository = repository;
    }
}
