/*
 * Drives the contact-us screen under Robolectric against the BackendServer data. Each test opens
 * the form from the menu tab, checks the contact details and branches it loads, types into its
 * fields and taps send. The helpers work together: fields walks the view tree for the form's
 * inputs, send fills them by index and collects the errors shown, dialogMessage waits for the
 * dialog DialogUtils records, and storedMessages reads what the server kept.
 * DialogUtils.activeDialog, the BackendServer store and the stored preferences are shared between
 * tests, so send resets the dialog and the @After step clears the preferences.
 */
package premiumcard.app.views.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.views.menu.MenuScreensTest.await;
import static premiumcard.app.views.menu.MenuScreensTest.click;
import static premiumcard.app.views.menu.MenuScreensTest.idle;
import static premiumcard.app.views.menu.MenuScreensTest.menuTab;
import static premiumcard.app.views.menu.MenuScreensTest.shown;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.parents.HomeActivity;
import stub.backend.BackendServer;

/** J29 contact us. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    /** The form's text fields in layout order: name, phone, e-mail, subject, message. */
    static List<TextInputLayout> fields(View root) {
        // Depth-first, so the list follows layout order; a TextInputLayout ends the descent on its
        // branch, and a leaf view that is neither type adds nothing.
        List<TextInputLayout> out = new ArrayList<>();
        if (root instanceof TextInputLayout) out.add((TextInputLayout) root);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(fields(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** Types the values into the form and taps send; the texts of the field errors shown. */
    static List<String> send(View form, String... values) throws Exception {
        List<TextInputLayout> fields = fields(form);
        // Cleared first so that dialogMessage waits for a dialog opened by this send, not one left
        // from an earlier send.
        DialogUtils.activeDialog = null;
        // Values fill the fields by index from the first; fields past the given values keep their
        // earlier text, which is why the validators test passes its inputs in a growing order.
        for (int i = 0; i < values.length; i++) fields.get(i).getEditText().setText(values[i]);
        form.findViewById(R.id.text_connect).performClick();
        // Gives the main looper about 200 ms to run the click's validation before the errors are
        // read.
        idle(200);
        List<String> errors = new ArrayList<>();
        // Only fields whose error is set are counted, so an empty list means no field shows an
        // error.
        for (TextInputLayout field : fields) if (field.getError() != null) errors.add(field.getError().toString());
        return errors;
    }

    static String dialogMessage() throws Exception {
        // Waits until the dialog DialogUtils records is showing, then reads its text from the
        // platform's standard message view.
        await(() -> DialogUtils.activeDialog != null && DialogUtils.activeDialog.isShowing());
        return ((TextView) DialogUtils.activeDialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The contact messages the stand-in this JVM serves holds. */
    static JsonArray storedMessages() {
        // Read live from the store, so a count taken before a send and one taken after it show
        // whether a message was kept.
        return BackendServer.store().messages;
    }

    /** J29: menu → contact us: phone, e-mail and branches from the stand-in; a sent message is stored there. */
    @Test
    public void sendMessage() throws Exception {
        HomeActivity home = menuTab();
        // The view click returns is used as the form for all later lookups.
        View form = click(home, R.id.button_contact_us);
        RecyclerView branches = form.findViewById(R.id.lv_branches);
        // The branches and the phone number arrive after the screen opens, so the test waits for
        // two branch rows and the number before reading any text.
        await(() -> branches.getChildCount() == 2 && StartApp.texts(form).contains("19999"));
        assertTrue(StartApp.texts(form).contains("support@backend.example"));
        assertTrue(StartApp.texts(branches).containsAll(List.of("Head office", "90 Street 90, New Cairo", "Alexandria branch")));

        // Under Robolectric the tap only records the started intent; getNextStartedActivity
        // returns it so its data URI can be checked.
        form.findViewById(R.id.layout_phone).performClick();
        assertEquals("tel:19999", shadowOf(home).getNextStartedActivity().getDataString());
        branches.getChildAt(1).findViewById(R.id.layout_location).performClick();
        // The second branch row opens a geo URI with that branch's coordinates in its query.
        assertEquals("geo:0,0?q=31.1990,29.9030", shadowOf(home).getNextStartedActivity().getDataString());

        // System.nanoTime makes the subject unique, so the stored message can be found even when
        // the store already holds messages from earlier tests.
        String subject = "Card delivery " + System.nanoTime();
        assertEquals(List.of(), send(form, "Mona Tester", "01011112222", "mona@mail.example", subject, "Where is my card?"));
        assertEquals("Your message sent successfully", dialogMessage());
        // After the success dialog the screen goes back to the menu; the idle lets that change
        // finish before the check.
        idle(300);
        assertEquals("MenuFragment", shown(home).getClass().getSimpleName());

        // Matched by the unique subject; if no message matches, stored stays null and the next
        // line fails with a NullPointerException.
        JsonObject stored = null;
        for (JsonElement message : storedMessages())
            if (message.getAsJsonObject().get("subject").getAsString().equals(subject)) stored = message.getAsJsonObject();
        assertEquals("Mona Tester", stored.get("name").getAsString());
        assertEquals("01011112222", stored.get("mobile_phone").getAsString());
        assertEquals("mona@mail.example", stored.get("email").getAsString());
        assertEquals("Where is my card?", stored.get("message").getAsString());
    }

    /**
     * The form's validators, checked in order, each stopping the send at its field; then a form that
     * passes them but which the stand-in refuses shows the server's message and stays.
     */
    @Test
    public void validators() throws Exception {
        HomeActivity home = menuTab();
        View form = click(home, R.id.button_contact_us);
        // Counted first so the test can show that no refused send added a message.
        int before = storedMessages().size();

        // Each step gives one more value, so it passes the checks before and stops at the next
        // one: empty name, a two-letter name, empty phone, an invalid phone, and so on to an empty
        // message.
        assertEquals(List.of("Please fill your name"), send(form));
        assertEquals(List.of("Name should be between 3 and 32 characters"), send(form, "Mo"));
        assertEquals(List.of("Please fill your phone"), send(form, "Mona"));
        // A ten-digit number starting 02 is refused, while the eleven-digit 01011112222 passes in
        // the steps below.
        assertEquals(List.of("Please enter a valid number"), send(form, "Mona", "0201234567"));
        assertEquals(List.of("Please fill your email"), send(form, "Mona", "01011112222"));
        assertEquals(List.of("Please enter a valid email"), send(form, "Mona", "01011112222", "mona@mail"));
        assertEquals(List.of("Please fill the subject"), send(form, "Mona", "01011112222", "mona@mail.example"));
        assertEquals(List.of("Please fill the message"), send(form, "Mona", "01011112222", "mona@mail.example", "Hi"));
        // The loading view stays gone because none of these sends reached the server.
        assertEquals(View.GONE, form.findViewById(R.id.layout_loading).getVisibility());
        assertEquals(before, storedMessages().size());

        // With its spaces the name has six characters and passes the app's check, yet the server
        // refuses it, so no field error shows and the server's message appears in a dialog
        // instead.
        assertEquals(List.of(), send(form, "  Mo  ", "01011112222", "mona@mail.example", "Hi", "Hello"));
        assertEquals("The name must be between 3 and 32 characters.", dialogMessage());
        assertEquals(View.GONE, form.findViewById(R.id.layout_loading).getVisibility());
        // A refused send keeps the contact screen up and stores nothing.
        assertEquals("ContactUsFragment", shown(home).getClass().getSimpleName());
        assertEquals(before, storedMessages().size());
    }

    /** A social link without a scheme, which no installed app opens: the tap leaves the contact screen up. */
    @Test
    public void aSocialLinkNoAppOpensIsIgnored() throws Exception {
        StartApp.pointAtStandIn();
        JsonObject facebook = BackendServer.store().find("configs", "key", "facebook_url");
        // The config is changed in the store before the screen loads, so the screen receives a
        // link with no scheme.
        facebook.addProperty("value", "facebook.com/backend.example");
        try {
            HomeActivity home = menuTab();
            // With checkActivities on, Robolectric throws when an intent matches no activity, so
            // the tap meets a failed start.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            View icon = click(home, R.id.button_contact_us).findViewById(R.id.image_facebook);
            await(icon::isShown);
            icon.performClick();
            idle(200);
            // The contact screen still being shown means the app handled the failed start itself.
            assertEquals("ContactUsFragment", shown(home).getClass().getSimpleName());
        } finally {
            // Put back in finally so later tests see the original link even if an assertion fails.
            facebook.addProperty("value", "https://facebook.com/backend.example");
        }
    }

    @After
    public void logOut() {
        // Runs after each test; without it a login made in one test would still be stored for the
        // next.
        PreferencesManager.getInstance().clearAll();
    }

    /** A logged-in user finds name and phone filled in from the stored user. */
    @Test
    public void prefilledForLoggedInUser() throws Exception {
        StartApp.pointAtStandIn();
        // Cleared first so the login below starts from a logged-out state.
        PreferencesManager.getInstance().clearAll();
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
        login.username.set("sara");
        login.password.set("sara2021");
        // The observer keeps the returned LiveData active; the test then waits on the stored login
        // state, not on the response.
        login.login().observeForever(response -> { });
        await(() -> !AppUtils.isLoggedOut());
        // Built after the login so the activity starts with the stored user; the more item leads
        // to the contact-us button.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.more).performClick();
        idle(300);
        List<TextInputLayout> fields = fields(click(home, R.id.button_contact_us));
        assertEquals("Sara Nabil", fields.get(0).getEditText().getText().toString());
        assertEquals("01198765432", fields.get(1).getEditText().getText().toString());
        // Only name and phone are filled in; the e-mail field stays empty.
        assertEquals("", fields.get(2).getEditText().getText().toString());
    }
}
