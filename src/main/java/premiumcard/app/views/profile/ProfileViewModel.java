/*
 * Supplies the profile screen's data: the user from UserRepository, favorite categories and
 * vendors from the Room FavoritesDB, and categories fetched through ApiService. The constructor
 * has the application component inject apiService and userRepository before any method uses them.
 * userLiveData, vendorCategoriesLiveData and loadingState are static, so each assignment replaces
 * what every reader of those fields sees.
 */
package premiumcard.app.views.profile;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import com.onesignal.OneSignal;

import java.util.List;

import timber.log.Timber;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.User;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.views.parents.BaseViewModel;

public class ProfileViewModel extends BaseViewModel {

    public static androidx.lifecycle.MutableLiveData<MainApiResponse<User>> userLiveData;
    public static LiveData<MainApiResponse<VendorCategory[]>> vendorCategoriesLiveData;
    public static androidx.lifecycle.MutableLiveData<Boolean> loadingState = new androidx.lifecycle.MutableLiveData<>();
    public ApiService apiService;
    protected UserRepository userRepository;
    ObservableBoolean editMode = new ObservableBoolean();

    public ProfileViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Requests vendor categories with their subcategories included, sorted by name, and keeps the
     * resulting LiveData in the static field.
     */
    private void loadCategories() {
        vendorCategoriesLiveData = new VendorCategory().builder(apiService)
                .include("subcategories")
                .sort("name")
                .get();
    }

    public void unregisterPushToken() {
        // The OneSignal user id of this device's subscription is the value passed to
        // deletePushToken.
        String playerId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
        Timber.i("Player ID : %s",playerId );
        userRepository.deletePushToken(playerId);
    }

    public LiveData<List<VendorCategory>> getFavoriteCategories() {
        return FavoritesDB.peekInstance().vendorCategoryDao().getAll();
    }

    public LiveData<List<Vendor>> getFavoriteVendors() {
        return FavoritesDB.peekInstance().vendorDao().getAll();
    }

    public LiveData<MainApiResponse<User>> getUser() {
        // Each call asks the repository again and replaces the static userLiveData, which
        // ProfileFragment checks before allowing profile edits.
        userLiveData = userRepository.getUser();
        return userLiveData;
    }

    public void loadData() {
        loadCategories();
    }

    /**
     * Deletes the vendor from the local favorites first, then asks the repository to delete it by
     * id.
     */
    public void removeFavoriteVendor(Vendor vendor) {
        FavoritesDB.peekInstance().vendorDao().delete(vendor);
        userRepository.deleteFavVendor(vendor.id);
    }

}
