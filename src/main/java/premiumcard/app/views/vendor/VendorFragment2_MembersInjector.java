package premiumcard.app.views.vendor;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

/**
 * Writes VendorFragment2's fields directly, so they must stay visible within this package.
 */
public final class VendorFragment2_MembersInjector {

    public static void injectApiService(VendorFragment2 instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserRepository(VendorFragment2 instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
