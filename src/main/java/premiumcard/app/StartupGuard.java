/*
 * Holds one process-wide AtomicBoolean flag, which starts out false.
 */
package premiumcard.app;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupGuard {

  public static final AtomicBoolean started = new AtomicBoolean();

}
