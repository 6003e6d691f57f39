/*
 * Tests HomeActivity's home tab for a logged-in user and its connectivity snackbar, under
 * Robolectric against the BackendServer data. The helpers drive the main looper by hand: idle
 * moves its clock forward in 100 ms steps while real time passes, await polls a supplier between
 * idles until it gives a non-null value, and follow builds each activity the app starts until one
 * of the wanted type is in front. swipe sends a finger drag as raw touch events, and find searches
 * fragments and their children depth first. The @After step resets the static category LiveData
 * and clears app data, since both outlive each test's application.
 */
package premiumcard.app.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synnapps.carouselview.CarouselView;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.StartApp;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.parents.HomeActivity;
import premiumcard.app.views.parents.LoginActivity;
import premiumcard.app.views.parents.UserViewModel;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@After
	public void signOut() {
		// the chosen category, the stored token and the favourites outlive the test's application
		UserViewModel.selectedCategory = new MutableLiveData<>();
		BaseApplication.clearAllData();
	}

	/** J10: slides, the mega-offers header, mega offers paged on swiping, favourite shortcuts that open the catalogue. */
	@Test
	public void homeTabOfALoggedInUser() throws Exception {
		StartApp.pointAtStandIn();
		// Cleared first so the login starts with no stored token.
		BaseApplication.clearAllData();
		LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
		login.username.set("mona");
		login.password.set("mona2021");
		// No observer is attached here; the test instead waits until the access token appears in
		// preferences.
		login.login();
		await(() -> PreferencesManager.getInstance().get(PreferencesManager.PrefKey.ACCESS_TOKEN, AccessToken.class));
		// follow builds each activity the app launches, starting from LoginActivity, until a
		// HomeActivity is in front.
		HomeActivity home = (HomeActivity) follow(Robolectric.buildActivity(LoginActivity.class).setup().get(), HomeActivity.class);
		View root = await(() -> find(home.getSupportFragmentManager(), HomeFragment.class)).getView();

		// The carousel's first child is its ViewPager, and the test waits for that pager's adapter
		// before counting slides.
		ViewPager slides = (ViewPager) ((CarouselView) root.findViewById(R.id.carousel)).getChildAt(0);
		await(() -> slides.getAdapter() != null ? true : null);
		assertEquals(3, slides.getAdapter().getCount());
		assertEquals("Mega offers", ((TextView) root.findViewById(R.id.text_header)).getText().toString());

		RecyclerView mega = root.findViewById(R.id.lv_mega_offers);
		OffersAdapter offers = (OffersAdapter) mega.getAdapter();
		// The first page holds 16 offers; the loop swipes left up to 30 times, 150 ms apart, and
		// stops as soon as more have loaded.
		await(() -> offers.getOffers().size() == 16 ? true : null);
		for (int i = 0; i < 30 && offers.getOffers().size() == 16; i++) {
			swipe(mega, -250, 0);
			idle(150);
		}
		assertTrue(offers.getOffers().size() > 16);

		RecyclerView favourites = root.findViewById(R.id.lv_favorites);
		await(() -> favourites.getChildCount() > 0 ? true : null);
		assertEquals(2, favourites.getAdapter().getItemCount());
		// Tapping the first favourite moves the view pager to page 1 and checks the catalogue item
		// in the bottom navigation.
		favourites.getChildAt(0).performClick();
		idle(500);
		assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
		assertTrue(((BottomNavigationView) home.findViewById(R.id.bottom_nav)).getMenu().findItem(R.id.catalogue).isChecked());
	}

	/** J34: the first connectivity status passes silently, later changes show a snackbar. */
	@Test
	public void connectivityChangesShowASnackbar() throws Exception {
		StartApp.pointAtStandIn();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The first broadcast while offline shows no snackbar; the same state sent again shows the
		// offline message, and a connected state then shows the online one.
		assertNull(network(home, false));
		assertEquals("Please check your internet connection", network(home, false));
		assertEquals("Internet connected", network(home, true));
	}

	/** Sets the connection and sends the system's broadcast; returns the snackbar text then shown. */
	static String network(HomeActivity home, boolean connected) throws Exception {
		ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means offline; the connected case is a Wi-Fi NetworkInfo in the
		// CONNECTED state.
		shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle(1000);
		// The snackbar's text view is looked up by the material library's id; null means no
		// snackbar is shown.
		TextView bar = home.findViewById(com.google.android.material.R.id.snackbar_text);
		return bar == null ? null : bar.getText().toString();
	}

	/** Runs the main looper with its clock going (so animations end) for about ms milliseconds. */
	public static void idle(long ms) throws Exception {
		// Each pass moves the looper clock 100 ms, then sleeps 50 ms of real time, so delayed
		// posts and animations run ahead of real time; idle(1000) takes about 20 passes, about 2 s
		// of looper time.
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(50))
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Runs the main looper until the value is there (15 s at most). */
	public static <T> T await(Supplier<T> value) throws Exception {
		// Each pass idles first, so work the value depends on can run before the check; a Boolean
		// false would count as found, which is why callers map false to null.
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
			idle(50);
			T found = value.get();
			if (found != null) return found;
		}
		throw new AssertionError("nothing came");
	}

	/** Follows the activities the app starts until one of the given type is in front. */
	static Activity follow(Activity current, Class<? extends Activity> until) throws Exception {
		// Each pass idles, then takes the next intent the application recorded; the activity it
		// names is built and set up so its own starts are seen on the next pass. Intents with no
		// component are skipped, and after 15 s the last activity built is returned even if it is
		// not of the wanted type.
		for (long end = System.currentTimeMillis() + 15000; !until.isInstance(current) && System.currentTimeMillis() < end; ) {
			idle(50);
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent() != null)
				current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		}
		return current;
	}

	/** A finger drag over the view by dx, dy. */
	static void swipe(View view, float dx, float dy) {
		// All events share the down time t; five moves 10 ms apart walk to the end point, so dx =
		// -250 moves x by -50 each step, and the up event at t + 60 ends at x + dx.
		long t = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 5; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

	/**
	 * A fragment matches only once its view exists, so a matching fragment with no view yet is
	 * passed over while its child fragments are still searched; null tells await the fragment is
	 * not there yet.
	 */
	public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
		for (Fragment fragment : manager.getFragments()) {
			if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
			T inner = find(fragment.getChildFragmentManager(), type);
			if (inner != null) return inner;
		}
		return null;
	}
}
