/*
 * Assigns the ApiService to the view model's package-private field during injection.
 */
package premiumcard.app.views.catalogue;

import premiumcard.app.api.ApiService;

public final class CatalogueViewModel_MembersInjector {

  public static void injectApiService(CatalogueViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
