package premiumcard.app.views.catalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;

public final class ViewModelMembersInjector implements MembersInjector<CatalogueViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ViewModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(CatalogueViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Fills the package-private apiService field that every fetch in CatalogueViewModel uses.
   */
  public static void injectApiService(CatalogueViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
