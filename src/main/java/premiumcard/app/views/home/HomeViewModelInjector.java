package premiumcard.app.views.home;

import dagger.MembersInjector;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

/**
 * Static setters fill HomeViewModel's package-visible fields. Both must run before any load method
 * is called.
 */
public final class HomeViewModelInjector implements MembersInjector<HomeViewModel> {
    private final javax.inject.Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider;
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    public HomeViewModelInjector(javax.inject.Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
        this.apiRepositoryNetworkProvider = apiRepositoryNetworkProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(HomeViewModel instance) {
        injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectApiRepositoryNetwork(HomeViewModel instance,
            ApiRepositoryNetwork apiRepositoryNetwork) {
        instance.apiRepositoryNetwork = apiRepositoryNetwork;
    }

    public static void injectApiService(HomeViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }

}
