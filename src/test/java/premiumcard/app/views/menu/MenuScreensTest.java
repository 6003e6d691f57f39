/*
 * Shared Robolectric helpers for menu-screen tests, used by these tests and by other test classes.
 * idle pumps the main looper in wall-clock time, and await repeats it until a condition holds.
 * host finds the NavHostFragment, shown gives its current screen, and click clicks a view on that
 * screen and returns the screen shown afterwards. menuTab builds a fresh guest HomeActivity on its
 * "more" tab. The tests use these helpers to open about us, expand and collapse an FAQ answer, and
 * page through the magazine viewer.
 */
package premiumcard.app.views.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.databinding.AbstractFaqBinding;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.magazines.MagazineFragment;
import premiumcard.app.views.magazines.ViewMagazineFragment;
import premiumcard.app.views.parents.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Runs the main looper every 50 ms until the given wall-clock time has passed, so callbacks
     * posted from background work get delivered. For example, idle(300) makes about six passes.
     * With millis of 0 or less the loop body never runs.
     */
    public static void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) throws Exception {
        // At most 200 rounds of idle(50), so 200 × 50 ms ≈ 10 s. The condition is checked before
        // every round, so a condition that already holds returns at once. A timeout does not
        // throw; the caller's asserts report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) idle(50);
    }

    /** The activity's nav host: the intro graph's, or the menu tab's on the home screen. */
    public static NavHostFragment host(Activity activity) {
        // On the intro screens the NavHostFragment is a top-level fragment and is returned
        // directly. On the home screen, the menu tab's container is recognised by its nav_host_key
        // argument, and the NavHostFragment with id nav_host_fragment inside it is returned.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return (NavHostFragment) f;
            // getInt yields 0 for a missing key, and resource ids are never 0, so fragments
            // without this argument never match.
            if (f.getArguments() != null && f.getArguments().getInt("nav_host_key") == R.navigation.menu_nav_graph)
                return (NavHostFragment) f.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        }
        // With no match, null is returned and shown or click then fail with a
        // NullPointerException.
        return null;
    }

    /** The screen (not dialog) the nav host shows. */
    public static Fragment shown(Activity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the view of the shown screen; the view of the screen shown then. */
    public static View click(Activity activity, int id) throws Exception {
        // The shown screen is looked up again after the idle because the click may have navigated.
        // Callers get the new screen's view and can search it directly.
        shown(activity).requireView().findViewById(id).performClick();
        idle(300);
        return shown(activity).requireView();
    }

    /** The home screen as a guest (no stored data, as on a fresh install), on its "more" tab. */
    public static HomeActivity menuTab() throws Exception {
        StartApp.pointAtStandIn();
        PreferencesManager.getInstance().clearAll();
        // The activity is built only after preferences are cleared, so it starts with no stored
        // user or token.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.more).performClick();
        idle(300);
        return home;
    }

    /** J28: menu → about us: the paragraph, the partners and the reviews pager from the stand-in. */
    @Test
    public void aboutUs() throws Exception {
        HomeActivity home = menuTab();
        View about = click(home, R.id.button_about_us);
        ViewPager reviews = about.findViewById(R.id.vp_review);
        TextView paragraph = about.findViewById(R.id.text_paragraph);
        RecyclerView partners = about.findViewById(R.id.lv_partners);
        // The paragraph, partners and reviews load asynchronously, so all three are awaited before
        // any assert.
        await(() -> reviews.getAdapter() != null && paragraph.length() > 0 && partners.getAdapter() != null);
        assertEquals("AboutFragment", shown(home).getClass().getSimpleName());
        assertEquals("We are a card issuer bringing our card holders exclusive offers at partner shops.",
                paragraph.getText().toString());
        assertEquals(3, partners.getAdapter().getItemCount());
        assertEquals(2, reviews.getAdapter().getCount());
        assertTrue(StartApp.texts(reviews).contains("Mona Adel, Style House"));
        // Moving the pager to its second page must render that review's text.
        reviews.setCurrentItem(1);
        idle(300);
        assertTrue(StartApp.texts(reviews).contains("Karim Fawzy, Sea Breeze Hotel"));
    }

    /** J30: menu → FAQs: the questions; a tap opens an answer, a second tap closes it. */
    @Test
    public void faqExpandAndCollapse() throws Exception {
        HomeActivity home = menuTab();
        RecyclerView faqs = click(home, R.id.button_faqs).findViewById(R.id.lv_faqs);
        // Only the three questions are present while every answer is collapsed, so waiting for
        // three texts means the list has loaded.
        await(() -> StartApp.texts(faqs).size() == 3);
        String answer = "Every purchase with the card at a partner earns that partner's chips.";
        List<String> texts = StartApp.texts(faqs);
        assertEquals(List.of("How do I earn chips?", "How do I redeem my chips?", "I forgot my password."), texts);

        // The answer's TextView is taken from the row's data binding before any click, so the same
        // view is checked after expanding and after collapsing.
        TextView shown = ((AbstractFaqBinding) DataBindingUtil.getBinding(faqs.getChildAt(0))).answerText;
        faqs.getChildAt(0).performClick();
        idle(300);
        // Once expanded, the answer's text directly follows its question at index 1.
        assertEquals(answer, StartApp.texts(faqs).get(1));
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertTrue(shown.getLineCount() > 0);
        // When expanded, the answer's max line count must equal its actual line count, so it is
        // neither cut off nor left with empty lines.
        assertEquals(shown.getLineCount(), shown.getMaxLines());
        assertTrue(shown.getHeight() > 0);
        faqs.getChildAt(0).performClick();
        idle(300);
        assertFalse(StartApp.texts(faqs).contains(answer));
        assertEquals(View.GONE, shown.getVisibility());
    }

    /**
     * J32: the magazine viewer (in the menu graph, though no button leads there) pages through its
     * five pages with a counter, switches orientation, and opens the covers list.
     */
    @Test
    public void magazinesOpenAndPage() throws Exception {
        HomeActivity home = menuTab();
        // The viewer is reached by navigating the menu graph's controller directly, since no
        // screen links to it.
        host(home).getNavController().navigate(R.id.viewMagFragment);
        idle(300);
        // The viewer is looked up by type among the host's child fragments. get throws
        // NoSuchElementException if it never opened.
        Fragment viewer = host(home).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ViewMagazineFragment).findFirst().get();
        RecyclerView pages = viewer.requireView().findViewById(R.id.picker);
        TextView counter = viewer.requireView().findViewById(R.id.text_counter);
        await(() -> counter.length() > 0);
        assertEquals("1/5", counter.getText().toString());

        // A horizontal fling at five times the minimum velocity is expected to move exactly one
        // page, so the counter goes from 1/5 to 2/5.
        pages.fling(5 * pages.getMinFlingVelocity(), 0);
        await(() -> counter.getText().toString().equals("2/5"));
        assertEquals("2/5", counter.getText().toString());
        viewer.requireView().findViewById(R.id.image_vertical).performClick();
        idle(300);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) pages.getLayoutManager()).getOrientation());
        viewer.requireView().findViewById(R.id.image_horizontal).performClick();
        idle(300);
        // After switching to vertical and back to horizontal, another fling must move from 2/5 to
        // 3/5, so the position survives the orientation switches.
        pages.fling(5 * pages.getMinFlingVelocity(), 0);
        await(() -> counter.getText().toString().equals("3/5"));
        assertEquals("3/5", counter.getText().toString());

        viewer.requireView().findViewById(R.id.text_more).performClick();
        idle(300);
        // text_more replaces the viewer with the covers list, which shows all five magazines.
        Fragment covers = shown(home);
        assertTrue(covers instanceof MagazineFragment);
        assertEquals(5, ((RecyclerView) covers.requireView().findViewById(R.id.lv_magazines)).getAdapter().getItemCount());
    }
}
