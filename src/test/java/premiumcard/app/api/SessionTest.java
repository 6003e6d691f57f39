package premiumcard.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premiumcard.app.StartApp;
import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.api.simpleapi.RequestCallback;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.utilities.PreferencesManager.PrefKey;
import premiumcard.app.views.SplashActivity;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.parents.UserViewModel;
import premiumcard.app.views.profile.ProfileViewModel;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

	@Before
	public void freshInstall() {
		StartApp.pointAtStandIn();
		// Clears the stored preferences, which hold the token and the user, so each test starts
		// logged out.
		PreferencesManager.getInstance().clearAll();
	}

	/** Runs the main looper until the live data has a value. */
	static <T> T await(LiveData<T> data) throws InterruptedException {
		// Gives up after 200 rounds of 50 ms, about ten seconds, and then returns null, so a
		// missing answer fails at the caller's assertion instead of hanging the test.
		for (int i = 0; i < 200 && data.getValue() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		return data.getValue();
	}

	static AccessToken token() {
		return PreferencesManager.getInstance().get(PrefKey.ACCESS_TOKEN, AccessToken.class);
	}

	/** Logs in through the app and then spoils the stored tokens, as time would. */
	static AccessToken logInAndExpire(boolean refreshToo) throws InterruptedException {
		LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
		login.username.set("sara");
		login.password.set("sara2021");
		assertTrue(await(login.login()).isSuccessful());
		// Prefixing the tokens makes the server refuse them. With refreshToo false only the access
		// token is spoiled, so a refresh can still succeed.
		AccessToken stored = token();
		AccessToken expired = token();
		expired.setAccessToken("expired-" + stored.getAccessToken());
		if (refreshToo) expired.setRefreshToken("expired-" + stored.getRefreshToken());
		PreferencesManager.getInstance().put(PrefKey.ACCESS_TOKEN, expired);
		return stored;
	}

	@Test
	public void anExpiredAccessTokenIsRefreshedAndTheRequestRetried() throws Exception {
		AccessToken before = logInAndExpire(false);

		MainApiResponse<User> me = await(new UserViewModel(RuntimeEnvironment.getApplication()).fetchUser());

		assertTrue(me.getError(), me.isSuccessful());
		assertEquals("sara", me.getData().getUsername());
		// Both tokens differ from the logged-in ones, so the refresh stored a new pair and not
		// only a new access token.
		assertNotEquals(before.getAccessToken(), token().getAccessToken());
		assertNotEquals(before.getRefreshToken(), token().getRefreshToken());
	}

	/** A second request that meets the expired token retries with the token the first one's refresh stored, and refreshes no more. */
	@Test
	public void aLater401RetriesWithTheTokenAnotherRequestRefreshed() throws Exception {
		logInAndExpire(false);
		ApiService api = new ProfileViewModel(RuntimeEnvironment.getApplication()).apiService;
		List<String> sent = new ArrayList<>();
		String[] refreshed = new String[1];
		// The application interceptor sees the call once, while the network interceptor sees every
		// attempt, so sent records each Authorization header actually sent, retries included.
		OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AccessTokenInterceptor())
				.addNetworkInterceptor(chain -> {
					// while this request is under way, another one meets the expired token and refreshes it
					if (sent.isEmpty()) {
						// Runs only on the first attempt: this separate call meets the expired
						// token, refreshes it, and the new access token is recorded.
						assertTrue(api.getMe("no-cache").execute().isSuccessful());
						refreshed[0] = token().getAccessToken();
					}
					sent.add(chain.request().header("Authorization"));
					return chain.proceed(chain.request());
				}).build();

		okhttp3.Response me = client.newCall(new Request.Builder().url("http://localhost:8080/api/v2/me").build()).execute();

		assertEquals(200, me.code());
		// The last attempt carried the token that the other request refreshed.
		assertEquals("Bearer " + refreshed[0], sent.get(sent.size() - 1));
		// The stored token is still that one, so this request did not refresh a second time.
		assertEquals(refreshed[0], token().getAccessToken());
	}

	/** A call that fails with an exception without a message still reaches its observers as a failure. */
	@Test
	public void aFailureWithoutAMessageIsPosted() {
		RequestCallback<MainApiResponse<User>> callback = new RequestCallback<MainApiResponse<User>>() {
		};
		// The call is null and the exception's getMessage is null.
		callback.onFailure(null, new java.io.InterruptedIOException());
		assertEquals(CallStatusHandler.Status.FAILURE, callback.getLiveData().getValue().getCallStatus());
	}

	@Test
	public void aRefusedRefreshLogsOutAndRestartsTheApp() throws Exception {
		// Both tokens are spoiled, so the refresh itself is refused.
		logInAndExpire(true);

		MainApiResponse<User> me = await(new UserViewModel(RuntimeEnvironment.getApplication()).fetchUser());

		// The server's refusal text reaches the caller, the token and user are erased, and the app
		// is sent back to SplashActivity.
		assertEquals("Unauthenticated.", me.getError());
		assertNull(token());
		assertNull(PreferencesManager.getInstance().get(PrefKey.USER, User.class));
		Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
	}

	@Test
	public void offlineTheAnswerComesFromTheHttpCache() throws Exception {
		ApiService api = new ProfileViewModel(RuntimeEnvironment.getApplication()).apiService;
		Response<MainApiResponse<KeyResponse[]>> online = api.getAbout().execute();
		// A non-null networkResponse shows this first answer came over the network and could be
		// cached.
		assertNotNull(online.raw().networkResponse());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(AppUtils.isNetworkConnected(RuntimeEnvironment.getApplication()));
		// past the 30 seconds the cache keeps an answer fresh
		Thread.sleep(31_000);
		Response<MainApiResponse<KeyResponse[]>> offline = api.getAbout().execute();

		// There is only a cache response and no network response, so the answer was served from
		// the cache even though its freshness had run out.
		assertNull(offline.raw().networkResponse());
		assertNotNull(offline.raw().cacheResponse());
		assertEquals(online.body().getData().length, offline.body().getData().length);
	}

	@Test
	public void theEnvelopesFirstErrorIsTheMessageElseTheDefault() {
		MediaType json = MediaType.parse("application/json");
		// Only the first error's message is returned, even when more errors follow.
		assertEquals("The username has already been taken.", ErrorUtils.parseError(ResponseBody.create(json,
				"{\"data\":null,\"meta\":{\"errors\":[{\"message\":\"The username has already been taken.\",\"type\":\"422\"},{\"message\":\"second\"}]}}")));
		String fallback = "Server Error!, Please try again later";
		// An empty errors array, a missing meta and a body that isn't JSON all fall back to the
		// same default text.
		assertEquals(fallback, ErrorUtils.parseError(ResponseBody.create(json, "{\"data\":null,\"meta\":{\"errors\":[]}}")));
		assertEquals(fallback, ErrorUtils.parseError(ResponseBody.create(json, "{\"data\":null}")));
		assertEquals(fallback, ErrorUtils.parseError(ResponseBody.create(MediaType.parse("text/html"), "<html>Bad gateway</html>")));
	}
}
