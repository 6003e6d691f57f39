package premiumcard.app.utilities;

public class LogReader_LifecycleAdapter implements androidx.lifecycle.g_2 {
  final LogReader reader;

  LogReader_LifecycleAdapter(LogReader reader) {
    this.reader = reader;
  }

  @Override
  public void a(androidx.lifecycle.m source, androidx.lifecycle.i_2.a event, boolean onAny, androidx.lifecycle.q logger) {
    boolean hasLogger = (logger != null);
    // Only ON_START and ON_STOP reach the reader, and only when onAny is false. A non-null
    // logger's answer gates each call.
    if (onAny) {
      return;
    }
    if (event == androidx.lifecycle.i_2.a.ON_START) {
      if (!hasLogger || logger.a("start", 1)) {
        reader.start();
      }
    } else if (event == androidx.lifecycle.i_2.a.ON_STOP) {
      if (!hasLogger || logger.a("stop", 1)) {
        reader.stop();
      }
    }
  }
}
