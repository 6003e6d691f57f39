package premiumcard.app.services;

import com.onesignal.OneSignal;
import com.onesignal.OSNotification;

/**
 * Handler whose notificationReceived method does nothing with the notification.
 */
public class NoOpNotificationHandler implements OneSignal.NotificationReceivedHandler {

  @Override
  public void notificationReceived(OSNotification notification) {
  }
}
