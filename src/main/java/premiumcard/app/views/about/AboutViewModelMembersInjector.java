package premiumcard.app.views.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

/**
 * Writes AboutViewModel's fields directly, so those fields must stay visible within this package.
 */
public final class AboutViewModelMembersInjector implements MembersInjector<AboutViewModel> {
    private final Provider<ApiRepositoryNetwork> repositoryProvider;
    private final Provider<ApiService> apiServiceProvider;

    public AboutViewModelMembersInjector(Provider<ApiRepositoryNetwork> repositoryProvider, Provider<ApiService> apiServiceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(AboutViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectRepository(AboutViewModel instance, ApiRepositoryNetwork repository) {
        instance.repository = repository;
    }

    public static void injectApiService(AboutViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
