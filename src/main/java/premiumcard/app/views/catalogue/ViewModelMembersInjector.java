package premiumcard.app.views.catalogue;

import f.a;

import premiumcard.app.api.ApiService;

public final class ViewModelMembersInjector implements a<CatalogueViewModel> {
  /**
   * Fills the package-private apiService field that every fetch in CatalogueViewModel uses.
   */
  public static void injectApiService(CatalogueViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
