/*
 * Shows an indefinite "verify your account" snackbar on an anchor view, and dismisses it on
 * request. The snackbar last shown is kept in a static field so dismissSnackbar() can reach it
 * from anywhere. While it is visible the anchor gets a 45 dp bottom margin, which is reset to 0
 * when it is dismissed. Taps on its action button add an OtpFragment through the given
 * FragmentManager, throttled to one per second.
 */
package premiumcard.app.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.views.otp.OtpFragment;

public class SnackbarHelper {
    /**
     * Null until the first show, and replaced on each show, so dismissSnackbar only reaches the
     * most recent one.
     */
    private static Snackbar snackbar = null;

    public static void showVerifyAccountSnackbar(View anchor, final androidx.fragment.app.FragmentManager fragmentManager) {
        snackbar = Snackbar.make(anchor, R.string.please_verify_your_account, BaseTransientBottomBar.LENGTH_INDEFINITE);
        // An empty listener still makes Snackbar show the action button; the real click handling
        // is attached in the second callback below.
        snackbar.setAction(R.string.verify_now, view -> {});
        snackbar.setActionTextColor(anchor.getContext().getResources().getColor(R.color.colorGold));

        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // Clears the 45 dp bottom margin that onShown() adds to the anchor.
                AppUtils.setMargins(anchor, 0, 0, 0, AppUtils.dpToPx(anchor.getContext(), 0));
            }

            @Override
            public void onShown(Snackbar snackbar) {
                AppUtils.setMargins(anchor, 0, 0, 0, AppUtils.dpToPx(anchor.getContext(), 45));
            }
        });

        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar transientBottomBar) {
                super.onShown(transientBottomBar);

                View action = transientBottomBar.getView().findViewById(R.id.snackbar_action);

                // throttleFirst passes the first click and drops the rest for 1000 ms, so a double
                // tap adds one OtpFragment; commitAllowingStateLoss lets the add go through even
                // after the activity state was saved.
                com.jakewharton.rxbinding.view.RxView.clicks(action).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(new OtpFragment(), "OTPFragment");
                    transaction.commitAllowingStateLoss();
                });
            }
        });
        final View snackbarView = snackbar.getView();
        snackbarView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removes itself on its first call and returns true, so it does nothing
                        // beyond letting the first frame draw.
                        snackbarView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });

        snackbar.show();
    }

    public static void dismissSnackbar() {
        if (snackbar != null)
            snackbar.dismiss();
    }
}
