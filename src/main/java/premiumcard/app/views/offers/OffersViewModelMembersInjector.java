package premiumcard.app.views.offers;

import dagger.MembersInjector;

import premiumcard.app.api.ApiService;

public final class OffersViewModelMembersInjector implements MembersInjector<OffersViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public OffersViewModelMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(OffersViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(OffersViewModel instance, ApiService apiService) {
    // Writes the field directly, so apiService must stay non-private.
    instance.apiService = apiService;
  }
}
