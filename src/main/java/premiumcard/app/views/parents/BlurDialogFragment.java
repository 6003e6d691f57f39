package premiumcard.app.views.parents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import premiumCard.app.R;

public class BlurDialogFragment extends DialogFragment {

    @Override
    public void E0() {
        super.E0();
        // Only hosts extending BlurBaseActivity get the blur. Other hosts show the dialog without
        // it.
        if (l() instanceof BlurBaseActivity)
            ((BlurBaseActivity) l()).showBlur();
    }

    @Override
    public void G0() {
        super.G0();
        if ((D1() != null) && (D1().getWindow() != null))
            D1().getWindow().setLayout(-1, -1);
    }

    @Override
    public void H0() {
        super.H0();
        if (l() instanceof BlurBaseActivity)
            ((BlurBaseActivity) l()).hideBlur();
    }

    @Override
    public void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        D1().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationStyle;
    }

    @Override
    public View n0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ((D1() != null) && (D1().getWindow() != null)) {
            // FEATURE_NO_TITLE has to be requested before the window's content is set. Clearing
            // the dim and using a transparent background lets the blur show through.
            D1().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            D1().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            D1().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return super.n0(inflater, container, savedInstanceState);
    }

}
