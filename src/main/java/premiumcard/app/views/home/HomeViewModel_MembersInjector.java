/*
 * Sets the package-visible service fields of a HomeViewModel from the outside, with one static
 * method per field.
 */
package premiumcard.app.views.home;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class HomeViewModel_MembersInjector {

    public static void injectApiRepositoryNetwork(HomeViewModel instance,
            ApiRepositoryNetwork apiRepositoryNetwork) {
        instance.apiRepositoryNetwork = apiRepositoryNetwork;
    }

    public static void injectApiService(HomeViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }

}
