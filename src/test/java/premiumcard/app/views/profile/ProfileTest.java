/*
 * Drives the profile screen of a logged-in HomeActivity under Robolectric: showing the user with
 * the favourites stored on the device, removing favourite vendors in edit mode, changing favourite
 * categories through a dialog, and logging out. Each test logs in through LoginViewModel, lets
 * LoginActivity carry the stored token on to HomeActivity, and opens the profile from the menu
 * tab. Results are checked three ways: the texts on screen, the backend's answers to API calls
 * made with the token in PreferencesManager, and the rows in FavoritesDB's LiveData tables. Waits
 * poll the main looper with until, which gives up quietly, so an assertion follows each wait.
 */
package premiumcard.app.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.OneSignal;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.StartApp;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.SplashActivity;
import premiumcard.app.views.balance.BalanceTest;
import premiumcard.app.views.login.LoginTest;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.parents.HomeActivity;
import premiumcard.app.views.parents.LoginActivity;
import stub.backend.BackendServer;

/** J22 profile, J23 remove favourite vendors, J26 update favourite categories, J27 log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Unlike BooleanSupplier, holds may throw checked exceptions, so a condition can make calls
     * such as api inside the wait.
     */
    public interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until done holds, at most millis. */
    public static void until(Check done, long millis) throws Exception {
        // The deadline is fixed once; on timeout the loop just returns without failing, and the
        // caller's next assertion reports the failure.
        long end = System.currentTimeMillis() + millis;
        while (!done.holds() && System.currentTimeMillis() < end) {
            // idle runs the main-looper tasks already due, such as posted LiveData values and
            // click handlers; the real sleep lets background threads, such as network calls,
            // progress between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** On a fresh install against the stand-in, logs in through the app's login view model (token and user stored). */
    public static void logIn(String username, String password) throws Exception {
        StartApp.pointAtStandIn();
        BaseApplication.clearAllData();
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
        login.username.set(username);
        login.password.set(password);
        List<MainApiResponse<?>> answer = new ArrayList<>();
        // No LifecycleOwner exists here, so observeForever is used; every response the login
        // LiveData emits is appended, and the first one decides the assertion.
        login.login().observeForever(answer::add);
        // If no response arrives within 20 s the list stays empty and answer.get(0) throws
        // IndexOutOfBoundsException instead of the assertion failing.
        until(() -> !answer.isEmpty(), 20000);
        assertTrue(answer.get(0).isSuccessful());
    }

    /** Logs in, then lets LoginActivity take the stored token through the welcome screen to home. */
    static HomeActivity home(String username, String password) throws Exception {
        logIn(username, password);
        // setup takes LoginActivity through create, start and resume; StartApp.follow is given
        // 3000 ms, and the cast fails if the screen reached is not HomeActivity.
        return (HomeActivity) StartApp.follow(Robolectric.buildActivity(LoginActivity.class).setup().get(), 3000);
    }

    /** The screen shown in the menu tab. */
    static Fragment shown(HomeActivity home) {
        // The menu tab is recognised by a "nav_host_key" argument equal to the menu graph's id;
        // getInt gives 0 when the key is absent, and findFirst().get() throws
        // NoSuchElementException if no tab matches.
        Fragment tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("nav_host_key") == R.navigation.menu_nav_graph)
                .findFirst().get();
        NavHostFragment host = (NavHostFragment) tab.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the destination currently on screen in
        // that tab.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static List<String> texts(Fragment screen) {
        return StartApp.texts(screen.requireView());
    }

    /** Menu tab, then profile, once it shows the user loaded from the stand-in. */
    static Fragment openProfile(HomeActivity home, String username) throws Exception {
        home.findViewById(R.id.more).performClick();
        // getView returns null until the destination's view is created, so the profile button
        // can't be looked up before then.
        until(() -> shown(home).getView() != null, 5000);
        shown(home).requireView().findViewById(R.id.button_profile).performClick();
        // Waiting for the username as well as the fragment type means the profile has bound the
        // user loaded from the backend before the test reads it.
        until(() -> shown(home) instanceof ProfileFragment && texts(shown(home)).contains(username), 20000);
        return shown(home);
    }

    /** The names in one of FavoritesDB's tables. */
    public static <T> List<String> stored(LiveData<List<T>> table, Function<T, String> name) throws Exception {
        // Every emission of the table's LiveData is kept; the wait ends at the first one, and the
        // latest value received by then is read. The observer stays attached afterwards.
        List<String> names = new ArrayList<>();
        List<List<T>> values = new ArrayList<>();
        table.observeForever(values::add);
        until(() -> !values.isEmpty(), 5000);
        for (T row : values.get(values.size() - 1)) names.add(name.apply(row));
        return names;
    }

    /** The data of the stand-in's answer to an API call made with the token the app stored. */
    static JsonElement api(String method, String path, String form) throws Exception {
        // Calls the backend directly, beside the app, to see what the server holds rather than
        // what the app shows.
        HttpURLConnection call = (HttpURLConnection) new URL("http://localhost:8080/api/v2/" + path).openConnection();
        call.setRequestMethod(method);
        AccessToken token = (AccessToken) PreferencesManager.getInstance().get(PreferencesManager.PrefKey.ACCESS_TOKEN, AccessToken.class);
        // Without a stored token no Authorization header is sent, so the call is made as a guest.
        if (token != null) call.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
        if (form != null) {
            call.setDoOutput(true);
            // The form string is written as-is in UTF-8; a null form sends no body, as for the GET
            // calls in these tests.
            call.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // For a status of 400 or more getInputStream would throw, so the error stream is parsed
        // instead and its "data" is returned the same way.
        try (InputStream in = call.getResponseCode() < 400 ? call.getInputStream() : call.getErrorStream()) {
            // Gson's get returns null when the answer has no "data" member.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    static List<String> ids(JsonElement rows) {
        List<String> ids = new ArrayList<>();
        // Ids are read as strings, so a numeric id 11 becomes "11", the form toggleRestaurants
        // compares; getAsJsonArray throws IllegalStateException if rows is not an array.
        for (JsonElement row : rows.getAsJsonArray()) ids.add(row.getAsJsonObject().get("id").getAsString());
        return ids;
    }

    @Test
    public void profileShowsTheUserAndTheFavouritesOnTheDevice() throws Exception {
        HomeActivity home = home("layla", "layla2021");
        Fragment profile = openProfile(home, "layla");
        List<String> shown = texts(profile);
        // The texts must include the user's full name, username, birth date and address, two
        // favourite categories and two favourite vendors; the failure message lists every text
        // found.
        assertTrue(shown.toString(), shown.containsAll(List.of("Layla Hassan", "layla", "1992-06-20", "Zamalek - Cairo",
                "Cafes", "Hotels", "Bean Corner", "Sea Breeze Hotel")));

        ((RecyclerView) profile.requireView().findViewById(R.id.lv_fav_vendors)).getChildAt(0).performClick();
        // Tapping the first favourite vendor row navigates the menu tab to another screen,
        // recognised by one of that vendor's titles.
        until(() -> shown(home).getView() != null && texts(shown(home)).contains("Bean Corner Zamalek"), 10000);
        assertTrue(texts(shown(home)).contains("Bean Corner Zamalek"));
    }

    @Test
    public void inEditModeATappedVendorLeavesTheFavouritesOnDeviceAndServer() throws Exception {
        HomeActivity home = home("hana", "hana2021");
        Fragment profile = openProfile(home, "hana");
        // The server's list is read before editing so the removal can be counted against it.
        List<String> before = ids(api("GET", "favourites/vendors", null));
        profile.requireView().findViewById(R.id.image_edit_fav_vendors).performClick();
        // The save label becomes visible once edit mode is on.
        until(() -> profile.requireView().findViewById(R.id.text_save_fav_vendors).isShown(), 2000);
        RecyclerView vendors = profile.requireView().findViewById(R.id.lv_fav_vendors);
        // The first text of the first row is taken as the vendor's name, so the test can look for
        // it afterwards on the device and on screen.
        String removed = StartApp.texts(vendors.getChildAt(0)).get(0);
        vendors.getChildAt(0).performClick();
        // Each poll makes a fresh HTTP call; the wait ends as soon as the server's count drops.
        until(() -> ids(api("GET", "favourites/vendors", null)).size() < before.size(), 10000);
        List<String> after = ids(api("GET", "favourites/vendors", null));
        // Exactly one vendor has gone from the server, not more.
        assertEquals(before.size() - 1, after.size());
        assertFalse(stored(FavoritesDB.getInstance().vendorDao().getAll(), Vendor::getName).contains(removed));
        assertFalse(texts(profile).contains(removed));
    }

    /** The edit-mode icon tapped as the profile opens, before FavoritesDB has delivered the vendors; they come in edit mode. */
    @Test
    public void editModeTappedBeforeTheVendorsArriveShowsThemForRemoval() throws Exception {
        HomeActivity home = home("layla", "layla2021");
        // With recursive set to true the callback also sees fragments nested in the tab's nav
        // host; it stays registered for the activity's life, so it taps edit mode each time a
        // ProfileFragment resumes.
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager manager, Fragment fragment) {
                if (fragment instanceof ProfileFragment) fragment.requireView().findViewById(R.id.image_edit_fav_vendors).performClick();
            }
        }, true);
        Fragment profile = openProfile(home, "layla");
        RecyclerView vendors = profile.requireView().findViewById(R.id.lv_fav_vendors);
        // Two bound rows mean the vendors from FavoritesDB arrived after edit mode was switched
        // on.
        until(() -> vendors.getChildCount() == 2, 5000);
        assertEquals(List.of("Bean Corner", "Sea Breeze Hotel"), StartApp.texts(vendors));
        // The clear icon on a row shows the list drew its rows in edit mode.
        assertTrue(vendors.getChildAt(0).findViewById(R.id.image_clear).isShown());
    }

    /** Toggles Restaurants (11) in the profile's update-favourites dialog and saves; the ids expected then. */
    static List<String> toggleRestaurants(Fragment profile) throws Exception {
        // Starts from the server's current ids, so the result is right whether Restaurants was a
        // favourite or not.
        List<String> expected = ids(api("GET", "favourites/categories", null));
        // The dialog shown before is remembered, so the wait below detects a newly opened one and
        // not a leftover.
        Dialog earlier = ShadowDialog.getLatestDialog();
        profile.requireView().findViewById(R.id.image_edit_fav_categories).performClick();
        // The new dialog must also contain a category list, which holds once its first group has
        // been laid out.
        until(() -> ShadowDialog.getLatestDialog() != earlier && ShadowDialog.getLatestDialog().findViewById(R.id.list_categories) != null, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Food's first sub-category, Restaurants (11), toggled
        RecyclerView food = ((RecyclerView) dialog.findViewById(R.id.lv_favorite_categories)).getChildAt(0).findViewById(R.id.list_categories);
        // Tapping the first sub-category of the first group toggles Restaurants; the update button
        // then saves and closes the dialog.
        food.getChildAt(0).performClick();
        dialog.findViewById(R.id.text_update).performClick();
        until(() -> !dialog.isShowing(), 10000);
        // remove returns true when the id was present; otherwise the id is added. So ["3","11"]
        // becomes ["3"], and ["3"] becomes ["3","11"].
        if (!expected.remove("11")) expected.add("11");
        return expected;
    }

    @Test
    public void updatedFavouriteCategoriesAreSavedOnServerAndDevice() throws Exception {
        HomeActivity home = home("yasmin", "yasmin2021");
        Fragment profile = openProfile(home, "yasmin");
        List<String> expected = toggleRestaurants(profile);
        List<String> onServer = ids(api("GET", "favourites/categories", null));
        // TreeSets compare the ids regardless of order or duplicates.
        assertEquals(new TreeSet<>(expected), new TreeSet<>(onServer));
        List<String> onDevice = stored(FavoritesDB.getInstance().vendorCategoryDao().getAll(), VendorCategory::getId);
        assertEquals(new TreeSet<>(expected), new TreeSet<>(onDevice));
        // The profile lists "Restaurants" exactly when id 11 is among the favourites after the
        // toggle.
        until(() -> texts(profile).contains("Restaurants") == expected.contains("11"), 5000);
        assertEquals(expected.contains("11"), texts(profile).contains("Restaurants"));

        // back from change password the profile's view is made anew, and still follows FavoritesDB
        profile.requireView().findViewById(R.id.text_change_password).performClick();
        // The comparison is by identity: the wait ends once another destination is primary in the
        // menu tab.
        until(() -> shown(home) != profile, 5000);
        home.onBackPressed();
        // Back on the profile, the same fragment instance shows again, but with a newly created
        // view.
        until(() -> shown(home) == profile && profile.getView() != null, 5000);
        // Toggling again through the new view checks that it still reflects FavoritesDB's changes.
        List<String> again = toggleRestaurants(profile);
        until(() -> texts(profile).contains("Restaurants") == again.contains("11"), 5000);
        assertEquals(again.contains("11"), texts(profile).contains("Restaurants"));
    }

    @Test
    public void logOutRemovesTheDeviceTokenClearsAllDataAndRestartsAtTheLauncher() throws Exception {
        // System.nanoTime makes the push id unique, so a device entry left on the backend by an
        // earlier run can't be mistaken for this one.
        String player = "player-profile-" + System.nanoTime();
        // OneSignal's non-public static updateUserIdDependents is reached through reflection and
        // given that id before login; the test then expects a device entry under it carrying the
        // user's username.
        Method registered = OneSignal.class.getDeclaredMethod("updateUserIdDependents", String.class);
        registered.setAccessible(true);
        registered.invoke(null, player);
        HomeActivity home = home("layla", "layla2021");
        // The loyalty tab is opened and shows this user's total of 0 EGP, so a later user's total
        // can be told apart from it.
        BalanceTest.openTab(home, R.id.loyalty_program, R.navigation.balance_nav_graph, "0 EGP");
        Fragment profile = openProfile(home, "layla");
        assertEquals("layla", device(player).get("username").getAsString());
        profile.requireView().findViewById(R.id.text_logout).performClick();
        // The logout tap opens a confirmation AlertDialog, found as the latest dialog.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 2000);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(StartApp.texts(confirm.getWindow().getDecorView()).contains("Do you want to log out?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the device entry on the backend; the wait ends when device returns
        // null.
        until(() -> device(player) == null, 5000);
        assertNull(device(player));
        // peekNextStartedActivity reads the started intent without taking it off the queue.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        // From the launcher, the app is followed on to LoginActivity within 3000 ms.
        Activity screen = StartApp.follow(home, 3000);

        assertEquals(LoginActivity.class, screen.getClass());
        assertTrue(StartApp.texts(screen.getWindow().getDecorView()).contains("Login"));
        // After logout the stored token is gone and both FavoritesDB tables are empty.
        assertNull(PreferencesManager.getInstance().get(PreferencesManager.PrefKey.ACCESS_TOKEN, AccessToken.class));
        assertTrue(stored(FavoritesDB.getInstance().vendorDao().getAll(), Vendor::getName).isEmpty());
        assertTrue(stored(FavoritesDB.getInstance().vendorCategoryDao().getAll(), VendorCategory::getName).isEmpty());

        // the next user, logging in at once, sees his own chips total, not the one layla was shown
        HomeActivity next = (HomeActivity) StartApp.follow(LoginTest.submit(screen, "ahmed", "secret123"), 3000);
        // That user's own total of 225 EGP must show, not the 0 EGP seen before logout.
        BalanceTest.openTab(next, R.id.loyalty_program, R.navigation.balance_nav_graph, "225 EGP");
    }

    /** The push token's entry on the stand-in, null when it holds none. */
    static JsonObject device(String player) {
        // Reads the backend's device store in this JVM directly, keyed by push id.
        return BackendServer.store().devices.get(player);
    }
}
