package premiumcard.app.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.u;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.views.otp.OtpFragment;

public class SnackbarHelper {
    /**
     * Only the most recently shown snackbar is kept, so dismissSnackbar reaches just that one.
     */
    private static Snackbar snackbar = null;

    public static void showVerifyAccountSnackbar(View anchor, final androidx.fragment.app.m fragmentManager) {
        snackbar = Snackbar.y(anchor, R.string.please_verify_your_account, BaseTransientBottomBar.LENGTH_INDEFINITE);
        snackbar.A(R.string.verify_now, view -> {});
        snackbar.C(anchor.getContext().getResources().getColor(R.color.colorGold));

        snackbar.c(new Snackbar.b() {
            @Override
            public void a(Snackbar snackbar, int event) {
                // Clears the 45 dp bottom margin that b() adds to the anchor.
                AppUtils.setMargins2(anchor, 0, 0, 0, AppUtils.dpToPx(anchor.getContext(), 0));
            }

            @Override
            public void b(Snackbar snackbar) {
                AppUtils.setMargins2(anchor, 0, 0, 0, AppUtils.dpToPx(anchor.getContext(), 45));
            }
        });

        snackbar.c(new BaseTransientBottomBar.l<Snackbar>() {
            @Override
            public void b(Snackbar transientBottomBar) {
                super.b(transientBottomBar);

                View action = transientBottomBar.m().findViewById(R.id.snackbar_action);

                e.c.a.b.a.a(action).g(1000, TimeUnit.MILLISECONDS).f(unit -> {
                    final u transaction = fragmentManager.i();
                    // Each handled click adds a new OtpFragment tagged "OTPFragment".
                    transaction.d(new OtpFragment(), "OTPFragment");
                    transaction.j();
                });
            }
        });
        final View snackbarView = snackbar.m();
        snackbarView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removes itself on the first pass and returns true so that frame still
                        // draws.
                        snackbarView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });

        snackbar.u();
    }

    public static void dismissSnackbar() {
        // Does nothing when no snackbar has been shown yet.
        if (snackbar != null)
            snackbar.f();
    }
}
