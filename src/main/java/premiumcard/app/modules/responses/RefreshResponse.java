package premiumcard.app.modules.responses;

import premiumcard.app.modules.AccessToken;

/**
 * The answer to refresh: the new token.
 */
public class RefreshResponse {

    private AccessToken access_token;

    public AccessToken getAccessToken() {
        return access_token;
    }
}
