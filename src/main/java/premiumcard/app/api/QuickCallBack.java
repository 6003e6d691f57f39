package premiumcard.app.api;

/**
 * Completion callback with one success and one failure method, used by the SSLHandler connection
 * check.
 */
public interface QuickCallBack {
  void onDone();

  void onFailed(Exception e);

}
