/*
 * Stores the chosen app language under SELECTED_LOCALE and applies it to contexts.
 * setDefaultLanguageIfMissing seeds the preference from the device language; applyLocale then
 * returns a context whose resources use the stored language.
 */
package premiumcard.app.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import timber.log.Timber;

public class LocaleUtils {
  
  public static boolean isArabic(){
    // A missing preference counts as not Arabic.
    return "ar".equals(PreferencesManager.getInstance().get(PreferencesManager.PrefKey.SELECTED_LOCALE,String.class));
  }

  public static void setDefaultLanguageIfMissing() {
    String currentValue = PreferencesManager.getInstance().get(PreferencesManager.PrefKey.SELECTED_LOCALE, String.class);
    // Writes only when no value is stored, so a language the user chose is not overwritten by the
    // device language.
    if (currentValue == null) {
      String lan = Locale.getDefault().getLanguage();
      PreferencesManager.getInstance().put(PreferencesManager.PrefKey.SELECTED_LOCALE, lan);
      Timber.i("Current device language %s",lan);
    }
  }

  public static Context applyLocale(Context newBase) {
    String language = PreferencesManager.getInstance().get(PreferencesManager.PrefKey.SELECTED_LOCALE, String.class);
    // A null or empty preference leaves the given context untouched.
    if (language != null && !language.equals("")) {
      Locale locale = new Locale(language);
      // Also changes the default locale for the whole process, which affects formatting
      // everywhere.
      Locale.setDefault(locale);
      // From API 24 a new configuration context is returned; older versions update the shared
      // resources in place and return the same context.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        newBase = updateConfigurationContext(newBase, locale);
      } else {
        newBase = updateResourcesConfiguration(newBase, locale);
      }
    }
    return newBase;
  }

  public static void setArabic(){
    PreferencesManager.getInstance().put(PreferencesManager.PrefKey.SELECTED_LOCALE, "ar");
  }
  
  public static void setEnglish(){
    PreferencesManager.getInstance().put(PreferencesManager.PrefKey.SELECTED_LOCALE, "en");
  }
  
  private static Context updateConfigurationContext(Context context, Locale locale) {
    Configuration config = context.getResources().getConfiguration();
    config.setLocale(locale);
    return context.createConfigurationContext(config);
  }

  private static Context updateResourcesConfiguration(Context context, Locale locale) {
    Resources resources = context.getResources();
    Configuration config = resources.getConfiguration();
    config.setLocale(locale);
    resources.updateConfiguration(config, resources.getDisplayMetrics());
    return context;
  }
}
