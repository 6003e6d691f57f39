/*
 * Writes the given ApiService into an OffersViewModel's package-private apiService field.
 */
package premiumcard.app.views.offers;

import premiumcard.app.api.ApiService;

public final class OffersViewModel_MembersInjector {

  public static void injectApiService(OffersViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
