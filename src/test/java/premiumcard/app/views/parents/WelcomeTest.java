/*
 * Robolectric tests of the welcome step after login. Each test first logs in through
 * ProfileTest.logIn and then builds LoginActivity, which shows the welcome text. Online, the first
 * sync writes favourite categories and vendors into FavoritesDB before HomeActivity opens.
 * Offline, home is started at once and nothing is stored. With the network cut through
 * StartupTest.cutOff, home still opens.
 */
package premiumcard.app.views.parents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.net.ProxySelector;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premiumcard.app.StartApp;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.views.StartupTest;
import premiumcard.app.views.profile.ProfileTest;

/** J08 welcome and first sync of the favourites. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void welcomeStoresTheFavouritesThenOpensHome() throws Exception {
        ProfileTest.logIn("layla", "layla2021");
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The welcome text shows the full name of the account that just logged in, right after
        // setup.
        assertTrue(StartApp.texts(screen.getWindow().getDecorView()).contains("Welcome Layla Hassan"));

        // Following for up to 3000 ms gives the favourites requests time to finish before home
        // replaces the welcome screen.
        screen = StartApp.follow(screen, 3000);
        assertEquals(HomeActivity.class, screen.getClass());
        // ProfileTest.stored maps the Room rows to names; the lists must match exactly, in this
        // order.
        assertEquals(List.of("Cafes", "Hotels"), ProfileTest.stored(FavoritesDB.getInstance().vendorCategoryDao().getAll(), VendorCategory::getName));
        assertEquals(List.of("Bean Corner", "Sea Breeze Hotel"), ProfileTest.stored(FavoritesDB.getInstance().vendorDao().getAll(), Vendor::getName));
    }

    @Test
    public void offlineTheWelcomeScreenGoesHomeAtOnceWithoutSyncing() throws Exception {
        ProfileTest.logIn("layla", "layla2021");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the test expects the welcome screen to act as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LoginActivity.class).setup();

        // No follow is used here; the next started intent shows that home was launched during
        // setup.
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ProfileTest.stored(FavoritesDB.getInstance().vendorDao().getAll(), Vendor::getName).isEmpty());
    }

    /** Online, but the favourites request fails (the stand-in cannot be reached): home still opens. */
    @Test
    public void aFailedFavouritesRequestStillGoesHome() throws Exception {
        ProfileTest.logIn("layla", "layla2021");
        // cutOff returns the JVM-wide ProxySelector it replaced, and finally restores it so later
        // tests in the same JVM can reach the server again.
        ProxySelector system = StartupTest.cutOff();
        try {
            Activity screen = StartApp.follow(Robolectric.buildActivity(LoginActivity.class).setup().get(), 3000);
            assertEquals(HomeActivity.class, screen.getClass());
        } finally {
            ProxySelector.setDefault(system);
        }
    }
}
