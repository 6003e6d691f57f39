/*
 * Builds the API requests for the offers screen and returns their results as LiveData. Offers are
 * filtered by title when searchQuery holds a non-empty string. apiService is injected through the
 * app component during construction, before either request method can run.
 */
package premiumcard.app.views.offers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.simpleapi.SimpleResource;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.BaseViewModel;

public class OffersViewModel extends BaseViewModel {

    public ObservableField<String> searchQuery = new ObservableField<>();

    ApiService apiService;

    public OffersViewModel(@NonNull Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Requests pages of 16 offers with their vendor included. A null or empty query leaves out the
     * title filter.
     */
    public LiveData<MainApiResponse<Offer[]>> getOffers(int page) {
        SimpleResource resource = new Offer().builder(apiService).sort("-activation_date").include("vendor").page(page).limit(16);
        if (searchQuery.get() != null && !searchQuery.get().equals("")) {
            resource.where("title", searchQuery.get());
        }

        return resource.get();
    }

    public LiveData<MainApiResponse<HomepageSlide[]>> getSlides() {
        return (new HomepageSlide()).builder(apiService).get();
    }
}
