/*
 * Supplies AboutFragment's three data streams: the about text through the injected
 * ApiRepositoryNetwork, and the partners and reviews through builders that take the injected
 * ApiService.
 */
package premiumcard.app.views.about;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.modules.BusinessPartner;
import premiumcard.app.modules.Review;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.BaseViewModel;

public class AboutViewModel extends BaseViewModel {
    ApiRepositoryNetwork repository;
    ApiService apiService;

    /**
     * The getters read repository and apiService, so the injection call here has to set them
     * before the fragment observes anything.
     */
    public AboutViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    public MutableLiveData<MainApiResponse<KeyResponse[]>> getAboutUs() {
        return repository.getAbout();
    }

    /**
     * Nothing is cached in the view model: each call builds a new model object and builder and
     * returns what get produces.
     */
    public LiveData<MainApiResponse<BusinessPartner[]>> getBusinessPartners() {
        return new BusinessPartner().builder(apiService).get();
    }
    public LiveData<MainApiResponse<Review[]>> getReviews() {
        return new Review().builder(apiService).get();
    }
}
