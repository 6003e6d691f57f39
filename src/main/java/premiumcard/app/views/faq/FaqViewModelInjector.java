package premiumcard.app.views.faq;

import f.a;

import premiumcard.app.api.ApiService;

/**
 * Assigns ApiService into the package-visible field of FaqViewModel.
 */
public final class FaqViewModelInjector implements a<FaqViewModel> {

    public static void injectApiService(FaqViewModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }

}
