/*
 * Attaches the stored bearer access token to outgoing OkHttp requests and handles 401 replies. On
 * a 401 it either retries with a newer token that another call already stored, or refreshes the
 * token through ApiService and retries once. The token is read from PreferencesManager on every
 * call, and the static accessToken keeps the last one read so refreshAccessToken can use its
 * refresh token. The static isRefreshCalled flag stops a new refresh from starting while it is
 * set, and reset() clears it. apiService is injected on the first intercept.
 */
package premiumcard.app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import premiumcard.app.BaseApplication;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.RefreshResponse;
import premiumcard.app.utilities.ErrorLogger;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.utilities.PreferencesManager.PrefKey;


public class AccessTokenInterceptor implements Interceptor {
  private static AccessToken accessToken;

  ApiService apiService;

  private static boolean isRefreshCalled = false;

  /**
   * Matches "otp" anywhere in the URL, so paths such as otp/balance and otp/transactions all
   * count.
   */
  private boolean isOTPRequest(Request request) {
    return request.url().toString().contains("otp");
  }

  private Response proceedUnchanged(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }

  @Override
  public Response intercept(final Chain chain) throws IOException {
    if (apiService == null)
      BaseApplication.getAppComponent().inject(this);

    // Read again on each call, so a token saved by another request's refresh is picked up.
    final AccessToken storedToken = PreferencesManager.getInstance().get(PrefKey.ACCESS_TOKEN, AccessToken.class);

    accessToken = storedToken;
    // With no stored token the request is sent as built, without an Authorization header added
    // here.
    if (storedToken == null)
      return proceedUnchanged(chain);


    Request newRequest = newRequestWithAccessToken(chain.request(), storedToken.getAccessToken());
    Response response = chain.proceed(newRequest);

    if (response.code() == 401) {
      // 401 handling is serialized on this interceptor, so concurrent failures wait and then see
      // whatever token the first one stored.
      synchronized (this) {

        try {
          AccessToken newAccessToken = PreferencesManager.getInstance().get(PrefKey.ACCESS_TOKEN, AccessToken.class);
          if (newAccessToken != null) {
            // A differing stored token means another call already refreshed, so the request is
            // retried with it and no refresh is made.
            if (!storedToken.getAccessToken().equals(newAccessToken.getAccessToken())) {
              response.close();
              return chain.proceed(newRequestWithAccessToken(newRequest, newAccessToken.getAccessToken()));
            } else {
              // URLs containing "otp" are never refreshed, and no refresh starts while one is
              // running.
              if (!isOTPRequest(newRequest) && !isRefreshCalled) {
                // A counter of 2 allows three refresh attempts (2, 1, 0) before the stored token
                // is removed and the app is reset.
                final String newToken = refreshAccessToken(2);
                ErrorLogger.addBreadcrumb("Retry that request : " + newRequest.url().toString());
                // The 401 response is closed before proceeding again so its connection is
                // released.
                response.close();
                return chain.proceed(newRequestWithAccessToken(newRequest, newToken));
              } else {
                response.close();
                // This sends the original chain request, without the Authorization header this
                // interceptor added.
                return proceedUnchanged(chain);
              }
            }
          } else {
            response.close();
            return proceedUnchanged(chain);
          }
        } catch (Exception e) {
          // Any exception while refreshing or retrying hands back the original 401 response.
          return response;
        }
      }
    } else {
      return response;
    }
  }

  /**
   * header() replaces any Authorization header already on the request rather than adding a second
   * one.
   */
  private Request newRequestWithAccessToken(Request request, String accessToken) {
    return request.newBuilder()
      .header("Authorization", "Bearer " + accessToken)
      .build();
  }

  /**
   * Calls the refresh endpoint synchronously on the current thread. On success it stores the new
   * token, clears the flag and returns the token string. On failure it recurses with counter minus
   * one, and at zero it removes the stored token, logs and resets the app. It then returns an
   * empty string, which the caller still sends as "Bearer ".
   */
  private String refreshAccessToken(int counter) throws IOException {
    ErrorLogger.addBreadcrumb("Refresh Count = " + counter);
    isRefreshCalled = true;

    final retrofit2.Response<MainApiResponse<RefreshResponse>> refreshResponseResponse = apiService.refresh(accessToken.getRefreshToken()).execute();
    if (refreshResponseResponse.isSuccessful()) {
      final AccessToken newAccessToken = refreshResponseResponse.body().getData().getAccessToken();
      accessToken = newAccessToken;
      PreferencesManager.getInstance().put(PrefKey.ACCESS_TOKEN, newAccessToken);
      ErrorLogger.addBreadcrumb("Refresh token called successfully");
      isRefreshCalled = false;
      return newAccessToken.getAccessToken();
    }
    if (counter == 0) {
      PreferencesManager.getInstance().remove(PrefKey.ACCESS_TOKEN);
      ErrorLogger.addErrorBreadcrumb(refreshResponseResponse);
      ErrorLogger.logException(new Exception("Failed to authenticate refresh token"));
      BaseApplication.resetApp();
      return "";
    }
    return refreshAccessToken(--counter);
  }

  /**
   * Clears the in-progress flag so that a later 401 may start a refresh again.
   */
  public static void reset() {
    isRefreshCalled = false;
  }
}
