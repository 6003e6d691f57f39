/*
 * Static helpers that set ContactUsViewModel's injected fields directly, one setter per
 * dependency.
 */
package premiumcard.app.views.contactus;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class ContactUsViewModel_MembersInjector {

    /**
     * This works because the field is package-private and this class is in the same package.
     */
    public static void injectApiRepository(ContactUsViewModel instance, ApiRepositoryNetwork apiRepository) {
        instance.apiRepository = apiRepository;
    }

    public static void injectApiService(ContactUsViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
