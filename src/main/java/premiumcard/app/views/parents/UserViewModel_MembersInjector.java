/*
 * Sets the two package-private dependency fields of a UserViewModel, one static method per field.
 * Each assignment overwrites any earlier value without checks.
 */
package premiumcard.app.views.parents;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

public final class UserViewModel_MembersInjector {

    public static void injectApiService(UserViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }


    public static void injectUserRepository(UserViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
