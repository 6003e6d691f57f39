package premiumcard.app.views.contactus;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

/**
 * Assigns fields directly, which requires them to be visible within this package.
 */
public final class ContactUsViewModel_MembersInjector implements MembersInjector<ContactUsViewModel> {
    private final Provider<ApiRepositoryNetwork> apiRepositoryProvider;
    private final Provider<ApiService> apiServiceProvider;

    public ContactUsViewModel_MembersInjector(Provider<ApiRepositoryNetwork> apiRepositoryProvider, Provider<ApiService> apiServiceProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(ContactUsViewModel instance) {
        injectApiRepository(instance, apiRepositoryProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectApiRepository(ContactUsViewModel instance, ApiRepositoryNetwork apiRepository) {
        instance.apiRepository = apiRepository;
    }

    public static void injectApiService(ContactUsViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
