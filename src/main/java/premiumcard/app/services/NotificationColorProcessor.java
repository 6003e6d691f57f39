/*
 * Singleton NotificationCompat.Extender that sets an accent color, parsed from a hexadecimal
 * string, on each builder it is given.
 */
package premiumcard.app.services;

import android.support.v4.app.NotificationCompat;

import java.math.BigInteger;

public final class NotificationColorProcessor
    implements NotificationCompat.Extender {

  public static final NotificationColorProcessor INSTANCE = new NotificationColorProcessor();

  private NotificationColorProcessor() {
  }

  @Override
  public final NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
    // Parsing in base 16 and taking intValue yields the int form that setColor expects.
    BigInteger bigInteger = new BigInteger("ED1C24", 16);
    builder.setColor(bigInteger.intValue());
    return builder;
  }
}
