package premiumcard.app.services;

import androidx.core.app.j_2;

import java.math.BigInteger;

public final class NotificationColorProcessor
    implements j_2.e_2 {

  public static final NotificationColorProcessor INSTANCE = new NotificationColorProcessor();

  private NotificationColorProcessor() {
  }

  @Override
  public final j_2.d_2 a(j_2.d_2 builder) {
    // Hex ED1C24 parses to 0x00ED1C24 = 15539236, so the top byte of the int is zero.
    BigInteger bigInteger = new BigInteger("ED1C24", 16);
    builder.i(bigInteger.intValue());
    return builder;
  }
}
