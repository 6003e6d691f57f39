/*
 * Static setters that assign AboutViewModel's two dependency fields, which are package-private so
 * code in this package can write them directly.
 */
package premiumcard.app.views.about;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class AboutViewModel_MembersInjector {

    public static void injectRepository(AboutViewModel instance, ApiRepositoryNetwork repository) {
        instance.repository = repository;
    }

    public static void injectApiService(AboutViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
