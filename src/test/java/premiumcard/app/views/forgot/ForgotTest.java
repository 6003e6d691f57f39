/*
 * Drives the forgot-password dialog opened from the login screen under Robolectric, using
 * SignupTest's helpers to open it, find its views and capture what the server writes. forgot picks
 * the ForgotFragment from the navigation host's child fragments, and reset types a card number and
 * expiry, taps reset and waits for the answer. The tests then check the mailed reset link, the
 * toast and the closed dialog, or which field shows the error. setUp points the app at the server
 * and clears stored preferences before each test so no login carries over.
 */
package premiumcard.app.views.forgot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static premiumcard.app.views.signup.SignupTest.find;
import static premiumcard.app.views.signup.SignupTest.idle;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.parents.LoginActivity;
import premiumcard.app.views.signup.SignupTest;

@RunWith(RobolectricTestRunner.class)
public class ForgotTest {

    static ForgotFragment forgot(LoginActivity login) {
        // findFirst().get() throws NoSuchElementException when no ForgotFragment is among the
        // host's child fragments.
        return (ForgotFragment) SignupTest.host(login).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForgotFragment).findFirst().get();
    }

    /** Types card number and expiry, taps "Reset password" and waits for the answer. */
    static void reset(View form, String card, String expiry) throws Exception {
        // The first EditText takes the card number and the second the expiry, in the order find
        // returns them.
        List<EditText> fields = find(form, EditText.class);
        fields.get(0).setText(card);
        fields.get(1).setText(expiry);
        form.findViewById(R.id.text_reset).performClick();
        // Allows about 1.5 s for the request and its answer before the caller reads the errors.
        idle(1500);
    }

    @Before
    public void setUp() {
        StartApp.pointAtStandIn();
        PreferencesManager.getInstance().clearAll();
    }

    @Test
    public void mailsAResetLinkForCardNumberAndExpiry() throws Exception {
        LoginActivity login = SignupTest.openFromLogin(R.id.text_forget_password);
        ForgotFragment forgot = forgot(login);
        View form = SignupTest.window(forgot);
        find(form, EditText.class).get(0).setText("4000987654324321");
        // The expiry is set through SignupTest.pick with a year, month and day instead of being
        // typed.
        SignupTest.pick(find(form, EditText.class).get(1), 2027, 10, 1);
        // The returned text is what the server wrote while the click ran; the test looks in it for
        // the mailed reset link.
        String mailed = SignupTest.standInOutput(() -> {
            form.findViewById(R.id.text_reset).performClick();
            idle(1500);
        });
        assertTrue(mailed.contains("password reset link for sara mailed to sara@mail.example"));
        assertEquals("Please check your email to reset your password", ShadowToast.getTextOfLatestToast());
        // A successful reset closes the dialog and leaves the navigation controller at the login
        // fragment.
        assertNull(forgot.getDialog());
        assertEquals(R.id.loginFragment, SignupTest.host(login).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void errorsShowUnderTheCardOrExpiry() throws Exception {
        View form = SignupTest.window(forgot(SignupTest.openFromLogin(R.id.text_forget_password)));
        List<TextInputLayout> layouts = find(form, TextInputLayout.class);
        reset(form, "", "");
        assertEquals("Please fill your card number", layouts.get(0).getError().toString());
        // Eight digits fail the app's card check; the next card passes it but the server finds no
        // user, and a known card with the wrong expiry puts the error under the expiry field,
        // layout index 1.
        reset(form, "40001234", "11-27");
        assertEquals("Please enter a valid card", layouts.get(0).getError().toString());
        reset(form, "4000000000000000", "11-27");
        assertEquals("We can't find a user with that card number.", layouts.get(0).getError().toString());
        reset(form, "4000987654324321", "12-27");
        assertEquals("The card expiry does not match the card.", layouts.get(1).getError().toString());
    }
}
