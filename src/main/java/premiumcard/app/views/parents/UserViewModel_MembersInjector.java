package premiumcard.app.views.parents;

import f.a;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

/**
 * Fields are assigned directly, so both must stay package-visible in UserViewModel.
 */
public final class UserViewModel_MembersInjector implements a<UserViewModel> {

    public static void injectApiService(UserViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }


    public static void injectUserRepository(UserViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
