/*
 * Starts the app's process-wide services and holds the shared state that the rest of the app
 * reaches through static methods. onCreate sets the static instance, builds the dependency
 * component that fills apiRepository and cache, and clears that cache when the stored build number
 * differs. It then configures Sentry, the favorites database, Firebase Analytics, activity
 * tracking, BlurKit and OneSignal. The static helpers read instance and the component, so they
 * need onCreate to have run. clearAllData wipes preferences, three favorites tables and the HTTP
 * cache, and resetApp does the same and then restarts the app.
 */
package premiumcard.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import io.sentry.android.core.SentryAndroid;
import io.sentry.core.SentryLevel;

import java.io.IOException;

import timber.log.Timber;

import okhttp3.Cache;

import premiumCard.app.R;

import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.di.AppComponent;
import premiumcard.app.di.DaggerAppComponent;
import premiumcard.app.di.NetworkModule;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.services.NoOpNotificationHandler;
import premiumcard.app.services.NotificationOpenedHandler;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.LocaleUtils;
import premiumcard.app.utilities.PreferencesManager;

public class BaseApplication extends Application {



  /**
   * Package-private rather than private so that BaseApplication_MembersInjector, in the same
   * package, can assign it; it stays null until the component has injected this object.
   */
  ApiRepositoryNetwork apiRepository;
  /**
   * The HTTP cache is set the same way; clearCache skips eviction while it is still null.
   */
  Cache cache;
  /**
   * Holds the activity between onActivityResumed and onActivityPaused, and null otherwise,
   * including the gap while one activity hands over to the next.
   */
  public Activity currentActivity;

  /**
   * Assigned first thing in onCreate; the static helpers below dereference it, so calling them
   * before onCreate throws a NullPointerException.
   */
  private static BaseApplication instance;
  private static FirebaseAnalytics firebaseAnalytics;

  /**
   * Built lazily by getAppComponent and replaced whenever createAppComponent runs again.
   */
  private static AppComponent appComponent;

  @Override
  public void onCreate() {
    super.onCreate();
      // Must come before getAppComponent, because createAppComponent passes instance to
      // NetworkModule and injects into it.
      instance = this;

    // Built before the version check so that the injected cache can be cleared.
    getAppComponent();
    checkVersion();
    SentryAndroid.init(this,
            options -> {
              // Frames from java. and androidx. packages are marked as not in-app, so reports
              // point at the app's own frames.
              options.addInAppExclude("java.");
              options.addInAppExclude("androidx.");
              options.setBeforeSend((event, hint) -> {
                // Returning null from beforeSend discards the event, so DEBUG-level events are
                // dropped and events at every other level are sent unchanged.
                if (SentryLevel.DEBUG.equals(event.getLevel()))
                  return null;
                else
                  return event;
              });
            });

      // Creates or fetches the favorites database singleton with the application context rather
      // than an activity context.
      FavoritesDB.getInstance(getApplicationContext());

      firebaseAnalytics = FirebaseAnalytics.getInstance(this);

      registerActivityCallbacks();

      io.alterac.blurkit.BlurKit.init(this);
      // The builder only collects settings; none of them take effect until init() is called at the
      // end.
      OneSignal.Builder oneSignal = OneSignal.startInit(this);
      // Notifications that arrive while the app is in the foreground are still shown as system
      // notifications.
      oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
      oneSignal.unsubscribeWhenNotificationsAreDisabled(true);
      oneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler());
      oneSignal.setNotificationReceivedHandler(new NoOpNotificationHandler());
      oneSignal.init();
      LocaleUtils.setDefaultLanguageIfMissing();

  }
    public static void createAppComponent() {

        Timber.i("Dagger component created");

        // Cleared first, so a build that throws leaves null and the next getAppComponent call
        // tries again.
        appComponent = null;

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.setNetworkModule(new NetworkModule(instance));

        appComponent = builder.build();

        // Fills the application's injected fields, such as cache and apiRepository.
        appComponent.injectApplication(instance);
    }

    public static AppComponent getAppComponent() {
        // The first caller builds the component, and later callers reuse it.
        if (appComponent == null) {
            createAppComponent();
        }
        return appComponent;
    }
  void registerActivityCallbacks() {
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityPaused(Activity activity) {
        currentActivity = null;
      }

      @Override
      public void onActivityResumed(Activity activity) {
        currentActivity = activity;
      }

          @Override
          public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

          }

          @Override
          public void onActivityStarted(Activity activity) {

          }

          @Override
          public void onActivityStopped(Activity activity) {

          }

          @Override
          public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

          }

          @Override
          public void onActivityDestroyed(Activity activity) {

          }
    });
  }
  public static FirebaseAnalytics getFirebaseAnalytics() {
    return firebaseAnalytics;
  }

  public static boolean isProduction() {

    // Compares the currentflavor string resource with "production", case-sensitively; it needs
    // instance to be set.
    return instance.getString(R.string.currentflavor).equals("production");
  }

  public void clearCache() {
    try {
      // evictAll may throw IOException. The cache stays usable afterwards, so later calls (the
      // next language change) clear it again.
      if (cache != null)
        cache.evictAll();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static BaseApplication getInstance() {
    return instance;
  }

  public ApiRepositoryNetwork getApiRepository() {
    return apiRepository;
  }

  /**
   * Wipes preferences first, then the three favorites tables, then the HTTP cache; the component
   * and currentActivity are left as they are.
   */
  public static void clearAllData() {
    PreferencesManager.getInstance().clearAll();
    //All Tables
    FavoritesDB.peekInstance().vendorDao().deleteAll();
    FavoritesDB.peekInstance().vendorCategoryDao().deleteAll();
    FavoritesDB.peekInstance().selectedDistrictDao().deleteAll();
    getInstance().clearCache();
  }

  public static void resetApp() {
    clearAllData();
    // Runs after clearAllData so that the restarted app starts from emptied storage.
    AppUtils.restartApp();
  }

  // Clears the HTTP cache once whenever the stored version code differs from this build's.
  void checkVersion() {
    Integer versionCode = PreferencesManager.getInstance().get(PreferencesManager.PrefKey.VERSION_CODE, Integer.class);
    // A null value (nothing stored yet) counts as a mismatch. For example, a stored 21092114
    // clears the cache and writes 21092115, and the next launch then matches and does nothing.
    if (versionCode == null || versionCode.intValue() != 21092115) {
      clearCache();
      PreferencesManager.getInstance().put(PreferencesManager.PrefKey.VERSION_CODE, 21092115);
    }
  }
}
