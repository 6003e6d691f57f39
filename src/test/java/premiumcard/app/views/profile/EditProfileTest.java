/*
 * Robolectric tests of the edit-profile and change-password screens reached from the profile. all
 * walks the view tree for views of one type. open clicks a profile view and waits until the
 * expected screen is shown, and editProfile also waits for the city and district preselection. The
 * tests check saved changes both on the profile and through ProfileTest.api calls to the server.
 * They also check the server's message for a taken username and the local, then server-side,
 * checks on the current password.
 */
package premiumcard.app.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import premiumCard.app.R;
import premiumcard.app.utilities.customfields.ErrorTextView;
import premiumcard.app.views.parents.HomeActivity;
import premiumcard.app.views.profile.changepassword.ChangePasswordFragment;
import premiumcard.app.views.profile.editprofile.EditProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /** The views of a type under root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        // Pre-order walk, so results follow layout order. isInstance also matches subclasses, so a
        // type's subclasses are included in its list.
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** From the profile, the screen behind the given view, once it is shown. */
    static Fragment open(HomeActivity home, String username, int view, Class<? extends Fragment> screen) throws Exception {
        ProfileTest.openProfile(home, username).requireView().findViewById(view).performClick();
        // The returned fragment is whatever is shown after the wait, up to 5000 ms. A wrong screen
        // is caught by the caller's asserts.
        ProfileTest.until(() -> screen.isInstance(ProfileTest.shown(home)), 5000);
        return ProfileTest.shown(home);
    }

    static Fragment editProfile(HomeActivity home, String username) throws Exception {
        Fragment edit = open(home, username, R.id.image_edit_profile, EditProfileFragment.class);
        // prefilled from the user, the city and district preselected once the cities arrive
        ProfileTest.until(() -> all(edit.requireView(), Spinner.class).get(1).getSelectedItemPosition() > 0, 10000);
        return edit;
    }

    @Test
    public void theEditedProfileIsSavedAndShown() throws Exception {
        HomeActivity home = ProfileTest.home("omar", "omar2021");
        Fragment edit = editProfile(home, "omar");
        // The form's texts in layout order: name, username, birth date, city, district, then the
        // button label.
        assertEquals(List.of("Omar Fathy", "omar", "1988-02-14", "Cairo", "Heliopolis", "Save"), ProfileTest.texts(edit));

        all(edit.requireView(), EditText.class).get(0).setText("Omar F. Hassan");
        List<Spinner> places = all(edit.requireView(), Spinner.class);
        // Choosing the city at position 2 reloads the districts. The test waits for three entries,
        // then picks position 1, which the server later reports as district_id 4.
        places.get(0).setSelection(2);
        ProfileTest.until(() -> places.get(1).getCount() == 3, 2000);
        places.get(1).setSelection(1);
        // The looper is idled so the selection listeners run before the save click reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        edit.requireView().findViewById(R.id.text_update).performClick();
        ProfileTest.until(() -> ProfileTest.shown(home) instanceof ProfileFragment, 10000);

        List<String> shown = ProfileTest.texts(ProfileTest.shown(home));
        // shown.toString() is the assert message, listing the profile's texts if the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("Omar F. Hassan", "omar", "Smouha - Alexandria")));
        JsonObject me = ProfileTest.api("GET", "me", null).getAsJsonObject();
        assertEquals("Omar F. Hassan", me.get("fullname").getAsString());
        assertEquals(4, me.get("district_id").getAsInt());
    }

    @Test
    public void savingATakenUsernameShowsTheServersMessage() throws Exception {
        HomeActivity home = ProfileTest.home("omar", "omar2021");
        Fragment edit = editProfile(home, "omar");
        all(edit.requireView(), EditText.class).get(1).setText("ahmed");
        edit.requireView().findViewById(R.id.text_update).performClick();
        // The first ErrorTextView in the form is where the server's validation message appears.
        ErrorTextView error = all(edit.requireView(), ErrorTextView.class).get(0);
        ProfileTest.until(() -> error.isShown(), 10000);

        assertEquals("The username has already been taken.", error.getText().toString());
        // A rejected save keeps the edit screen shown, and the server still has the old username.
        assertEquals(edit, ProfileTest.shown(home));
        assertEquals("omar", ProfileTest.api("GET", "me", null).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void theChangedPasswordIsTheOneTheServerAccepts() throws Exception {
        HomeActivity home = ProfileTest.home("nour", "nour2021");
        Fragment change = open(home, "nour", R.id.text_change_password, ChangePasswordFragment.class);
        List<EditText> fields = all(change.requireView(), EditText.class);
        fields.get(0).setText("nour2021");
        fields.get(1).setText("nour-2022");
        fields.get(2).setText("nour-2022");
        // The looper is idled so the text watchers run before the update click.
        shadowOf(Looper.getMainLooper()).idle();
        change.requireView().findViewById(R.id.text_update).performClick();
        ProfileTest.until(() -> ProfileTest.shown(home) instanceof ProfileFragment, 10000);

        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password must return a JSON object, while the old password
        // yields JSON null.
        assertTrue(ProfileTest.api("POST", "login", "username=nour&password=nour-2022").isJsonObject());
        assertTrue(ProfileTest.api("POST", "login", "username=nour&password=nour2021").isJsonNull());
    }

    @Test
    public void aPasswordChangeNeedsTheCurrentPassword() throws Exception {
        HomeActivity home = ProfileTest.home("omar", "omar2021");
        Fragment change = open(home, "omar", R.id.text_change_password, ChangePasswordFragment.class);
        List<EditText> fields = all(change.requireView(), EditText.class);
        TextInputLayout current = all(change.requireView(), TextInputLayout.class).get(0);
        fields.get(1).setText("omar-2022");
        fields.get(2).setText("omar-2022");
        View update = change.requireView().findViewById(R.id.text_update);

        // An empty current password is stopped locally and sets the first TextInputLayout's error.
        update.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please fill your password", String.valueOf(current.getError()));
        // "omar" has 4 characters, below the 6 to 64 range, so a second local error replaces the
        // first and the screen does not change.
        fields.get(0).setText("omar");
        update.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Password should be between 6 and 64 characters", String.valueOf(current.getError()));
        assertEquals(change, ProfileTest.shown(home));

        // "omar2020" passes the length check but is not the current password, so the server's
        // message arrives as a toast and the screen stays.
        fields.get(0).setText("omar2020");
        update.performClick();
        ProfileTest.until(() -> "The current password is incorrect.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("The current password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertEquals(change, ProfileTest.shown(home));
    }
}
