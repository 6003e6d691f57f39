/*
 * Robolectric tests that drive the login screen from the splash activity through to either the
 * welcome step or the guest home screen. The helpers walk the view tree to find the form's
 * EditTexts, type into them, submit with the keyboard's done action, and hand the screen to
 * StartApp.follow. The first test checks the required-field messages, the server's credential
 * error, and then a successful login that stores the user and token in PreferencesManager. The
 * second test enters as a guest and checks which bottom tabs and menu entries are offered. The
 * @Before step wipes stored preferences so each test starts with no saved session.
 */
package premiumcard.app.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.User;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.utilities.PreferencesManager.PrefKey;
import premiumcard.app.views.SplashActivity;
import premiumcard.app.views.parents.HomeActivity;
import premiumcard.app.views.parents.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void freshInstall() {
		// Called before preferences are cleared and before any activity is built, so every screen
		// the test creates starts from this setup.
		StartApp.pointAtStandIn();
		PreferencesManager.getInstance().clearAll();
	}

	/** The edit texts under root in layout order: on the login form, username then password. */
	static List<EditText> fields(View root) {
		// Depth-first, pre-order walk: a view is added before its children are visited, so the
		// list follows the hierarchy's order. A view that is neither an EditText nor a ViewGroup
		// yields an empty list.
		List<EditText> out = new ArrayList<>();
		if (root instanceof EditText) out.add((EditText) root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(fields(((ViewGroup) root).getChildAt(i)));
		return out;
	}

	/** Types into the login form and presses the keyboard's "done" on the password. */
	public static Activity submit(Activity screen, String username, String password) throws Exception {
		// get(0) and get(1) assume the whole window holds at least two EditTexts with username
		// first; with fewer it throws IndexOutOfBoundsException.
		List<EditText> form = fields(screen.getWindow().getDecorView());
		form.get(0).setText(username);
		form.get(1).setText(password);
		// The form is submitted through the password field's editor action, not a button, so this
		// path is the one under test.
		form.get(1).onEditorAction(EditorInfo.IME_ACTION_DONE);
		return StartApp.follow(screen, 1500);
	}

	static List<String> texts(Activity screen) {
		return StartApp.texts(screen.getWindow().getDecorView());
	}

	@Test
	public void logInChecksTheFieldsShowsTheServersMessageThenStoresUserAndTokenAndWelcomes() throws Exception {
		// The splash screen is followed for up to 3000 ms until the login screen replaces it.
		Activity login = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);

		// All three failing submits reuse the same login activity: empty username, empty password,
		// then a wrong password whose message comes from the server. None of them may mark the app
		// as logged in.
		assertTrue(texts(submit(login, "", "secret123")).contains("Username field is required"));
		assertTrue(texts(submit(login, "ahmed", "")).contains("Password field is required"));
		assertTrue(texts(submit(login, "ahmed", "wrong")).contains("These credentials do not match our records."));
		assertTrue(AppUtils.isLoggedOut());

		// The returned activity is ignored because a successful login stays in the login activity
		// and only moves its nav host to welcomeFragment.
		submit(login, "ahmed", "secret123");
		assertEquals(R.id.welcomeFragment, Navigation.findNavController(login, R.id.nav_host_fragment).getCurrentDestination().getId());
		assertTrue(texts(login).contains("Welcome Ahmed Samir"));
		// The saved user and token are read back by key and type, proving the login response was
		// persisted and not just shown.
		User user = PreferencesManager.getInstance().get(PrefKey.USER, User.class);
		assertEquals("Ahmed Samir", user.getFullname());
		AccessToken token = PreferencesManager.getInstance().get(PrefKey.ACCESS_TOKEN, AccessToken.class);
		assertFalse(token.getAccessToken().isEmpty());
		assertFalse(token.getRefreshToken().isEmpty());
		assertFalse(AppUtils.isLoggedOut());
	}

	@Test
	public void aGuestBrowsesWithoutTheLoyaltyTabAndTheMenuOffersSignIn() throws Exception {
		// Guest entry: the continue link is clicked on the login screen and followed for up to
		// 2000 ms to the home activity.
		Activity login = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
		login.findViewById(R.id.text_continue).performClick();
		Activity home = StartApp.follow(login, 2000);

		assertEquals(HomeActivity.class, home.getClass());
		Menu tabs = ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).getMenu();
		// A guest's bottom bar hides the loyalty tab but keeps offers.
		assertFalse(tabs.findItem(R.id.loyalty_program).isVisible());
		assertTrue(tabs.findItem(R.id.offers).isVisible());
		home.findViewById(R.id.more).performClick();
		// follow is used here only to pump the looper for 500 ms so the menu tab can render.
		StartApp.follow(home, 500);
		assertTrue(texts(home).contains("Sign in"));
		assertFalse(texts(home).contains("Profile"));
		// Sign in on the guest menu must lead back to LoginActivity.
		home.findViewById(R.id.textSignIn).performClick();
		assertEquals(LoginActivity.class, StartApp.follow(home, 1000).getClass());
	}
}
