package premiumcard.app.views.vendor;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

/**
 * Writes VendorViewModel's fields directly, so they must stay visible within this package.
 */
public final class VendorViewModel_MembersInjector {

    public static void injectApiService(VendorViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserRepository(VendorViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
