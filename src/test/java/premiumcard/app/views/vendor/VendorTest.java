/*
 * Drives the vendor screen of HomeActivity's catalogue tab under Robolectric. It covers vendor
 * details with its social, web and share intents, the district spinner with its branches' call and
 * map actions, liking and unliking against the backend and FavoritesDB, and VendorViewModel's
 * grouping of districts. A test builds the home screen once, keeps it in home, and reaches a
 * vendor by clicking its grid item; later openVendor calls in that test reuse the same activity.
 * until fails with the screen texts and latest toast after 20 s, and started clears intents
 * already recorded so the one returned comes from its action.
 */
package premiumcard.app.views.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.StartApp;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.Vendor;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.parents.HomeActivity;

/** J15-J18 on the vendor screen, reached by a tap in the catalogue's vendor grid, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VendorTest.DeviceSpinner.class)
public class VendorTest {

    /**
     * Robolectric's own AbsSpinner shadow tells the listener of every setSelection, even of the item already
     * selected; a device tells it on layout, and only of a change. This one leaves the device's code alone.
     */
    @Implements(AbsSpinner.class)
    public static class DeviceSpinner extends ShadowAdapterView<SpinnerAdapter> {
    }

    /**
     * Null until a test's first openVendor; JUnit creates a new test instance per test, so tests
     * never share an activity.
     */
    private HomeActivity home;

    @Before
    public void start() {
        StartApp.pointAtStandIn();
    }

    static void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 50 ms and runs whatever falls due, so delayed
            // posts also run; the sleep gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    void until(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // The message carries the joined screen texts and the latest toast, to show where the
            // wait got stuck.
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out on " + StartApp.texts(home.getWindow().getDecorView()) + ", toast " + ShadowToast.getTextOfLatestToast());
            idle(50);
        }
    }

    /**
     * Returns the whole answer object, not only its "data", so callers pick the member they need.
     */
    static JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8080/api/v2/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Accept", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The output stream is closed before the response code is read.
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A status of 400 or more would make getInputStream throw, so the error stream is read
        // instead.
        boolean ok = c.getResponseCode() < 400;
        return JsonParser.parseReader(new InputStreamReader(ok ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Logs in at the stand-in and stores the token as the app does; returns the access token. */
    static String login(String username, String password) throws Exception {
        // The JSON body is built by concatenation; the answer's data carries the token under
        // "access_token".
        JsonObject data = call("POST", "login", null, "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}").getAsJsonObject("data");
        AccessToken token = new Gson().fromJson(data.get("access_token"), AccessToken.class);
        // The token is stored under the key the app reads, so the app's next requests carry it.
        PreferencesManager.getInstance().put(PreferencesManager.PrefKey.ACCESS_TOKEN, token);
        // The app component is created again once the token is in place.
        BaseApplication.createAppComponent();
        return token.getAccessToken();
    }

    /** Ids of the favourite vendors the stand-in holds for that token. */
    static List<String> serverFavourites(String token) {
        // Checked exceptions are wrapped in IllegalStateException, so the method can be called
        // inside BooleanSupplier lambdas.
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement v : call("GET", "favourites/vendors", token, null).getAsJsonArray("data")) ids.add(v.getAsJsonObject().get("id").getAsString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** Ids of the favourite vendors in FavoritesDB. */
    static List<String> localFavourites(LiveData<List<Vendor>> all) {
        List<String> ids = new ArrayList<>();
        // getValue is null until the LiveData has delivered, giving an empty list; Room's LiveData
        // updates only while observed, which the like test ensures with observeForever.
        if (all.getValue() != null) for (Vendor v : all.getValue()) ids.add(v.getId());
        return ids;
    }

    /** The fragment shown by the catalogue tab's nav host. */
    Fragment shown() {
        // Same lookup as in the profile tests, but for the catalogue graph; findFirst().get()
        // throws when the tab is absent.
        Fragment tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("nav_host_key") == R.navigation.catalogue_nav_graph)
                .findFirst().get();
        NavHostFragment host = (NavHostFragment) tab.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    String shownText() {
        // Texts are joined with "|", so startsWith(name) checks the first text shown.
        return String.join("|", StartApp.texts(shown().requireView()));
    }

    /** Clicks the grid item whose image carries the vendor id as its transition name. */
    static boolean clickVendor(View root, String id) {
        // Searches depth-first for the image whose transition name equals the vendor id, then
        // climbs from it to the RecyclerView's direct child, the row, and clicks that.
        if (id.equals(root.getTransitionName())) {
            View v = root;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            // performClick returns true only when a click listener ran, so until keeps retrying
            // while the grid is not yet bound.
            return v.performClick();
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (clickVendor(((ViewGroup) root).getChildAt(i), id)) return true;
        return false;
    }

    /** Opens the home screen (once) and its catalogue tab, taps that vendor in the grid, waits for the vendor screen. */
    View openVendor(String id, String name) throws Exception {
        // The activity is built and the catalogue tab tapped only on the first call; after going
        // back, the tab is still selected.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            idle(500);
            home.findViewById(R.id.catalogue).performClick();
        }
        until(() -> clickVendor(shown().requireView(), id));
        // The first text must be the vendor's name, so the screen shows the vendor asked for and
        // not a previous one.
        until(() -> shown() instanceof VendorFragment && shownText().startsWith(name));
        return shown().requireView();
    }

    /** The next activity the app starts after running the action. */
    static Intent started(Runnable action) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The loop above drains every started intent already recorded, so the intent read after
        // the action is one it started, or null if none.
        action.run();
        // 200 ms of looper time lets the click's handler start the activity.
        idle(200);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void vendorTapShowsInfoOffersSocialLinksAndSimilarVendors() throws Exception {
        View screen = openVendor("1", "Nile Grill");
        assertTrue(shownText().contains("20% off all grills"));
        // Each icon starts an activity whose data is the vendor's matching link.
        assertEquals("https://facebook.com/nilegrill", started(() -> screen.findViewById(R.id.image_facebook).performClick()).getDataString());
        assertEquals("https://instagram.com/nilegrill", started(() -> screen.findViewById(R.id.image_instagram).performClick()).getDataString());
        assertEquals("https://nile-grill.example", started(() -> screen.findViewById(R.id.image_browser).performClick()).getDataString());

        RecyclerView similar = screen.findViewById(R.id.lv_similar_vendors);
        // The similar-vendors adapter must hold two items before its first row is tapped.
        until(() -> similar.getAdapter() != null && similar.getAdapter().getItemCount() == 2);
        similar.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The new vendor screen is a different view from the first one.
        until(() -> shown().requireView() != screen && shownText().startsWith("Bean Corner"));
    }

    @Test
    public void districtShowsItsBranchesWhichCallAndMapAndIsRememberedForTheVendor() throws Exception {
        View screen = openVendor("1", "Nile Grill");
        Spinner districts = screen.findViewById(R.id.spinner_branches);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < districts.getCount(); i++) items.add(districts.getItemAtPosition(i).toString());
        // Spinner items interleave cities and districts, each city followed by its districts.
        assertEquals(Arrays.asList("Cairo", "Maadi", "Alexandria", "Smouha"), items);
        // Before any choice, the branches of the first district are listed.
        until(() -> shownText().contains("Nile Grill Maadi"));

        // Position 3 is the second city's district; its branches replace the first district's.
        districts.setSelection(3);
        until(() -> shownText().contains("Nile Grill Smouha") && !shownText().contains("Nile Grill Maadi"));
        RecyclerView branches = screen.findViewById(R.id.lv_branches);
        View branch = branches.findViewHolderForAdapterPosition(0).itemView;
        branch.findViewById(R.id.layout_call).performClick();
        idle(200);
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows its title, then the branch's two numbers.
        assertEquals(Arrays.asList("Call a number", "034241111", "01000000001"), StartApp.texts(numbers.getWindow().getDecorView()));
        // performItemClick at position 1 picks the second number, which must start ACTION_DIAL
        // with a tel: URI.
        Intent dial = started(() -> numbers.getListView().performItemClick(null, 1, 1));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000001", dial.getDataString());
        // The location button starts a geo: intent with the branch's latitude and longitude.
        assertEquals("geo:0,0?q=31.2156,29.9553", started(() -> branch.findViewById(R.id.layout_location).performClick()).getDataString());

        // Back returns to the grid; reopening the same vendor must restore position 3 and its
        // branches.
        home.onBackPressed();
        screen = openVendor("1", "Nile Grill");
        Spinner again = screen.findViewById(R.id.spinner_branches);
        until(() -> again.getSelectedItemPosition() == 3 && shownText().contains("Nile Grill Smouha"));
    }

    @Test
    public void shareOffersTheVendorsNameAndLink() throws Exception {
        View screen = openVendor("1", "Nile Grill");
        // Share starts a chooser that wraps an ACTION_SEND intent.
        Intent chooser = started(() -> screen.findViewById(R.id.image_share).performClick());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The subject starts with the vendor's name and a hyphen; the text ends with the merchants
        // path and vendor id 1.
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Nile Grill-"));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Nile Grill") && text.endsWith("/merchants/1"));
    }

    @Test
    public void likeFavouritesOnServerAndLocallyUnlikeUndoesItAndAGuestIsAskedToLogIn() throws Exception {
        // No login has happened yet in this test, so the like tap shows a dialog whose first text
        // asks to log in.
        View screen = openVendor("2", "Bean Corner");
        View like = screen.findViewById(R.id.like_button);
        like.performClick();
        idle(300);
        assertEquals("Login required", StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));

        // login stores a token, after which the same like button acts on the server.
        String token = login("rania", "rania2021");
        LiveData<List<Vendor>> local = FavoritesDB.getInstance().vendorDao().getAll();
        // A no-op observer keeps the Room LiveData active, so getValue follows the table.
        local.observeForever(v -> { });
        assertFalse(serverFavourites(token).contains("2"));
        like.performClick();
        // One tap adds the vendor on both the server and FavoritesDB; the next tap removes it from
        // both.
        until(() -> serverFavourites(token).contains("2") && localFavourites(local).contains("2"));
        like.performClick();
        until(() -> !serverFavourites(token).contains("2") && !localFavourites(local).contains("2"));
    }

    @Test
    public void districtItemsAreCitiesEachFollowedByTheirBranchesDistricts() {
        VendorViewModel viewModel = new VendorViewModel(RuntimeEnvironment.getApplication());
        String cairo = "\"city\":{\"id\":1,\"name\":\"Cairo\"}", alex = "\"city\":{\"id\":2,\"name\":\"Alexandria\"}";
        // Four branches: a and d in Cairo's Maadi, b in Alexandria's Smouha, and c in Cairo's
        // Zamalek.
        viewModel.setVendor(new Gson().fromJson("{\"id\":9,\"branches\":["
                + "{\"title\":\"a\"," + cairo + ",\"district\":{\"id\":1,\"name\":\"Maadi\"}},"
                + "{\"title\":\"b\"," + alex + ",\"district\":{\"id\":4,\"name\":\"Smouha\"}},"
                + "{\"title\":\"c\"," + cairo + ",\"district\":{\"id\":2,\"name\":\"Zamalek\"}},"
                + "{\"title\":\"d\"," + cairo + ",\"district\":{\"id\":1,\"name\":\"Maadi\"}}]}", Vendor.class));
        List<String> items = new ArrayList<>();
        // String items are city headers and get the prefix "city "; the other items are districts.
        for (Object item : viewModel.getDistrictItems()) items.add((item instanceof String ? "city " : "") + item);
        // Cities follow their first appearance, Cairo before Alexandria, and each district appears
        // once under its city: Maadi from a and d, then Zamalek from c.
        assertEquals(Arrays.asList("city Cairo", "Maadi", "Zamalek", "city Alexandria", "Smouha"), items);
        // District id 4, Smouha, sits at position 4, after Cairo, Maadi, Zamalek and Alexandria.
        assertEquals(4, viewModel.getDistrictPosition("4"));
        // An id no branch has, 3, gives position 1, the first district.
        assertEquals(1, viewModel.getDistrictPosition("3"));
        List<String> maadi = new ArrayList<>();
        // getBranches(1) returns the branches in district 1 in their original order, a then d.
        viewModel.getBranches(1).forEach(b -> maadi.add(b.getTitle()));
        assertEquals(Arrays.asList("a", "d"), maadi);
    }
}
