/*
 * Decides where to go when the user taps a OneSignal notification. A payload with a non-empty
 * vendor_id is stored in pendingNotification and opens that vendor's web page; otherwise the
 * splash screen is relaunched. If reading the payload throws, the launch URL is opened when
 * present, else the splash screen.
 */
package premiumcard.app.services;

import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import premiumcard.app.BaseApplication;
import premiumcard.app.modules.NotificationItem;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.SplashActivity;

public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

  /**
   * Static so it stays readable after this handler returns; openVendorPage reads its vendor id, so
   * it must be set before that call.
   */
  public static NotificationItem pendingNotification;

  private void openSplashActivity() {
    Intent splashIntent = new Intent(BaseApplication.getInstance(), SplashActivity.class);
    // NEW_TASK is required because the start comes from the application context rather than an
    // activity; REORDER_TO_FRONT brings an existing splash instance forward instead of stacking
    // another.
    splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    BaseApplication.getInstance().startActivity(splashIntent);
    if (BaseApplication.getInstance().currentActivity != null) {
      BaseApplication.getInstance().currentActivity.finish();
    }
  }

  private void openVendorPage() {
    String url = "https://shop-directory.example/merchants/" + pendingNotification.getVendorID();
    AppUtils.openUrl(BaseApplication.getInstance(), url);
  }

  @Override
  public void notificationOpened(OSNotificationOpenResult result) {
    JSONObject data = result.notification.payload.additionalData;
    try {
      // getString throws JSONException when vendor_id is absent, which sends control to the catch
      // branch rather than the else branch.
      if (data != null && data.getString("vendor_id") != null && !data.getString("vendor_id").equals("")) {
        pendingNotification = new NotificationItem(data.getString("vendor_id"), result.notification.payload.title, result.notification.payload.body);
        openVendorPage();
      } else {
        openSplashActivity();
      }
    } catch (Exception e) {
      String url = result.notification.payload.launchURL;
      if (url != null && !url.equals("")) {
        AppUtils.openUrl(BaseApplication.getInstance(), url);
      } else {
        openSplashActivity();
      }
    }
  }

}
