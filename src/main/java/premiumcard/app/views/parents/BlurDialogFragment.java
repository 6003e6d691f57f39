/*
 * Base dialog fragment that fills the screen with a transparent, undimmed, untitled window and
 * custom window animations. While it shows, it blurs its host if the host is a BlurBaseActivity.
 * The blur starts in onResume and stops in onStop; any other host activity gets no blur.
 */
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
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof BlurBaseActivity)
            ((BlurBaseActivity) getActivity()).showBlur();
    }

    @Override
    public void onStart() {
        super.onStart();
        if ((getDialog() != null) && (getDialog().getWindow() != null))
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof BlurBaseActivity)
            ((BlurBaseActivity) getActivity()).hideBlur();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationStyle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ((getDialog() != null) && (getDialog().getWindow() != null)) {
            // Runs before the dialog receives its content view, which requesting a window feature
            // requires. No dim and a transparent background let the host's blur layer show around
            // the dialog's own views.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
