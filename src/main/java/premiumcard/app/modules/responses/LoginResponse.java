package premiumcard.app.modules.responses;

import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.User;

/**
 * The answer to login and register: the user and its token.
 */
public class LoginResponse {

    private User user;
    private AccessToken access_token;

    public User getUser() {
        return user;
    }

    public AccessToken getAccessToken() {
        return access_token;
    }
}
