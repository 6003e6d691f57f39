/*
 * Checks the card account page and AccountViewModel.buildInstallments. The first test logs in with
 * BalanceTest's helpers, opens the account page from the More tab, and waits for the transactions
 * section. It then compares every text shown, in order. The second test feeds in a Balance parsed
 * from JSON where only pairs 1 and 10 are set.
 */
package premiumcard.app.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.modules.Balance;
import premiumcard.app.modules.Installment;
import premiumcard.app.views.balance.BalanceTest;
import premiumcard.app.views.parents.HomeActivity;

/** J21 card account, and the instalment list rule. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void showsCardAccount() throws Exception {
        HomeActivity home = BalanceTest.logIn("hany", "hany2021");
        Fragment menu = BalanceTest.openTab(home, R.id.more, R.navigation.menu_nav_graph, "Account");
        menu.requireView().findViewById(R.id.button_account).performClick();
        // The test waits for the empty-transactions text, the last one listed, so the page's data
        // has arrived before the texts are read.
        BalanceTest.await(() -> StartApp.texts(BalanceTest.shown(home, R.navigation.menu_nav_graph).requireView()).contains("No transactions yet"));
        // Available plus balance equals the credit limit: 3750 + 1250 = 5000.
        assertEquals(Arrays.asList("Credit limit", "5000 EGP", "Available", "3750 EGP", "Balance", "1250 EGP",
                "Current installments", "Volt phone 4/12", "250", "Transactions", "No transactions yet"),
                StartApp.texts(BalanceTest.shown(home, R.navigation.menu_nav_graph).requireView()));
    }

    /** Always ten rows, numbered pairs 1..10 in order, name before amount; absent pairs stay blank. */
    @Test
    public void buildsTenInstallments() {
        // Gson parses leniently, so it accepts the unquoted keys and the single-quoted values.
        Balance balance = new Gson().fromJson("{installment1_name:'Coat 2/4', installment1:'400',"
                + " installment10_name:'Phone 4/12', installment10:'250'}", Balance.class);
        List<Installment> rows = new AccountViewModel(RuntimeEnvironment.getApplication()).buildInstallments(balance);
        assertEquals(10, rows.size());
        assertEquals("Coat 2/4", rows.get(0).getName());
        assertEquals("400", rows.get(0).getAmount());
        // Pair 2 is absent, so row index 1 is still built, with a null name, rather than skipped.
        assertNull(rows.get(1).getName());
        // Pair 10 lands at index 9, so each row's position is its number minus one.
        assertEquals("Phone 4/12", rows.get(9).getName());
        assertEquals("250", rows.get(9).getAmount());
    }
}
