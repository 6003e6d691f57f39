/*
 * Assigns the given UserRepository to the package-private userRepository field of a
 * LoginViewModel.
 */
package premiumcard.app.views.login;

import premiumcard.app.api.rep.UserRepository;

public final class LoginViewModel_MembersInjector {

  public static void injectUserRepository(LoginViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
