/*
 * Runs OneSignal push handling against the BackendServer store. The library gets a player id by
 * reflection, the screens are driven through login and logout, and the server's device record for
 * that token is read back at each step. The second test sends a notification tap through
 * NotificationOpenedReceiver. It then checks which activity is started and what
 * NotificationOpenedHandler keeps in pendingNotification. Each test starts with cleared
 * preferences, after StartApp.pointAtStandIn has run.
 */
package premiumcard.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.onesignal.NotificationOpenedReceiver;
import com.onesignal.OneSignal;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.SplashActivity;
import premiumcard.app.views.login.LoginTest;
import premiumcard.app.views.parents.LoginActivity;
import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

	@Before
	public void freshInstall() {
		StartApp.pointAtStandIn();
		// Preferences are cleared after the app is pointed at the local server, so each test
		// starts logged out and the first device record belongs to a guest.
		PreferencesManager.getInstance().clearAll();
	}

	/**
	 * OneSignal's servers are out of reach here, so the library is handed the player id its registration would
	 * have given, through the method its registration calls.
	 */
	static String registeredPlayer() throws Exception {
		// nanoTime makes the id new on every call, so a device record left by an earlier test
		// cannot match it.
		String player = "player-" + System.nanoTime();
		Method registered = OneSignal.class.getDeclaredMethod("updateUserIdDependents", String.class);
		// The method is not public, so reflection has to open it. invoke with a null target works
		// because the method is static.
		registered.setAccessible(true);
		registered.invoke(null, player);
		return player;
	}

	/** The stand-in's record of a push token: its username, "" for a guest's, null when it holds none. */
	static String deviceUser(String token) {
		com.google.gson.JsonObject device = BackendServer.store().devices.get(token);
		// A missing record means the token was never registered, or its record has been removed.
		if (device == null) return null;
		// A JSON null username is turned into "". This lets a guest's record be told apart from no
		// record at all, which returns null.
		return device.get("username").isJsonNull() ? "" : device.get("username").getAsString();
	}

	/** A tap on a OneSignal notification, as its notification's intent reaches the library. */
	static void open(JSONObject additionalData) throws Exception {
		JSONObject custom = new JSONObject().put("i", "notification-" + System.nanoTime());
		// The payload is nested the way the receiver reads it: a fresh notification id under 'i',
		// and the app's own data under 'a', all inside 'custom'.
		if (additionalData != null) custom.put("a", additionalData);
		Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationOpenedReceiver.class)
				.putExtra("onesignalData", new JSONObject().put("title", "Half price").put("alert", "Today only")
						.put("custom", custom).toString())
				.putExtra("androidNotificationId", 7);
		new NotificationOpenedReceiver().onReceive(RuntimeEnvironment.getApplication(), tap);
		// Idling the main looper runs the work the receiver posted, so any started activity is
		// recorded before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theDeviceIsRegisteredAtLoginAndHomeAndRemovedAtLogout() throws Exception {
		String player = registeredPlayer();
		Activity screen = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
		// The splash screen registers the token with no user, shown here as the empty username.
		assertEquals("", deviceUser(player));

		screen = StartApp.follow(LoginTest.submit(screen, "ahmed", "secret123"), 3000);
		// After login, the same token is recorded under the user's name.
		assertEquals("ahmed", deviceUser(player));

		// Logout is reached through the More tab, then the profile screen, then a confirmation
		// dialog. Each follow call gives the next screen time to appear.
		screen.findViewById(R.id.more).performClick();
		StartApp.follow(screen, 500);
		screen.findViewById(R.id.button_profile).performClick();
		StartApp.follow(screen, 1000);
		screen.findViewById(R.id.text_logout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Removal happens asynchronously, so the loop polls up to 100 times at 50 ms, about five
		// seconds in all, until the record is gone.
		for (int i = 0; i < 100 && deviceUser(player) != null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertNull(deviceUser(player));
		assertTrue(AppUtils.isLoggedOut());
	}

	@Test
	public void openingANotificationWithAVendorShowsItsPageElseReopensTheApp() throws Exception {
		// With a vendor_id, the tap starts a view intent for that vendor's page. The
		// notification's header and vendor id are also kept in pendingNotification.
		open(new JSONObject().put("vendor_id", "3"));
		Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://shop-directory.example/merchants/3", page.getDataString());
		assertEquals("3", NotificationOpenedHandler.pendingNotification.getVendorID());
		assertEquals("Half price", NotificationOpenedHandler.pendingNotification.getHeader());

		Activity shown = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Clearing the started activities keeps the first tap's intent out of the next check.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		// Without a vendor_id, the splash screen is brought back with NEW_TASK and
		// REORDER_TO_FRONT, and the activity on screen is finished.
		open(new JSONObject().put("offer_id", "5"));
		Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), app.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, app.getFlags());
		assertTrue(shown.isFinishing());
	}
}
