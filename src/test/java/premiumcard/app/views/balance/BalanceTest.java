/*
 * Tests the chips balance tab and BalanceViewModel. It also provides helpers that other screen
 * tests reuse: await polls the main looper until a condition holds, logIn signs in through
 * LoginViewModel and starts HomeActivity, openTab taps a bottom tab and waits for text, and shown
 * finds the fragment a tab's nav host currently displays. Screen results are read back as visible
 * texts. parsesChips feeds RedeemableResponse JSON straight into onChanged. Redeeming changes the
 * server's data, which the later account check reads.
 */
package premiumcard.app.views.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.RedeemableResponse;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.parents.HomeActivity;

/** J19 chips balance and redeem, J20 chips information, and the chip parsing rule. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    /** Runs the main looper until done holds (at most 15 s). */
    public static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        // The loop is bounded at 15 s, and the final assert fails with "timed out" instead of
        // hanging.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs posted UI work, and the sleep gives background network calls time to
            // finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs the user in through the app's own login call, then starts the home screen. */
    public static HomeActivity logIn(String username, String password) throws Exception {
        // The app is pointed at the local server first, so a test can begin with logIn alone.
        StartApp.pointAtStandIn();
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
        login.username.set(username);
        login.password.set(password);
        LiveData<?> result = login.login();
        // Any non-null result ends the wait, so HomeActivity is started even when the login fails.
        await(() -> result.getValue() != null);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the bottom tab and returns the fragment its nav host shows once it shows the text. */
    public static Fragment openTab(HomeActivity home, int tab, int graph, String text) throws Exception {
        home.findViewById(tab).performClick();
        // The one-element array lets the lambda keep the fragment it found, so the method can
        // return it.
        Fragment[] shown = new Fragment[1];
        await(() -> (shown[0] = shown(home, graph)) != null && shown[0].getView() != null
                && StartApp.texts(shown[0].requireView()).contains(text));
        return shown[0];
    }

    public static Fragment shown(HomeActivity home, int graph) {
        // Each tab fragment carries its nav graph id under nav_host_key. findFirst().get() throws
        // when no tab has that graph.
        Fragment tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("nav_host_key") == graph)
                .findFirst().get();
        NavHostFragment host = (NavHostFragment) tab.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination currently on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void redeemsTheChipsTotal() throws Exception {
        HomeActivity home = logIn("tarek", "tarek2021");
        Fragment balance = openTab(home, R.id.loyalty_program, R.navigation.balance_nav_graph, "110 EGP");
        // The chip rows are waited for separately from the total, so their views exist before the
        // alpha checks read children 1 and 4.
        await(() -> StartApp.texts(balance.requireView()).containsAll(Arrays.asList("0", "2500", "1000")));
        RecyclerView chips = balance.requireView().findViewById(R.id.lv_chips);
        assertEquals(1f, chips.getChildAt(1).getAlpha(), 0f);
        assertEquals(0.5f, chips.getChildAt(4).getAlpha(), 0f);

        balance.requireView().findViewById(R.id.text_redeem).performClick();
        await(() -> "Successful process".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the total falls to 0 EGP.
        await(() -> StartApp.texts(balance.requireView()).contains("0 EGP"));

        // the stand-in now holds the redemption: the card's balance fell by 110 and lists it
        Fragment menu = openTab(home, R.id.more, R.navigation.menu_nav_graph, "Account");
        menu.requireView().findViewById(R.id.button_account).performClick();
        await(() -> StartApp.texts(shown(home, R.navigation.menu_nav_graph).requireView()).contains("Chips redemption"));
        List<String> account = StartApp.texts(shown(home, R.navigation.menu_nav_graph).requireView());
        assertTrue(account.toString(), account.containsAll(Arrays.asList("890 EGP", "110 EGP", "Style House")));
    }

    @Test
    public void refusesAZeroTotal() throws Exception {
        HomeActivity home = logIn("hany", "hany2021");
        // This user's total is 0 EGP.
        Fragment balance = openTab(home, R.id.loyalty_program, R.navigation.balance_nav_graph, "0 EGP");
        balance.requireView().findViewById(R.id.text_redeem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One looper idle is enough for the refusal toast to appear.
        assertEquals("User cant redeem with value 0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsChipsInformation() throws Exception {
        HomeActivity home = logIn("hany", "hany2021");
        Fragment balance = openTab(home, R.id.loyalty_program, R.navigation.balance_nav_graph, "0 EGP");
        balance.requireView().findViewById(R.id.layout_about).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is awaited and then the looper is idled once more, so its content is in place
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Chips", "1000 chips = 50 EGP", "1000 chips = 40 EGP", "1000 chips = 30 EGP",
                "1000 chips = 20 EGP", "1000 chips = 10 EGP"), StartApp.texts(dialog.getWindow().getDecorView()));
    }

    /** '|'-separated lists are read by position; the first chip with the largest amount is selected, none when all are 0. */
    @Test
    public void parsesChips() {
        BalanceViewModel viewModel = new BalanceViewModel(RuntimeEnvironment.getApplication());
        // Each '|' list is split and matched by index, so Red pairs with rate 30 and value 0.27.
        viewModel.onChanged(new MainApiResponse<>(CallStatusHandler.Status.SUCCESS, new Gson().fromJson(
                "{chips_names_str:'Black|Gold|Red', chips_amount_str:'5|9|9', chips_rates_str:'50|40|30',"
                        + " chips_value_str:'0.25|0.36|0.27', chips_value_total:'0.88'}", RedeemableResponse.class)));
        Pair<MainApiResponse<Chip[]>, Chip> result = viewModel.getResult().getValue();
        Chip[] chips = result.first.getData();
        assertEquals(3, chips.length);
        assertEquals("Red", chips[2].getName());
        assertEquals("30", chips[2].getRate());
        assertEquals("0.27", chips[2].getValue());
        // The amounts are 5, 9 and 9. The largest, 9, first appears at index 1, so Gold is
        // selected rather than Red.
        assertSame(chips[1], result.second);

        viewModel.onChanged(new MainApiResponse<>(CallStatusHandler.Status.SUCCESS, new Gson().fromJson(
                "{chips_names_str:'Black|Gold', chips_amount_str:'0|0', chips_rates_str:'50|40',"
                        + " chips_value_str:'0|0', chips_value_total:'0'}", RedeemableResponse.class)));
        result = viewModel.getResult().getValue();
        // Every amount is 0, so no chip is selected. The comparison is by identity, so a null
        // selection also passes.
        for (Chip chip : result.first.getData()) assertNotSame(chip, result.second);
        // A zero total with zero amounts counts as nothing to redeem.
        assertTrue(viewModel.isRedeemableEmpty());
    }
}
