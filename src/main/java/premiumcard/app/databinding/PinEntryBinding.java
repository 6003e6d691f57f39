/*
 * Declares the OTP entry screen's binding contract: eleven views held as final fields. These are
 * the back image, the header, the code, expiry, status and buttons layouts, the loading view, the
 * counter, email and SMS texts, and the PinEntryEditText. Also declared is an abstract
 * setViewModel, through which an implementing class stores an OtpViewModel in mViewModel. The
 * fields are assigned once in the constructor and never reassigned.
 */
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

public abstract class PinEntryBinding extends ViewDataBinding {
    protected OtpViewModel mViewModel;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final LinearLayout expiryLayout;

    @NonNull
    public final View loadingView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final PinEntryEditText pinInput;

    @NonNull
    public final TextView smsText;


    /**
     * Views arrive already located and cast by the implementing class. localFieldCount tells
     * ViewDataBinding how many observable slots to keep for updateRegistration.
     */
    protected PinEntryBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , LinearLayout buttonsLayout
        , LinearLayout codeLayout
        , LinearLayout expiryLayout
        , View loadingView
        , LinearLayout statusLayout
        , RelativeLayout header
        , TextView counterText
        , TextView emailText
        , PinEntryEditText pinInput
        , TextView smsText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.buttonsLayout = buttonsLayout;
        this.codeLayout = codeLayout;
        this.expiryLayout = expiryLayout;
        this.loadingView = loadingView;
        this.statusLayout = statusLayout;
        this.header = header;
        this.counterText = counterText;
        this.emailText = emailText;
        this.pinInput = pinInput;
        this.smsText = smsText;
    }

    public abstract void setViewModel(@Nullable OtpViewModel pViewModel);
}
