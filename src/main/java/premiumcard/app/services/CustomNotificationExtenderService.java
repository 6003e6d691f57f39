/*
 * Intercepts each incoming OneSignal notification, lets NotificationColorProcessor restyle it,
 * displays it, and logs the Android notification id. Returning true tells OneSignal the
 * notification was handled here.
 */
package premiumcard.app.services;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

public class CustomNotificationExtenderService extends NotificationExtenderService {
  @Override
  protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedNotification) {
    NotificationExtenderService.OverrideSettings overrideSettings = new NotificationExtenderService.OverrideSettings();
    overrideSettings.extender = NotificationColorProcessor.INSTANCE;
    timber.log.Timber.d("OneSignalExample Notification displayed with id: " + displayNotification(overrideSettings).androidNotificationId);

    return true;
  }
}
