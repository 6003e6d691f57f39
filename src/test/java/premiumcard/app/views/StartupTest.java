/*
 * Runs the splash screen against the BackendServer store and checks where start-up ends. It may
 * end on the login screen with the server certificate's pin saved, on a no-internet dialog when
 * every connection fails, or on an update prompt when the configured minimum version code is above
 * this build. StartApp.follow drives the chain of activities for a set time. dialogs and
 * StartApp.texts read the visible text, so results are compared as strings. The tests change
 * shared state, namely the default ProxySelector and the server's configs, and restore it in
 * finally blocks.
 */
package premiumcard.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.CertificatePinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import premiumcard.app.BaseApplication;
import premiumcard.app.StartApp;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.utilities.PreferencesManager.PrefKey;
import premiumcard.app.views.parents.LoginActivity;
import stub.backend.BackendServer;

/** J01 start-up security check and J02 forced-update check. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	@Before
	public void freshInstall() {
		StartApp.pointAtStandIn();
		PreferencesManager.getInstance().clearAll();
	}

	/** The texts of the dialogs showing now, one string per dialog. */
	static List<String> dialogs() {
		List<String> out = new ArrayList<>();
		// getShownDialogs also returns dialogs that were already dismissed, so only those still
		// showing are kept. Each dialog's texts are joined with " | ".
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog.isShowing()) out.add(String.join(" | ", StartApp.texts(dialog.getWindow().getDecorView())));
		return out;
	}

	/** Sets a configuration value the app reads, in the stand-in this JVM serves. */
	static void configure(String key, String value) {
		// The record is changed in place, so the new value stays for later tests in this JVM until
		// it is set back.
		BackendServer.store().find("configs", "key", key).addProperty("value", value);
	}

	@Test
	public void startPinsTheServerKeyAndOpensTheLoginScreen() throws Exception {
		Activity screen = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);

		assertEquals(LoginActivity.class, screen.getClass());
		assertTrue(StartApp.texts(screen.getWindow().getDecorView()).contains("Continue as guest"));
		HttpsURLConnection site = (HttpsURLConnection) new URL("https://ssl.certs.example/").openConnection();
		// getResponseCode forces the TLS handshake, because HttpsURLConnection gives out server
		// certificates only after it has connected. The pin of the first certificate must match
		// the HASH preference saved at start-up.
		site.getResponseCode();
		String pin = CertificatePinner.pin((X509Certificate) site.getServerCertificates()[0]);
		assertEquals(pin, PreferencesManager.getInstance().get(PrefKey.HASH, String.class));
	}

	/** No network: every connection is sent to a proxy that is not there. Returns the selector to put back. */
	public static ProxySelector cutOff() throws IOException {
		ProxySelector system = ProxySelector.getDefault();
		int closed;
		// Binding to port 0 gets a free port. Closing the socket at once leaves nothing listening
		// there, so every connection through the proxy is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		SocketAddress nowhere = new InetSocketAddress("127.0.0.1", closed);
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				// Every URI, HTTPS included, is routed through the dead proxy.
				return Collections.singletonList(new Proxy(Proxy.Type.HTTP, nowhere));
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
		return system;
	}

	@Test
	public void startWithoutConnectionShowsTheNoInternetDialog() throws Exception {
		// The default selector is shared across the whole JVM, so the old one is put back in
		// finally.
		ProxySelector system = cutOff();
		try {
			Activity screen = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);

			assertEquals(SplashActivity.class, screen.getClass());
			// The dialog list serves as the assertion message, so a failure shows what was on
			// screen.
			assertTrue(dialogs().toString(), dialogs().get(0).startsWith("No Internet Connection"));
		} finally {
			ProxySelector.setDefault(system);
		}
	}

	@Test
	public void minimumVersionAboveThisBuildPromptsTheUpdateAndALowerOneLetsTheAppGoOn() throws Exception {
		try {
			// This value is above the build's version code and triggers the prompt. 21092114, used
			// later, is below it and lets start-up go on.
			configure("minimum_supported_android_version_code", "21092116");
			Activity screen = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
			AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("Update available | A new version is available. Please update. | Exit | Update",
					String.join(" | ", StartApp.texts(prompt.getWindow().getDecorView())));
			// Update starts the update flow, not an exit: the stand-in store has none, so the prompt comes back
			prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(screen.isFinishing());
			prompt = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(prompt.isShowing());
			// Exit finishes the splash activity.
			prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(screen.isFinishing());

			configure("minimum_supported_android_version_code", "21092114");
			// the answer above stays in the HTTP cache for 30 seconds
			BaseApplication.getInstance().clearCache();
			// Resetting the recorded dialogs means getLatestDialog and dialogs see only the second
			// run's dialogs.
			ShadowDialog.reset();
			screen = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
			assertEquals(LoginActivity.class, screen.getClass());
			assertFalse(screen.isFinishing());
			// On a fresh install, the login screen shows its first-time alert.
			assertEquals("[Alert | First time here? Sign up with your card number. | OK]", dialogs().toString());
		} finally {
			// Puts back 21092115, so later tests see that minimum.
			configure("minimum_supported_android_version_code", "21092115");
		}
	}
}
