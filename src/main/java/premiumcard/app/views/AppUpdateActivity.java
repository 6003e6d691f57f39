/*
 * Base activity that asks the backend for a minimum supported version code on create and, when
 * that code exceeds this build's, starts a Play in-app update flow. The request's LiveData is
 * observed with this activity's lifecycle. startUpdateFlow fetches update info asynchronously and
 * then launches the flow. If launching throws, promptUpdate shows a dialog whose Update button
 * retries the flow.
 */
package premiumcard.app.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;

public abstract class AppUpdateActivity extends AppCompatActivity {
    private com.google.android.play.core.appupdate.AppUpdateManager updateManager;
    /**
     * isImmediateUpdate treats 1 as immediate. Nothing here changes the value, so promptUpdate
     * always receives force as true.
     */
    private int updateType = 1;

    private void onUpdateClicked(DialogInterface dialog, int which) {
        startUpdateFlow();
    }

    private void onExitClicked(DialogInterface dialog, int which) {
        // Exit and cancelling (back or a touch outside) both call finishAffinity, closing this
        // activity and those below it in the task.
        dialog.dismiss();
        finishAffinity();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        dialog.dismiss();
        finishAffinity();
    }

    private void onVersionCheckResponse(MainApiResponse<KeyResponse[]> response) {
        if (response.isSuccessful()) {
            // A null or empty key list leaves nothing to compare, so no update starts.
            if (response.getData() == null || response.getData().length == 0)
                return;
            // 21092115 is the version code of this build
            for (int i = 0; i < response.getData().length; i++) {
                // Each entry with this key, a non-empty value and a parsed number above this
                // build's code starts a flow, so duplicate keys start it more than once.
                if (response.getData()[i].getKey().equals("minimum_supported_android_version_code") && response.getData()[i].getValue() != null && !response.getData()[i].getValue().equals("") && Integer.parseInt(response.getData()[i].getValue()) > 21092115) {
                    startUpdateFlow();
                }
            }
        } else
            timber.log.Timber.i("Check update failed %s", response.getError());
    }

    private void onUpdateInfoReceived(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        try {
            // Starts the Play update with this activity as host, using request code 55 for the
            // result.
            updateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, 55);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            // errorHasOccurred is false here, so with the immediate type the fallback dialog
            // appears.
            promptUpdate(false, isImmediateUpdate());
        }
    }

    private void onUpdateFailed(Exception exception) {
        // Failing to fetch update info only prints the trace; no dialog is shown.
        exception.printStackTrace();
    }

    private void showUpdateDialog(String message, String title) {
        // Any exception while building or showing the dialog is printed, and the dialog is
        // skipped.
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Update", (d, w) -> onUpdateClicked(d, w));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Exit", (d, w) -> onExitClicked(d, w));
            alertDialog.setOnCancelListener(d -> onDialogDismissed(d));
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkForUpdate() {
        // Without a repository no version check is made.
        if (BaseApplication.getInstance().getApiRepository() != null)
            BaseApplication.getInstance().getApiRepository().checkMinimumSupportedAndroidVersionCode().observe(this, response -> onVersionCheckResponse(response));
    }

    public void startUpdateFlow() {
        updateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
        com.google.android.play.core.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> onUpdateInfoReceived(appUpdateInfo));
        appUpdateInfoTask.addOnFailureListener(exception -> onUpdateFailed(exception));
    }

    protected boolean isImmediateUpdate() {
        return updateType == 1;
    }

    void promptUpdate(boolean errorHasOccurred, boolean force) {
        // The dialog appears only for a forced update with no prior error.
        if (force && !errorHasOccurred)
            showUpdateDialog(getString(R.string.update_message), getString(R.string.update_available));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkForUpdate();
    }
}
