/*
 * Connects the views of a one-time-code screen to an OtpViewModel: a card expiry field with its
 * error layout, and a PIN entry field. executeBindings reads otpCode and the input, error and text
 * watcher of cardExpiryField, and registers the three observables under local ids 0–2. It then
 * writes these values into the views. Two InverseBindingListeners carry user edits back into the
 * matching ObservableFields, whose change callbacks set the dirty bits that schedule the next
 * pass.
 */
package premiumcard.app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.utilities.customfields.CardExpiryEditText;
import premiumcard.app.utilities.customfields.PinEntryEditText;
import premiumcard.app.utilities.validation.FieldValidator;
import premiumcard.app.views.otp.OtpViewModel;
import premiumcard.app.views.parents.BaseViewModel;

/**
 * Binds an OtpViewModel in both directions. cardExpiryField drives the CardExpiryEditText in slot 2 and
 * the TextInputLayout in slot 1. otpCode drives the PinEntryEditText in slot 3. Dirty bits: 0x1
 * otpCode, 0x2 phone input, 0x4 phone error, 0x8 view model, 0x10 full rebind.
 */
public class OtpBindingImpl extends PinEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4–13 hold views that have ids only. They are cast and passed to the superclass
        // constructor rather than bound in this class.
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.image_back, 6);
        sViewsWithIds.put(R.id.layout_exp, 7);
        sViewsWithIds.put(R.id.layout_code, 8);
        sViewsWithIds.put(R.id.text_counter, 9);
        sViewsWithIds.put(R.id.layout_buttons, 10);
        sViewsWithIds.put(R.id.text_sms, 11);
        sViewsWithIds.put(R.id.text_email, 12);
        sViewsWithIds.put(R.id.layout_tick, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final CardExpiryEditText mboundView2;
    // listeners
    private InverseBindingListener mExpiryInputTextAttrChanged = new InverseBindingListener() {
        // Writes the expiry view's text into viewModel.cardExpiryField's input, dropping it if any link
        // in that chain is null. Setting the field raises bit 0x2, which rebinds the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardExpiryField.getInput().get()
            String phoneFieldInputGetValue = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            OtpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.cardExpiryField
                FieldValidator viewModelPhoneField = viewModel.cardExpiryField;

                if (viewModelPhoneField != null) {
                    // viewModel.cardExpiryField.getInput()
                    ObservableField<String> viewModelPhoneFieldInput = viewModelPhoneField.getInput();

                    if (viewModelPhoneFieldInput != null) {
                        viewModelPhoneFieldInput.set(phoneFieldInputGetValue);
                    }
                }
            }
        }
    };
    private InverseBindingListener mPinInputTextAttrChanged = new InverseBindingListener() {
        // Copies the PIN view's text into viewModel.otpCode, and skips the copy if the view model
        // or the field is null. The set reaches local field 0, which sets bit 0x1. Mask 0x19 then
        // rereads otpCode and writes the PIN text again.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpCode.get()
            String otpCodeGetValue = TextViewBindingAdapter.getTextString(pinInput);
            // viewModel
            OtpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.otpCode
                ObservableField<String> viewModelOtpCode = viewModel.otpCode;

                if (viewModelOtpCode != null) {
                    viewModelOtpCode.set(otpCodeGetValue);
                }
            }
        }
    };

    public OtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 14 slots, numbered 0–13. Slots 0–3 are bound views and the rest come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registrations, matching cases 0–2 in onFieldChange.
        // pinInput in slot 3 is a superclass field, so its tag is cleared through this.pinInput
        // below.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (View) bindings[4]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (PinEntryEditText) bindings[3]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardExpiryEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.pinInput.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned. It overwrites the all-ones starting flags
        // with 0x10 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings, so it forces every read and
                // write. That includes the inverse listener setup, which needs 0x10 alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19 and 0x1e, so a new view model rereads and re-registers otpCode and
            // cardExpiryField. It also rebinds the card expiry text watcher through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is otpCode, 1 is the cardExpiryField input
        // and 2 is its error. The names containing Phone refer to cardExpiryField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneFieldInput((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneFieldError((ObservableField<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode(ObservableField<String> ViewModelOtpCode, int fieldId) {
        // Only a whole-value change, reported as fieldId 0 by ObservableField.set, marks the
        // binding dirty. Any other fieldId returns false, and the two handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFieldInput(ObservableField<String> ViewModelPhoneFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFieldError(ObservableField<Object> ViewModelPhoneFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, so bits set by callbacks during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpViewModel viewModel = mViewModel;
        String viewModelOtpCodeGetValue = null;
        String viewModelPhoneFieldInputGetValue = null;
        Object viewModelPhoneFieldError = null;
        TextWatcher viewModelPhoneFieldTextWatcher = null;

        // 0x1f is the union of all five bits. With none of them set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers a full pass, a new view model or an otpCode change. For example,
                // typing a digit sets only 0x1: this block runs, 0x1e is skipped, and only the PIN
                // text is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                    ObservableField<String> viewModelOtpCode = null;
                    if (viewModel != null) {
                        viewModelOtpCode = viewModel.otpCode;
                    }

                    updateRegistration(0, viewModelOtpCode);

                    if (viewModelOtpCode != null) {
                        viewModelOtpCodeGetValue = viewModelOtpCode.get();
                    }
                }
                // 0x1e covers the expiry group: a full pass, a new view model, an input change
                // (0x2) or an error change (0x4). The validator is read once and shared by the
                // three reads inside this block.
                if ((dirtyFlags & 0x1eL) != 0) {

                    FieldValidator viewModelPhoneField = null;
                    if (viewModel != null) {
                        viewModelPhoneField = viewModel.cardExpiryField;
                    }

                    if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelPhoneFieldInput = null;
                        if (viewModelPhoneField != null) {
                            // read viewModel.cardExpiryField.getInput()
                            viewModelPhoneFieldInput = viewModelPhoneField.getInput();
                        }

                        // A null field, which results from a missing view model or validator,
                        // leaves nothing registered under id 1. The field registered earlier then
                        // stops reporting changes to this binding.
                        updateRegistration(1, viewModelPhoneFieldInput);

                        if (viewModelPhoneFieldInput != null) {
                            viewModelPhoneFieldInputGetValue = viewModelPhoneFieldInput.get();
                        }
                    }

                    if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<Object> viewModelPhoneFieldErrorField = null;
                        if (viewModelPhoneField != null) {
                            // read viewModel.cardExpiryField.getError()
                            viewModelPhoneFieldErrorField = viewModelPhoneField.getError();
                        }

                        updateRegistration(2, viewModelPhoneFieldErrorField);

                        if (viewModelPhoneFieldErrorField != null) {
                            viewModelPhoneFieldError = viewModelPhoneFieldErrorField.get();
                        }
                    }

                    // No observable backs the text watcher, so it is fetched again only when the
                    // view model changes or on a full pass.
                    if ((dirtyFlags & 0x18L) != 0 && viewModelPhoneField != null) {
                        // read viewModel.cardExpiryField.getTextWatcher()
                        viewModelPhoneFieldTextWatcher = viewModelPhoneField.getTextWatcher();
                    }
                }
        }
        // Each write uses the same mask as the read that set its value. An unchanged value is
        // therefore never overwritten with the null default.
        if ((dirtyFlags & 0x1cL) != 0) {
            BaseViewModel.bindError(this.mboundView1, viewModelPhoneFieldError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneFieldInputGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // This watcher comes from the validator and is separate from the inverse listener
            // attached on a full pass below; both are placed on slot 2.
            BaseViewModel.bindTextWatcher(this.mboundView2, viewModelPhoneFieldTextWatcher);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse listeners read mViewModel when they fire, so they need attaching only
            // once, on a full pass.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mExpiryInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, mPinInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This is the last write. With no view model or a null otpCode, the PIN text is set
            // from null.
            TextViewBindingAdapter.setText(this.pinInput, viewModelOtpCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
