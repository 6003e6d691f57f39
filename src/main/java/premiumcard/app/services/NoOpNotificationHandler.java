package premiumcard.app.services;

import com.onesignal.x1;
import com.onesignal.z0;

/**
 * Handler whose a method does nothing with the notification.
 */
public class NoOpNotificationHandler implements x1.a0 {

  @Override
  public void a(z0 notification) {
  }
}
