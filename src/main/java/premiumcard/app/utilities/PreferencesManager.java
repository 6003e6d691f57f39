/*
 * Lazily created singleton over the default SharedPreferences, keyed by the PrefKey enum names.
 * put stores primitives, strings and string sets directly, and Serializable or Parcelable objects
 * as Moshi JSON behind a SERIAL:: prefix. get returns the raw stored value or, for prefixed
 * strings, decodes the JSON into the requested class.
 */
package premiumcard.app.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.Serializable;
import java.util.Set;

import premiumcard.app.BaseApplication;

public class PreferencesManager {
  private static PreferencesManager instance;
  SharedPreferences prefs;

  public PreferencesManager(Context context) {
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static synchronized PreferencesManager getInstance() {
    if (instance == null) {
      // Built from the application instance on the first call.
      instance = new PreferencesManager(BaseApplication.getInstance());
    }
    return instance;
  }

  public void clearAll() {
    try {
      // commit writes synchronously, unlike the apply used by remove and put, so the stored values
      // are gone when clearAll returns.
      prefs.edit().clear().commit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void remove(final PrefKey key) {
    try {
      final SharedPreferences.Editor editor = prefs.edit();
      editor.remove(key.name()).apply();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T get(final PrefKey key, Class type) {
    // A missing key gives null, and the final cast hands back whatever type was stored, so the
    // caller's T must match it or a ClassCastException occurs at the call site.
    Object totalValue = prefs.getAll().get(key.name());
    if (totalValue instanceof String) {
      String value = (String) totalValue;
      if (value.startsWith("SERIAL::")) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<T> jsonAdapter = moshi.adapter(type);
        try {
          // substring(8) drops the eight-character SERIAL:: prefix; malformed JSON yields null
          // rather than an exception.
          return jsonAdapter.fromJson(value.substring(8));
        } catch (IOException e) {
          return null;
        }
      }
    }
    return (T) totalValue;
  }

  public boolean put(final PrefKey key, final Object value) {
    final SharedPreferences.Editor editor = prefs.edit();
    String strKey = key.name();
    // The order of the checks decides the storage type; a value matching none returns false
    // without writing.
    if (value instanceof Boolean)
      editor.putBoolean(strKey, (Boolean) value);
    else if (value instanceof Float)
      editor.putFloat(strKey, (Float) value);
    else if (value instanceof Integer)
      editor.putInt(strKey, (Integer) value);
    else if (value instanceof String)
      editor.putString(strKey, (String) value);
    else if (value instanceof Long)
      editor.putLong(strKey, (Long) value);
    else if (value instanceof Set)
      editor.putStringSet(strKey, (Set) value);
      /**
       * Serializable / Parcelable
       */
    else if (value instanceof Serializable || value instanceof Parcelable) {
      Moshi moshi = new Moshi.Builder().build();
      // Adapting Object.class makes Moshi serialize the value by its runtime class.
      JsonAdapter<Object> jsonAdapter = moshi.adapter(Object.class);
      String serialized = jsonAdapter.toJson(value);
      editor.putString(strKey, "SERIAL::" + serialized);
    } else
      return false;

    editor.apply();
    return true;
  }

  /**
   * Values are stored under the constant's name, so renaming a constant leaves its old value
   * unread.
   */
  public enum PrefKey {
    ACCESS_TOKEN,
    TEST_DATA,
    VERSION_CODE,
    HASH,
    CERT_PUBLIC_KEY,
    USER,
    SELECTED_LOCALE,
    OFFER_NOTIFICATION
  }
}
