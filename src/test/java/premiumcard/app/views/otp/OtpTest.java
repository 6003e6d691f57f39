/*
 * Robolectric tests of the account-verification dialog opened from the home screen's snackbar.
 * openOtp logs in through a direct POST, stores the token, starts HomeActivity and opens
 * OtpFragment. It sets the token and home fields that later asserts read, so it must run first in
 * each test. The tests fill the card expiry, ask for a code by SMS or email, and pull the sent
 * code out of SignupTest.standInOutput. They then check the result in the UI, in
 * UserViewModel.accountVerified and in the server's /me answer.
 */
package premiumcard.app.views.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.views.signup.SignupTest.find;
import static premiumcard.app.views.signup.SignupTest.idle;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.StartApp;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.parents.HomeActivity;
import premiumcard.app.views.parents.UserViewModel;
import premiumcard.app.views.signup.SignupTest;

@RunWith(RobolectricTestRunner.class)
public class OtpTest {
    /**
     * The access token from the latest openOtp call, used to query the me endpoint directly.
     */
    private String token;
    private HomeActivity home;

    /** Logs in (an unverified user) and taps "Verify now" on the home screen's snackbar; returns the dialog's view. */
    View openOtp(String username, String password) throws Exception {
        // The login goes through SignupTest.api rather than the login screen. Only the
        // access_token object of the response is kept.
        JsonObject login = SignupTest.api("POST", "login", null, "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}").getAsJsonObject();
        AccessToken accessToken = new Gson().fromJson(login.get("access_token"), AccessToken.class);
        token = accessToken.getAccessToken();
        // The token is stored, and createAppComponent is called, before HomeActivity is built; the
        // activity is created only after both steps.
        PreferencesManager.getInstance().put(PreferencesManager.PrefKey.ACCESS_TOKEN, accessToken);
        BaseApplication.createAppComponent();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Three seconds let the home screen finish its startup requests and show the snackbar
        // whose action is clicked next.
        idle(3000);
        home.findViewById(R.id.snackbar_action).performClick();
        idle(1000);
        // The dialog is found by its fragment tag. SignupTest.window returns the view to search
        // for fields and buttons.
        return SignupTest.window((OtpFragment) home.getSupportFragmentManager().findFragmentByTag("OTPFragment"));
    }

    @Before
    public void setUp() {
        StartApp.pointAtStandIn();
        PreferencesManager.getInstance().clearAll();
    }

    @Test
    public void verifiesTheAccountBySmsCode() throws Exception {
        View otp = openOtp("karim", "karim2021");
        List<EditText> fields = find(otp, EditText.class);
        // The expiry field comes first among the dialog's EditTexts and the code field second.
        SignupTest.pick(fields.get(0), 2030, 3, 1);
        // Only output produced while the lambda runs is captured, so the code found comes from
        // this SMS request.
        String sms = SignupTest.standInOutput(() -> {
            otp.findViewById(R.id.text_sms).performClick();
            idle(1500);
        });
        // The regex takes the six digits after the phone number, so group(1) is the code to type.
        Matcher code = Pattern.compile("one-time code for karim by sms to 01066661234: (\\d{6})").matcher(sms);
        assertTrue(code.find());
        // No button is pressed: entering the six-digit code is what starts verification, and the
        // next two seconds let it finish.
        fields.get(1).setText(code.group(1));
        idle(2000);

        assertTrue(StartApp.texts(otp).contains("Account verified. Tap to go back."));
        assertEquals(true, UserViewModel.accountVerified.getValue());
        assertFalse(StartApp.texts(home.getWindow().getDecorView()).contains("Please verify your account"));
        assertEquals(1, SignupTest.api("GET", "me", token, null).getAsJsonObject().get("account_verified").getAsInt());
    }

    @Test
    public void expiryAndCodeAreChecked() throws Exception {
        View otp = openOtp("dina", "dina2021");
        List<EditText> fields = find(otp, EditText.class);
        otp.findViewById(R.id.text_email).performClick();
        idle(500);
        // With an empty expiry the email option fails locally, setting the first TextInputLayout's
        // error without any request.
        assertEquals("Please fill your card expiry date", find(otp, TextInputLayout.class).get(0).getError().toString());
        // "01-30" passes the local check, but the server rejects it and the rejection is shown as
        // a toast.
        fields.get(0).setText("01-30");
        otp.findViewById(R.id.text_email).performClick();
        idle(1500);
        assertEquals("The card expiry does not match your card.", ShadowToast.getTextOfLatestToast());

        fields.get(0).setText("06-31");
        // Both the email tap and the SMS tap happen inside one capture, so any second message
        // would show up in the output.
        String sent = SignupTest.standInOutput(() -> {
            otp.findViewById(R.id.text_email).performClick();
            idle(1500);
            otp.findViewById(R.id.text_sms).performClick();
            idle(1000);
        });
        Matcher code = Pattern.compile("one-time code for dina by (\\w+) to [^:]+: (\\d{6})").matcher(sent);
        assertTrue(code.find());
        assertEquals("email", code.group(1));
        // The wrong code is built to differ from the real one: if the code sent were 000000,
        // 111111 would be typed instead.
        String wrong = code.group(2).equals("000000") ? "111111" : "000000";
        // The second find must fail, proving only the email message was sent.
        assertFalse(code.find()); // the SMS tap came while the options were locked
        assertTrue(fields.get(1).isShown());
        fields.get(1).setText(wrong);
        idle(1500);
        assertEquals("The code is invalid.", ShadowToast.getTextOfLatestToast());
        // After an invalid code the field is emptied and the account stays unverified.
        assertEquals("", fields.get(1).getText().toString());
        assertEquals(false, UserViewModel.accountVerified.getValue());
        // the options open again after two minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        // Advancing the clock 121 seconds, past the two-minute lock, must restore the counter text
        // and make the SMS option fully opaque again.
        assertEquals("Didn't receive the code yet?", ((TextView) otp.findViewById(R.id.text_counter)).getText().toString());
        assertEquals(1f, otp.findViewById(R.id.text_sms).getAlpha(), 0f);
    }
}
