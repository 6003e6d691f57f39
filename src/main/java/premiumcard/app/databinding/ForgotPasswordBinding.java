/*
 * Connects a ForgotViewModel to the forgot-password form through a seven-bit dirty mask. Five
 * ObservableFields are taken from the view model: card error, card input, expiry input, expiry
 * error and message. Each owns one low bit, which onFieldChange sets when that observable changes;
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings snapshots the mask and
 * fetches only the parts whose masks match. It re-registers each fetched observable with
 * updateRegistration so that its later changes come back through onFieldChange, and then writes
 * the views. The three inverse listeners carry user edits the other way by setting the
 * observables, which marks their bits and schedules another pass.
 */
package premiumcard.app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.utilities.customfields.CardEditText;
import premiumcard.app.utilities.customfields.CardExpiryEditText;
import premiumcard.app.utilities.customfields.ErrorTextView;

/**
 * Binds ForgotViewModel to the form: the card and expiry inputs with their errors, a message
 * text, and focus and text watchers. Edits also flow two-way back into the view model.
 */
public class ForgotPasswordBinding extends ForgotPasswordBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Only receives errors through bindError; the card and expiry layouts occupy slots 2 and 4.
     */
    private final TextInputLayout inputLayoutCard;
    private final TextInputLayout inputLayoutExpiry;
    /**
     * Bits: 0x1 card error, 0x2 expiry input, 0x4 expiry error, 0x8 card input, 0x10 message, 0x20
     * view model, 0x40 full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6, 7 and 8 are looked up by id and become layoutLoading, textReset and imageBack
        // in the base class; mapBindings fills 9 slots in all.
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.text_reset, 7);
        sViewsWithIds.put(R.id.image_back, 8);
    }

    public ForgotPasswordBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Five local fields, one per ObservableField registered in executeBindings: 0 card error,
        // 1 expiry input, 2 expiry error, 3 card input, 4 message.
        super(
                bindingComponent,
                root,
                5,
                (ImageView) bindings[8],
                (View) bindings[6],
                (CardEditText) bindings[3],
                (ErrorTextView) bindings[1],
                (CardExpiryEditText) bindings[5],
                (TextView) bindings[7]);
        // -1 is overwritten by invalidateAll at the end of the constructor.
        mDirtyFlags = -1;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        inputLayoutCard = (TextInputLayout) bindings[2];
        inputLayoutCard.setTag(null);
        inputLayoutExpiry = (TextInputLayout) bindings[4];
        inputLayoutExpiry.setTag(null);
        // These three fields were assigned by the base constructor, so their tags are cleared only
        // after super returns.
        inputCard.setTag(null);
        errorText.setTag(null);
        inputExpiry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40. Every mask in executeBindings includes 0x40, so a full pass re-reads
            // every field, re-registers every observable and also installs the inverse watchers.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false without touching any state.
        if (BR.viewModel == variableId) {
            setViewModel((premiumcard.app.views.forgot.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1 << n. For example, id 3 is registered for the card input
        // and sets 0x8, which selects the card text block.
        switch (localFieldId) {
            case 0:
                return onChangeCardError((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeExpiryInput((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeExpiryError((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeCardInput((androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangeMessageField((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object id that ObservableField reports from set, and returning true
     * tells ViewDataBinding to schedule a rebind. Bit 0x1 passes only the 0x7f, 0x69 and 0x61
     * masks, so the pass re-reads the card error and calls bindError on the card layout alone.
     */
    private boolean onChangeCardError(androidx.databinding.ObservableField<Object> CardError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 passes only 0x7f, 0x66 and 0x62, so the next pass re-reads and re-sets just the
     * expiry text.
     */
    private boolean onChangeExpiryInput(androidx.databinding.ObservableField<String> ExpiryInput, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 passes only 0x7f, 0x66 and 0x64, which rebinds the expiry error alone.
     */
    private boolean onChangeExpiryError(androidx.databinding.ObservableField<Object> ExpiryError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCardInput(androidx.databinding.ObservableField<String> CardInput, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 passes only 0x7f and 0x70, so only errorText gets new text.
     */
    private boolean onChangeMessageField(androidx.databinding.ObservableField<String> MessageField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(premiumcard.app.views.forgot.ForgotViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // 0x20 is in every mask except the 0x40 test, so a new view model re-reads all fields
            // and re-registers all five observables but does not install the watchers again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes arriving while views are
        // written set bits for a later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> jVarEmailText = null;
        androidx.databinding.ObservableField<Object> jVarEmailObservable = null;
        java.lang.String jVarEmailTextGet = null;
        TextWatcher jVarViewModelExpiryFieldGetTextWatcher = null;
        premiumcard.app.utilities.validation.FieldValidator jVarViewModelEmailField = null;
        androidx.databinding.ObservableField<Object> jVarExpiryObservable = null;
        androidx.databinding.ObservableField<String> jVarExpiryText = null;
        premiumcard.app.utilities.validation.FieldValidator jVarViewModelExpiryField = null;
        java.lang.Object jVarEmailObservableGet = null;
        View.OnFocusChangeListener jVarViewModelEmailFieldFocusListener = null;
        java.lang.String jVarExpiryTextGet = null;
        java.lang.Object jVarExpiryObservableGet = null;
        premiumcard.app.views.forgot.ForgotViewModel jVarViewModel = this.viewModel;
        androidx.databinding.ObservableField<String> jVarMessageField = null;
        java.lang.String jVarMessageFieldGet = null;

        // 0x7f spans all seven bits, so any dirty bit enters this block; with a zero mask the
        // method writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 is full rebind, view model, card input or card error. The card field is
            // fetched only when one of its parts needs rebinding.
            if ((dirtyFlags & 0x69L) != 0) {

                if (jVarViewModel != null) {
                    jVarViewModelEmailField = jVarViewModel.getCardField();
                }


                // Each inner mask is 0x60 (full rebind or view model) plus one field bit: 0x61
                // card error, 0x68 card input, 0x62 expiry input, 0x64 expiry error, 0x70 message.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (jVarViewModelEmailField != null) {
                        jVarEmailObservable = jVarViewModelEmailField.getError();
                    }
                    // Registers the fetched error observable as local field 0, replacing the
                    // previous one; when the view model or card field is null the value is null
                    // and the old registration is dropped.
                    updateRegistration(0, jVarEmailObservable);


                    if (jVarEmailObservable != null) {
                        jVarEmailObservableGet = jVarEmailObservable.get();
                    }
                }
                // The focus listener and the expiry text watcher are not observables, so they are
                // fetched only when the view model changes or on a full rebind.
                if ((dirtyFlags & 0x60L) != 0) {

                    if (jVarViewModelEmailField != null) {
                        jVarViewModelEmailFieldFocusListener = jVarViewModelEmailField.getFocusChangeListener();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    if (jVarViewModelEmailField != null) {
                        jVarEmailText = jVarViewModelEmailField.getInput();
                    }
                    // Local field 3 tracks the card input, so a set from cardAttrChanged comes
                    // back as bit 0x8.
                    updateRegistration(3, jVarEmailText);


                    if (jVarEmailText != null) {
                        jVarEmailTextGet = jVarEmailText.get();
                    }
                }
            }
            // 0x66 is full rebind, view model, expiry error or expiry input; it gates fetching the
            // expiry field.
            if ((dirtyFlags & 0x66L) != 0) {

                if (jVarViewModel != null) {
                    jVarViewModelExpiryField = jVarViewModel.getExpiryField();
                }


                if ((dirtyFlags & 0x62L) != 0) {

                    if (jVarViewModelExpiryField != null) {
                        jVarExpiryText = jVarViewModelExpiryField.getInput();
                    }
                    // Local field 1 is the expiry input, which expiryAttrChanged writes into.
                    updateRegistration(1, jVarExpiryText);


                    if (jVarExpiryText != null) {
                        jVarExpiryTextGet = jVarExpiryText.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    if (jVarViewModelExpiryField != null) {
                        jVarExpiryObservable = jVarViewModelExpiryField.getError();
                    }
                    updateRegistration(2, jVarExpiryObservable);


                    if (jVarExpiryObservable != null) {
                        jVarExpiryObservableGet = jVarExpiryObservable.get();
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {

                    if (jVarViewModelExpiryField != null) {
                        jVarViewModelExpiryFieldGetTextWatcher = jVarViewModelExpiryField.getTextWatcher();
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (jVarViewModel != null) {
                    jVarMessageField = jVarViewModel.getMessageField();
                }
                // Local field 4 is the message field, which errorAttrChanged also writes to.
                updateRegistration(4, jVarMessageField);


                if (jVarMessageField != null) {
                    jVarMessageFieldGet = jVarMessageField.get();
                }
            }
        }
        // When the view model or a field is null, the values computed above stay null and these
        // calls receive null.
        if ((dirtyFlags & 0x61L) != 0) {

            premiumcard.app.views.parents.BaseViewModel.bindError(this.inputLayoutCard, jVarEmailObservableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            premiumcard.app.views.parents.BaseViewModel.bindError(this.inputLayoutExpiry, jVarExpiryObservableGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCard, jVarEmailTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            premiumcard.app.views.parents.BaseViewModel.bindFocusListener(this.inputCard, jVarViewModelEmailFieldFocusListener);
            premiumcard.app.views.parents.BaseViewModel.bindTextWatcher(this.inputExpiry, jVarViewModelExpiryFieldGetTextWatcher);
        }
        // Only a full rebind carries 0x40, so the inverse watchers are attached after construction
        // or invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x40L) != 0) {
            // two-way binding: push edited text back into the view model
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCard, null, null, null, this.cardAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, this.errorAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputExpiry, null, null, null, this.expiryAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The message field's text is shown in errorText, not in either input layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, jVarMessageFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputExpiry, jVarExpiryTextGet);
        }
    }
    /**
     * If the view model, the card field or its input is null, the edit in inputCard is dropped.
     */
    private androidx.databinding.InverseBindingListener cardAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputCard's text changes, through the watcher attached on a full rebind. The
        // set below fires onChangeCardInput, bit 0x8, so the next pass writes the same text back
        // into inputCard.
        @Override
        public void onChange() {
            // writes the text of inputCard into viewModel.getCardField().getInput()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCard);
            premiumcard.app.utilities.validation.FieldValidator jVarViewModelEmailField = null;
            // viewModel.getCardField() != null
            boolean jVarViewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<String> jVarEmailText = null;
            // viewModel.getCardField().getInput() != null
            boolean jVarEmailTextJavaLangObjectNull = false;
            premiumcard.app.views.forgot.ForgotViewModel jVarViewModel = viewModel;
            if (jVarViewModel != null) {
                jVarViewModelEmailField = jVarViewModel.getCardField();
            }
            jVarViewModelJavaLangObjectNull = (jVarViewModelEmailField) != (null);
            if (jVarViewModelJavaLangObjectNull) {


                jVarEmailText = jVarViewModelEmailField.getInput();
                jVarEmailTextJavaLangObjectNull = (jVarEmailText) != (null);
                if (jVarEmailTextJavaLangObjectNull) {

                    jVarEmailText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as cardAttrChanged, for the expiry input: a null view model, expiry field or
     * input drops the edit, and a successful set comes back as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener expiryAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of inputExpiry into viewModel.getExpiryField().getInput()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputExpiry);
            premiumcard.app.utilities.validation.FieldValidator jVarViewModelExpiryField = null;
            // viewModel.getExpiryField() != null
            boolean jVarViewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<String> jVarExpiryText = null;
            // viewModel.getExpiryField().getInput() != null
            boolean jVarExpiryTextJavaLangObjectNull = false;
            premiumcard.app.views.forgot.ForgotViewModel jVarViewModel = viewModel;
            if (jVarViewModel != null) {
                jVarViewModelExpiryField = jVarViewModel.getExpiryField();
            }
            jVarViewModelJavaLangObjectNull = (jVarViewModelExpiryField) != (null);
            if (jVarViewModelJavaLangObjectNull) {


                jVarExpiryText = jVarViewModelExpiryField.getInput();
                jVarExpiryTextJavaLangObjectNull = (jVarExpiryText) != (null);
                if (jVarExpiryTextJavaLangObjectNull) {

                    jVarExpiryText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checks the view model itself before asking it for the message field; a successful set comes
     * back as bit 0x10 and rebinds errorText.
     */
    private androidx.databinding.InverseBindingListener errorAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of errorText into viewModel.getMessageField()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorText);
            // viewModel != null
            boolean jVarViewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<String> jVarMessageField = null;
            // viewModel.getMessageField() != null
            boolean jVarMessageFieldJavaLangObjectNull = false;
            premiumcard.app.views.forgot.ForgotViewModel jVarViewModel = viewModel;

            jVarViewModelJavaLangObjectNull = (jVarViewModel) != (null);
            if (jVarViewModelJavaLangObjectNull) {


                jVarMessageField = jVarViewModel.getMessageField();

                jVarMessageFieldJavaLangObjectNull = (jVarMessageField) != (null);
                if (jVarMessageFieldJavaLangObjectNull) {

                    jVarMessageField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
