package premiumcard.app.services;

import com.onesignal.a0;
import com.onesignal.f1;

public class CustomNotificationExtenderService extends a0 {
  @Override
  protected boolean m(f1 receivedNotification) {
    // Every notification gets NotificationColorProcessor applied, and this method always returns
    // true.
    a0.a overrideSettings = new a0.a();
    overrideSettings.a = NotificationColorProcessor.INSTANCE;
    k.a.a.a("OneSignalExample Notification displayed with id: " + k(overrideSettings).a);

    return true;
  }
}
