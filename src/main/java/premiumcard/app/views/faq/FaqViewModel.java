/*
 * Loads the FAQ list. The constructor fills apiService through the app component, and each
 * loadFaqs call builds a new Faq request with that service and returns the request's LiveData.
 */
package premiumcard.app.views.faq;

import android.app.Application;

import androidx.lifecycle.LiveData;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.modules.Faq;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.BaseViewModel;

public class FaqViewModel extends BaseViewModel {

    ApiService apiService;

    public FaqViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    public LiveData<MainApiResponse<Faq[]>> loadFaqs() {
        return new Faq().builder(apiService).get();
    }


}
