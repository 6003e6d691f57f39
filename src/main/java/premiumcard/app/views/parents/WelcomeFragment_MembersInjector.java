/*
 * Sets the two package-private dependency fields of a WelcomeFragment, one static method per
 * field. Each assignment overwrites any earlier value without checks.
 */
package premiumcard.app.views.parents;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

public final class WelcomeFragment_MembersInjector {

    public static void injectApiService(WelcomeFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserRepository(WelcomeFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

}
