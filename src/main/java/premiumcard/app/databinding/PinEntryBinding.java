package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.utilities.customfields.PinEntryEditText;
import premiumcard.app.views.otp.OtpViewModel;

/**
 * Base for the PIN entry layout: eleven views fixed at construction, plus an OtpViewModel that a
 * subclass stores through setViewModel.
 */
public abstract class PinEntryBinding extends ViewDataBinding {
    protected OtpViewModel mViewModel;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout pinContainer;

    @NonNull
    public final LinearLayout keypadLayout;

    @NonNull
    public final LinearLayout resendLayout;

    @NonNull
    public final View loadingView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final PinEntryEditText pinInput;

    @NonNull
    public final TextView errorText;


    protected PinEntryBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , LinearLayout pinContainer
        , LinearLayout keypadLayout
        , LinearLayout resendLayout
        , View loadingView
        , LinearLayout statusLayout
        , RelativeLayout header
        , TextView titleText
        , TextView subtitleText
        , PinEntryEditText pinInput
        , TextView errorText
    ) {
        // Every view field is final and assigned only here, so a reference never changes for the
        // life of the binding. localFieldCount sets how many observables can be registered.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.pinContainer = pinContainer;
        this.keypadLayout = keypadLayout;
        this.resendLayout = resendLayout;
        this.loadingView = loadingView;
        this.statusLayout = statusLayout;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pinInput = pinInput;
        this.errorText = errorText;
    }

    public abstract void setViewModel(@Nullable OtpViewModel pViewModel);
}
