/*
 * Sets apiService and userRepository on a ProfileViewModel by plain field assignment, one static
 * method per field, with no checks on either argument.
 */
package premiumcard.app.views.profile;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

public final class ProfileViewModel_MembersInjector
{

  public static void injectApiService(final ProfileViewModel instance,
      final ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRepository(final ProfileViewModel instance,
      final UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
