package premiumcard.app.views.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static premiumcard.app.views.menu.MenuScreensTest.await;
import static premiumcard.app.views.menu.MenuScreensTest.click;
import static premiumcard.app.views.menu.MenuScreensTest.idle;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    /** Picks the language on the language screen shown, saves, and follows the restart to the login screen. */
    static Activity save(Activity activity, int button) throws Exception {
        click(activity, button);
        click(activity, R.id.text_update);
        return StartApp.follow(activity, 5000);
    }

    /** From the login screen as a guest to the home screen's menu tab. */
    static Activity menuAsGuest(Activity login) throws Exception {
        login.findViewById(R.id.text_continue).performClick();
        Activity home = StartApp.follow(login, 2000);
        home.findViewById(R.id.more).performClick();
        idle(300);
        return home;
    }

    /** Opens about us from the menu; the paragraph it shows, then back to the menu. */
    static String about(Activity home) throws Exception {
        TextView paragraph = click(home, R.id.button_about_us).findViewById(R.id.text_paragraph);
        await(() -> paragraph.length() > 0);
        home.onBackPressed();
        idle(300);
        return paragraph.getText().toString();
    }

    /** The title the home screen's bottom bar gives its first tab. */
    private static String homeTab(Activity home) {
        return ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).getMenu().findItem(R.id.home).getTitle().toString();
    }

    private static String locale(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /**
     * J31: from the login screen to Arabic, then from the menu back to English. Each save stores the
     * choice, restarts the app at its launcher in that locale, and the server's texts follow the
     * X-localization header (no stale answer from the HTTP cache).
     */
    @Test
    public void switchToArabicAndBack() throws Exception {
        StartApp.pointAtStandIn();
        PreferencesManager.getInstance().clearAll();
        PreferencesManager.getInstance().put(PreferencesManager.PrefKey.SELECTED_LOCALE, "en");
        Activity login = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 5000);
        click(login, R.id.image_language);

        login = save(login, R.id.button_arabic);
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        assertEquals("ar", PreferencesManager.getInstance().get(PreferencesManager.PrefKey.SELECTED_LOCALE, String.class));
        assertEquals("ar", locale(login));
        assertEquals(View.LAYOUT_DIRECTION_RTL, login.getWindow().getDecorView().getLayoutDirection());
        assertTrue(StartApp.texts(login.getWindow().getDecorView()).contains("المتابعة كزائر"));
        assertEquals("تسجيل الخروج", login.getString(R.string.log_out));
        Activity home = menuAsGuest(login);
        assertEquals("ar", locale(home));
        assertEquals("الرئيسية", homeTab(home));
        assertTrue(about(home).startsWith("نحن جهة إصدار بطاقات"));

        click(home, R.id.image_language);
        login = save(home, R.id.button_english);
        assertEquals("en", PreferencesManager.getInstance().get(PreferencesManager.PrefKey.SELECTED_LOCALE, String.class));
        assertEquals("en", locale(login));
        assertTrue(StartApp.texts(login.getWindow().getDecorView()).contains("Continue as guest"));
        assertEquals("Log out", login.getString(R.string.log_out));
        home = menuAsGuest(login);
        assertEquals("Home", homeTab(home));
        assertTrue(about(home).startsWith("We are a card issuer"));
    }
}
