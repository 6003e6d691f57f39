package premiumcard.app.views.offers;

import premiumcard.app.api.ApiService;

public final class OffersViewModelMembersInjector {

  public static void injectApiService(OffersViewModel instance, ApiService apiService) {
    // Writes the field directly, so apiService must stay non-private.
    instance.apiService = apiService;
  }
}
