package premiumcard.app.views.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;

/**
 * Assigns ApiService into the package-visible field of FaqViewModel.
 */
public final class FaqViewModelInjector implements MembersInjector<FaqViewModel> {
    private final Provider<ApiService> apiServiceProvider;

    public FaqViewModelInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(FaqViewModel instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectApiService(FaqViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }

}
