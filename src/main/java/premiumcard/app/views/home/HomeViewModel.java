/*
 * Supplies the home screen's data. Slides and paged offers are built as requests on the injected
 * ApiService, and the mega-offers header comes from ApiRepositoryNetwork. Each load call returns
 * the LiveData of a new request.
 */
package premiumcard.app.views.home;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.BaseViewModel;

public class HomeViewModel extends BaseViewModel {


    ApiService apiService;

    ApiRepositoryNetwork apiRepositoryNetwork;

    public HomeViewModel(Application application) {
        super(application);
        // Both service fields are filled here, so every method below can use them once the
        // constructor returns.
        BaseApplication.getAppComponent().injectHomeViewModel(this);
    }


    public MutableLiveData<MainApiResponse<JsonObject>> getMegaHeader() {
        return apiRepositoryNetwork.getMegaHeaderText();
    }

    /**
     * Requests one page of mega offers, 16 per page, with their vendor included and the
     * "-created_at" sort. For example, page 2 asks for the second group of 16.
     */
    public LiveData<MainApiResponse<Offer[]>> loadOffers(int page) {
        return new Offer().builder(apiService)
                .sort("-created_at")
                .include("vendor")
                .where("mega", "true")
                .page(page)
                .limit(16)
                .get();
    }

    public LiveData<MainApiResponse<HomepageSlide[]>> loadSlides() {
        return new HomepageSlide().builder(apiService).get();
    }

}
