/*
 * Assigns SignUpViewModel's three package-private dependency fields, one per static method. Each
 * method writes the given object straight into the instance's field.
 */
package premiumcard.app.views.signup;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.UserRepository;

public final class SignUpViewModel_MembersInjector {

  public static void injectApiRepositoryNetwork(SignUpViewModel instance, ApiRepositoryNetwork apiRepositoryNetwork) {
    instance.apiRepositoryNetwork = apiRepositoryNetwork;
  }

  public static void injectApiService(SignUpViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRepository(SignUpViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

}
