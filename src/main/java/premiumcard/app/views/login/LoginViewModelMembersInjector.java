package premiumcard.app.views.login;

import dagger.MembersInjector;

import premiumcard.app.api.rep.UserRepository;

public final class LoginViewModelMembersInjector implements MembersInjector<LoginViewModel> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public LoginViewModelMembersInjector(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * This writes the package-private field directly, so userRepository must stay non-private and in
   * this package.
   */
  public static void injectUserRepository(LoginViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
