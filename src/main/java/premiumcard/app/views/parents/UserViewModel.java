package premiumcard.app.views.parents;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import com.onesignal.x1;

import k.a.a;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.User;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;

public class UserViewModel extends BaseViewModel {

    /**
     * Static, so HomeActivity and other screens share these values across view model instances.
     */
    public static r<Boolean> accountVerified = new r<>();
    public static r<VendorCategory> selectedCategory = new r<>();
    ApiService apiService;
    UserRepository userRepository;
    static r<MainApiResponse<User>> userResponse;

    public UserViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void e() {
        super.e();
        // Fresh instances replace the static fields. Observers still attached to the old instances
        // get nothing posted to the new ones.
        accountVerified = new r<>();
        selectedCategory = new r<>();
    }
    public LiveData<MainApiResponse<User>> fetchUser() {
        // The returned LiveData is also kept in the static userResponse.
        return userResponse = userRepository.getUser();
    }

    public void registerPlayer() {
        String userID = x1.e0().a().b();
        a.b("Player ID : %s", userID);
        userRepository.updatePushToken(userID);
    }


}
