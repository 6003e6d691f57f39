/*
 * Routes lifecycle events to LogReader: ON_START calls start, ON_STOP calls stop, and other events
 * do nothing. With a MethodCallsLogger, each call runs only when the logger approves it, which
 * stops the same method running twice in one dispatch.
 */
package premiumcard.app.utilities;

public class LogReader_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {
  final LogReader reader;

  LogReader_LifecycleAdapter(LogReader reader) {
    this.reader = reader;
  }

  @Override
  public void callMethods(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event, boolean onAny, androidx.lifecycle.MethodCallsLogger logger) {
    boolean hasLogger = (logger != null);
    // onAny dispatches are ignored because LogReader has no ON_ANY handler.
    if (onAny) {
      return;
    }
    if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("start", 1)) {
        reader.start();
      }
    } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("stop", 1)) {
        reader.stop();
      }
    }
  }
}
