package premiumcard.app.views.login;

import android.app.Application;
import android.content.Context;

import androidx.databinding.l;
import androidx.lifecycle.r;

import com.onesignal.x1;

import java.util.HashMap;

import k.a.a;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.parents.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

    private l<String> errorMessage = new l<>();

    public l<String> username = new l<>("");
    public l<String> password = new l<>("");

    UserRepository userRepository;

    public l<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Values are read at call time, so each login sends the current field contents.
     */
    private HashMap<String, String> buildLoginParams() {
        return new HashMap<String, String>() {{
            put("username", username.g());
            put("password", password.g());
        }};
    }

    /**
     * True exactly when AppUtils.isLoggedOut() is false. LoginFragment then skips to the welcome
     * screen.
     */
    public boolean hasNoConnection() {
        return !AppUtils.isLoggedOut();
    }


    /**
     * Clears any previous error so it does not show during the new attempt.
     */
    public r<MainApiResponse<LoginResponse>> login() {
        errorMessage.k("");
        return userRepository.loginUser(buildLoginParams());
    }

    /**
     * A null error is ignored, which leaves the message that login() cleared empty.
     */
    public void setError(String errorString) {
        if (errorString != null) {
            errorMessage.k(errorString);
        }
    }

    /**
     * Called on every LoginFragment view setup, so the player ID is logged and sent each time.
     */
    public void registerPushToken() {
        String playerId = x1.e0().a().b();
        a.b("Player ID : %s", playerId);
        userRepository.updatePushToken(playerId);
    }

    /**
     * Clears the error, then checks username before password, so only the first missing field is
     * reported. Null and "" count as missing, while whitespace-only input passes.
     */
    public boolean validateInputs(Context context) {
        errorMessage.k("");
        if(username.g()==null || username.g().equals("")){
            errorMessage.k(context.getString(R.string.username_field_is_required));
            return false;
        }
        if(password.g()==null || password.g().equals("")){
            errorMessage.k(context.getString(R.string.password_field_is_required));
            return false;
        }
        return true;
    }

    public LoginViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectLoginViewModel(this);
    }

}
