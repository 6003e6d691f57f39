package premiumcard.app.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import k.a.a;

public class ConnectivityReceiver extends BroadcastReceiver {

  /**
   * The public field and getConnectionStatus expose the same object.
   */
  public androidx.lifecycle.r<Boolean> connectionStatus = new androidx.lifecycle.r<>();

  public androidx.lifecycle.r<Boolean> getConnectionStatus() {
    return connectionStatus;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // No active network counts as disconnected. A network that is still connecting counts as
    // connected.
    boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

    a.b("is connected " + isConnected);
    connectionStatus.l(isConnected);
  }
}
