/*
 * Sets the package-visible apiService field of a FaqViewModel from the outside.
 */
package premiumcard.app.views.faq;

import premiumcard.app.api.ApiService;

public final class FaqViewModel_MembersInjector {

    public static void injectApiService(FaqViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }

}
