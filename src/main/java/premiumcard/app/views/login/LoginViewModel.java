/*
 * Holds the login form state and uses UserRepository for the login and push token calls. username
 * and password are form fields that validateInputs checks for empty values, writing a localized
 * message to errorMessage on the first failure. login clears that message, packs both fields into
 * a parameter map and returns the repository's LiveData. The repository is injected in the
 * constructor through the app component, before any other method can run.
 */
package premiumcard.app.views.login;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.onesignal.OneSignal;

import java.util.HashMap;

import timber.log.Timber;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.parents.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

    private ObservableField<String> errorMessage = new ObservableField<>();

    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    UserRepository userRepository;

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * An anonymous HashMap subclass is filled in its initializer; loginUser receives the keys
     * "username" and "password".
     */
    private HashMap<String, String> buildLoginParams() {
        return new HashMap<String, String>() {{
            put("username", username.get());
            put("password", password.get());
        }};
    }

    public boolean isLoggedIn() {
        // Logged in is the negation of AppUtils.isLoggedOut; no state is kept here.
        return !AppUtils.isLoggedOut();
    }


    public MutableLiveData<MainApiResponse<LoginResponse>> login() {
        // Clears the previous error before a new request starts.
        errorMessage.set("");
        return userRepository.loginUser(buildLoginParams());
    }

    public void setError(String errorString) {
        // A null error leaves the previous message in place.
        if (errorString != null) {
            errorMessage.set(errorString);
        }
    }

    public void registerPushToken() {
        // The player id is read from OneSignal's current subscription state and passed on as read,
        // with no null check.
        String playerId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
        Timber.i("Player ID : %s", playerId);
        userRepository.updatePushToken(playerId);
    }

    public boolean validateInputs(Context context) {
        errorMessage.set("");
        // The username is checked before the password, so when both are empty only the username
        // message is set. Null and "" both count as empty, but whitespace passes.
        if(username.get()==null || username.get().equals("")){
            errorMessage.set(context.getString(R.string.username_field_is_required));
            return false;
        }
        if(password.get()==null || password.get().equals("")){
            errorMessage.set(context.getString(R.string.password_field_is_required));
            return false;
        }
        return true;
    }

    public LoginViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectLoginViewModel(this);
    }

}
