/*
 * View model holding user state shared across screens. The static accountVerified and
 * selectedCategory LiveData are the same objects for every instance, so one screen can post a
 * value that another observes. fetchUser asks the repository for the user, stores that LiveData in
 * a static field and returns it. registerPushToken sends the OneSignal subscription user id to the
 * repository.
 */
package premiumcard.app.views.parents;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.onesignal.OneSignal;

import timber.log.Timber;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.User;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;

public class UserViewModel extends BaseViewModel {

    public static MutableLiveData<Boolean> accountVerified = new MutableLiveData<>();
    public static MutableLiveData<VendorCategory> selectedCategory = new MutableLiveData<>();
    ApiService apiService;
    UserRepository userRepository;
    static MutableLiveData<MainApiResponse<User>> userResponse;

    public UserViewModel(Application application) {
        super(application);
        // Fills apiService and userRepository, which both methods below need.
        BaseApplication.getAppComponent().inject(this);
    }

    public LiveData<MainApiResponse<User>> fetchUser() {
        return userResponse = userRepository.getUser();
    }

    public void registerPushToken() {
        String playerId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
        Timber.i("Player ID : %s", playerId);
        userRepository.updatePushToken(playerId);
    }


}
