/*
 * Base activity for screens with an optional blur layer, which dialogs turn on through showBlur
 * and off through hideBlur. The layer is looked up by id on every resume and reset to hidden with
 * radius 2. When the layout has no such view, each of these methods does nothing.
 */
package premiumcard.app.views.parents;

import android.view.View;

import io.alterac.blurkit.BlurLayout;

import premiumCard.app.R;

import premiumcard.app.views.AppUpdateActivity;

public class BlurBaseActivity extends AppUpdateActivity {

    protected BlurLayout blurLayout;
    /**
     * Applied only in setupBlur, so a new value takes effect on the next resume.
     */
    private int blurRadius = 2;

    /**
     * Look up the blur layout and keep it hidden until a dialog shows it on top of the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        blurLayout = findViewById(R.id.blur_layout);
        setupBlur();
    }

    private void setupBlur() {
        if (blurLayout != null) {
            blurLayout.setVisibility(View.GONE);
            blurLayout.setBlurRadius(blurRadius);
            blurLayout.setFPS(0);
        }
    }

    public void hideBlur() {
        if (blurLayout != null) {
            blurLayout.pauseBlur();
            blurLayout.setVisibility(View.GONE);
        }
    }

    public void showBlur() {
        if (blurLayout != null) {
            blurLayout.invalidate();
            blurLayout.startBlur();
            blurLayout.lockPosition();
            blurLayout.setVisibility(View.VISIBLE);
        }
    }

}
