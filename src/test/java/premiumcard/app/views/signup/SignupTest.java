/*
 * Drives the two-step sign-up dialog opened from LoginActivity under Robolectric. It covers the
 * step counter that validates and advances the form, the date pickers and place spinners of step
 * one, favourite categories and registration on step two, the terms page, and errors returned by
 * the server. Fields are found by walking the view tree in layout order, so a test addresses them
 * by index; for example, index 1 is the username. Most waits run the main looper for a fixed real
 * time with idle, while until polls a condition for at most 15 s and never fails on its own.
 * Before each test, preferences are cleared.
 */
package premiumcard.app.views.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.User;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.utilities.datepicker.PickerDialog;
import premiumcard.app.views.parents.LoginActivity;
import premiumcard.app.views.signup.terms.TermsFragment;
import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    /** A known card no test registers (the stand-in's data). */
    static final String FREE_CARD = "4000929214148282";

    /**
     * Like Runnable but allowed to throw checked exceptions, so standInOutput can wrap test steps.
     */
    public interface Action {
        void run() throws Exception;
    }

    /**
     * Runs for the whole time even when nothing is pending; each round idles the looper and sleeps
     * 50 ms, so idle(300) makes about six rounds.
     */
    public static void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until done holds, for 15 s at most. */
    static void until(java.util.function.BooleanSupplier done) throws Exception {
        // On timeout the loop just ends; each round calls idle(50), one looper pass followed by a
        // 50 ms sleep.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; )
            idle(50);
    }

    /** The views of that type under root, in layout order. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        // Depth-first in pre-order: root is checked before its children, and a matching ViewGroup
        // is searched too, so nested matches follow their parent in the list.
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    public static View window(DialogFragment dialog) {
        // getDialog is null unless the dialog fragment is showing, and then this throws
        // NullPointerException.
        return dialog.getDialog().getWindow().getDecorView();
    }

    public static NavHostFragment host(LoginActivity login) {
        return (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The login screen on a fresh install, after tapping the view with that id. */
    public static LoginActivity openFromLogin(int id) throws Exception {
        // setup takes the activity through create, start and resume; the following idle lets the
        // start destination appear before its view is used.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle(1000);
        // The primary navigation fragment is the login destination on screen; its view holds the
        // button to tap.
        host(login).getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id).performClick();
        idle(2000);
        return login;
    }

    /** What the stand-in printed (its mails and text messages) while the action ran in this JVM. */
    public static String standInOutput(Action action) throws Exception {
        // The current System.out is kept so it can be restored and can still receive everything
        // printed.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The replacement stream keeps each byte write in the buffer and passes the same bytes to
        // the saved console, so output stays visible while it is captured.
        System.setOut(new PrintStream(printed, true) {
            @Override
            public void write(byte[] bytes, int offset, int length) {
                super.write(bytes, offset, length);
                console.write(bytes, offset, length);
            }
        });
        try {
            action.run();
        } finally {
            // Runs even when the action throws, so later code prints to the console again.
            System.setOut(console);
        }
        // The buffer is decoded with the platform's default charset.
        return printed.toString();
    }

    /** The "data" of the stand-in's answer to an API call. */
    public static JsonElement api(String method, String path, String token, String json) throws Exception {
        // The token is passed in, and the body, when given, is sent as JSON; a null json sends an
        // empty body.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/api/v2/" + path))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        // send blocks until the whole answer is read; the body is parsed whatever the status, and
        // its "data" member is returned, or null if absent.
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject().get("data");
    }

    static SignupFragment signup(LoginActivity login) {
        // The sign-up dialog fragment is found by type among the nav host's children rather than
        // as the primary destination; get throws if none is shown.
        return (SignupFragment) host(login).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignupFragment).findFirst().get();
    }

    static String step(View form) {
        // The counter reads "1/2" on step one and "2/2" on step two.
        return ((TextView) form.findViewById(R.id.text_counter)).getText().toString();
    }

    /** Taps a date field and picks the date in its picker (month from 0; the expiry picker has no day). */
    public static void pick(View field, int year, int month, int day) throws Exception {
        // The tap opens a PickerDialog, which is taken after 300 ms as the latest dialog.
        field.performClick();
        idle(300);
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        // The NumberPickers are used by their index in the layout walk: 0 day, 1 month, 2 year. So
        // pick(field, 1992, 4, 14) sets month 4, which is May counted from 0.
        List<NumberPicker> spinners = find(picker.getWindow().getDecorView(), NumberPicker.class);
        spinners.get(2).setValue(year);
        spinners.get(1).setValue(month);
        spinners.get(0).setValue(day);
        // The positive button confirms the picked date into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(300);
    }

    /** Fills step 1 (name, username, password twice, birth date, card, expiry month and year), picks a city and district, taps the step counter. */
    static void fillStepOne(View form, String username, String card, int expiryMonth, int expiryYear) throws Exception {
        // The first four EditTexts in layout order are name, username, password and its
        // confirmation, so the password is entered twice.
        String[] values = {"Rania Fouad", username, "rania2024", "rania2024"};
        List<EditText> fields = find(form, EditText.class);
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        // Field 4 is the birth date and field 6 the expiry; the expiry is given day 1.
        pick(fields.get(4), 1992, 4, 14);
        fields.get(5).setText(card);
        pick(fields.get(6), expiryYear, expiryMonth, 1);
        List<Spinner> places = find(form, Spinner.class);
        // Position 1 of the first spinner picks a city; the pause lets its districts load into the
        // second spinner before one is picked.
        places.get(0).setSelection(1);
        idle(300);
        places.get(1).setSelection(1);
        idle(1500);
        // Tapping the step counter validates step one and, when it is valid, moves on to step two.
        form.findViewById(R.id.layout_counter).performClick();
        idle(1500);
    }

    @Before
    public void setUp() {
        StartApp.pointAtStandIn();
        PreferencesManager.getInstance().clearAll();
    }

    @Test
    public void signsUpInTwoStepsThenWelcomes() throws Exception {
        LoginActivity login = openFromLogin(R.id.button_signup);
        View form = window(signup(login));
        // Tapping the counter on an empty form keeps it on step one and shows the name error.
        form.findViewById(R.id.layout_counter).performClick();
        idle(300);
        assertEquals("1/2", step(form));
        assertTrue(StartApp.texts(form).contains("Please fill your name"));

        // The username ends in the last five digits of the current time, e.g. 1700000012345 %
        // 100000 = 12345, so repeated runs rarely collide with a registered name.
        String username = "rania" + System.currentTimeMillis() % 100000;
        fillStepOne(form, username, "4000555566667777", 4, 2029);
        assertEquals("2/2", step(form));
        RecyclerView categories = form.findViewById(R.id.list_favorite_categories);
        // find includes the root list itself at index 0, so index 1 is the first nested list of
        // sub-categories; tapping its first row selects it.
        find(categories, RecyclerView.class).get(1).getChildAt(0).performClick();
        // The adapter's selection gives the name the server is expected to hold afterwards.
        String chosen = ((FavoritesAdapter) categories.getAdapter()).getSelectedCategories().get(0).getName();
        form.findViewById(R.id.text_register).performClick();
        idle(3000);

        // Registering navigates to the welcome destination, which greets the user by full name.
        assertEquals(R.id.welcomeFragment, host(login).getNavController().getCurrentDestination().getId());
        assertTrue(StartApp.texts(login.getWindow().getDecorView()).contains("Welcome Rania Fouad"));
        assertEquals(username, PreferencesManager.getInstance().<User>get(PreferencesManager.PrefKey.USER, User.class).getUsername());
        String token = PreferencesManager.getInstance().<AccessToken>get(PreferencesManager.PrefKey.ACCESS_TOKEN, AccessToken.class).getAccessToken();
        // The token stored by the sign-up is used to ask the server for favourite categories; the
        // first one must be the chosen sub-category.
        assertEquals(chosen, api("GET", "favourites/categories", token, null).getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void readsTheTermsOnStepTwo() throws Exception {
        LoginActivity login = openFromLogin(R.id.button_signup);
        SignupFragment signup = signup(login);
        // FREE_CARD and a fresh username pass step one; expiry month 8 is September counted from
        // 0.
        fillStepOne(window(signup), "reader" + System.currentTimeMillis() % 100000, FREE_CARD, 8, 2032);
        window(signup).findViewById(R.id.text_terms).performClick();
        idle(1000);
        // The terms open as a dialog fragment, found by its tag in the sign-up's own fragment
        // manager.
        TermsFragment terms = (TermsFragment) signup.getParentFragmentManager().findFragmentByTag("TermsFragment");
        assertTrue(String.join(" ", StartApp.texts(window(terms))).contains("The card and its offers are subject to the issuer's terms."));
        window(terms).findViewById(R.id.image_back).performClick();
        idle(500);
        // After the back tap the terms dialog has been dismissed, so getDialog gives null.
        assertEquals(null, terms.getDialog());
    }

    /** Without a terms page (the server answers 404) the sign-up keeps going and the terms stay empty. */
    @Test
    public void aMissingTermsPageLeavesTheTermsEmpty() throws Exception {
        // The "terms" entry is taken out of the backend's data for this test only; finally puts
        // the same element back so later tests still find it.
        JsonElement page = BackendServer.store().data.remove("terms");
        try {
            // The view model is created without any screen; the 1.5 s idle gives its terms request
            // time to be answered.
            SignUpViewModel form = new SignUpViewModel(RuntimeEnvironment.getApplication());
            idle(1500);
            assertNull(form.terms.get());
        } finally {
            BackendServer.store().data.add("terms", page);
        }
    }

    /** A field the server refuses while typing keeps the form on step 1; a refused registration returns there, under the field named. */
    @Test
    public void serverErrorsReturnToStepOneUnderTheirField() throws Exception {
        View form = window(signup(openFromLogin(R.id.button_signup)));
        // The username used here is already taken on the backend, and the refusal is expected on
        // registration.
        fillStepOne(form, "ahmed", FREE_CARD, 4, 2029);
        List<TextInputLayout> layouts = find(form, TextInputLayout.class);
        form.findViewById(R.id.text_register).performClick();
        // layouts index 1 is the username's TextInputLayout, in the same order as the EditTexts.
        until(() -> layouts.get(1).getError() != null);
        assertEquals("1/2", step(form));
        assertEquals("The username has already been taken.", layouts.get(1).getError().toString());

        // A fresh username replaces the taken one; after the counter is tapped twice with pauses,
        // the form must be on step two.
        find(form, EditText.class).get(1).setText("free" + System.currentTimeMillis() % 100000);
        form.findViewById(R.id.layout_counter).performClick();
        idle(1500);
        form.findViewById(R.id.layout_counter).performClick();
        idle(500);
        assertEquals("2/2", step(form));
        // the taken username typed and submitted at once: its own check and the refusal say the same
        find(form, EditText.class).get(1).setText("ahmed");
        form.findViewById(R.id.text_register).performClick();
        until(() -> "1/2".equals(step(form)));
        assertEquals("1/2", step(form));
        assertEquals("The username has already been taken.", layouts.get(1).getError().toString());
    }
}
