/*
 * Broadcast receiver that turns each connectivity broadcast into a Boolean on its connectionStatus
 * LiveData: true when an active network is connected or connecting.
 */
package premiumcard.app.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import timber.log.Timber;

public class ConnectivityReceiver extends BroadcastReceiver {

  public androidx.lifecycle.MutableLiveData<Boolean> connectionStatus = new androidx.lifecycle.MutableLiveData<>();

  public androidx.lifecycle.MutableLiveData<Boolean> getConnectionStatus() {
    return connectionStatus;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // No active network counts as disconnected.
    boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

    Timber.i("is connected " + isConnected);
    // setValue must run on the main thread, which is where onReceive normally runs.
    connectionStatus.setValue(isConnected);
  }
}
