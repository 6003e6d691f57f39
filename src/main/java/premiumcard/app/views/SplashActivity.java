/*
 * Entry screen that updates the security provider, then checks for a secure connection and
 * forwards to the login screen on success. onCreate starts the provider install asynchronously.
 * Success calls checkSecureConnection directly, while the failure paths go through
 * startSecurityCheck, which runs the check at most once. Connection or SSL failures show a dialog
 * instead, and an SSL failure also clears the stored hash and rebuilds the app component.
 */
package premiumcard.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.GoogleApiAvailability;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.SSLHandler;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.utilities.LocaleUtils;
import premiumcard.app.utilities.ErrorLogger;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.views.parents.LoginActivity;

public class SplashActivity extends AppCompatActivity implements com.google.android.gms.security.ProviderInstaller.ProviderInstallListener {

    /**
     * Guards startSecurityCheck so the provider-install failure paths start only one connection
     * check.
     */
    private boolean securityCheckStarted;

    private void checkSecureConnection() {
        // The callback's three outcomes route to onInternetUnavailable, onSslFailure or
        // openLoginScreen, each after logging a breadcrumb.
        new SSLHandler(new SSLHandler.SSLRouterCallBack() {
            @Override
            public void onInternetConnectionFailure() {
                ErrorLogger.addBreadcrumb("SecureConnectionCallback : Internet Connection Failure");
                onInternetUnavailable();
            }

            @Override
            public void onSSLFailure(Exception e) {
                ErrorLogger.addBreadcrumb("SecureConnectionCallback : SSL Failure " + e.getMessage());
                onSslFailure();
            }

            @Override
            public void onSuccess() {
                ErrorLogger.addBreadcrumb("SecureConnectionCallback : Success");
                openLoginScreen();
            }
        });
    }

    private void onPlayServicesDeclined(DialogInterface dialog) {
        ErrorLogger.addBreadcrumb("Google Play Services not available, User chose not to take the recovery action");
        startSecurityCheck();
    }

    private void showNoInternetDialog() {
        DialogUtils.showDialog(this, "Please check your internet connection and try again later.", "No Internet Connection");
    }

    private void showSslErrorDialog() {
        DialogUtils.showDialog(this, "We were unable to establish a secure connection. This incident will be reported automatically. Please try again later.", "Error");
    }

    private void openLoginScreen() {
        ErrorLogger.addBreadcrumb("Move to the next screen");
        Intent intent = new Intent(this, LoginActivity.class);
        // Extras from the launching intent are copied so LoginActivity receives the same data.
        if(getIntent() != null && getIntent().getExtras() != null)
            intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing back from login does not
        // return here.
        finish();
    }

    private void startSecurityCheck() {
        if (!securityCheckStarted) {
            securityCheckStarted = true;
            checkSecureConnection();
        }
    }

    private void onInternetUnavailable() {
        ErrorLogger.addBreadcrumb("No internet connection");
        // runOnUiThread shows the dialog on the main thread, whatever thread delivers the
        // callback.
        runOnUiThread(() -> showNoInternetDialog());
    }

    private void onSslFailure() {
        ErrorLogger.addBreadcrumb("No secure connection");
        // The stored hash is removed first, so the component rebuilt on the next line is created
        // after the hash is gone.
        PreferencesManager.getInstance().remove(PreferencesManager.PrefKey.HASH);
        BaseApplication.createAppComponent();
        runOnUiThread(() -> showSslErrorDialog());
    }


    @Override
    public void onProviderInstalled() {
        ErrorLogger.addBreadcrumb("Security provider installed");
        // This path calls checkSecureConnection directly, bypassing the securityCheckStarted
        // guard.
        checkSecureConnection();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LocaleUtils.applyLocale becomes this activity's base context, so
        // its resources come from it.
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
        try {
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();

            if (api.isUserResolvableError(678)) {
                // Shows Play services' resolution dialog with request code 1; cancelling it logs
                // and falls back to the security check.
                api.showErrorDialogFragment(this, 678, 1, dialog -> onPlayServicesDeclined(dialog));
            } else {
                ErrorLogger.addBreadcrumb("Google Play Services not available.");
                startSecurityCheck();
            }
        } catch (Exception e) {
            ErrorLogger.addBreadcrumb("Google Play Services exception " + e.getMessage());
            // Any exception from the availability check still proceeds to the security check.
            startSecurityCheck();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.android.gms.security.ProviderInstaller.installIfNeededAsync(this, this);
    }
}
