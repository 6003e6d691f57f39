/*
 * Keeps three password edit fields in two-way sync with the oldPassword, newPassword and
 * confirmPassword validators of a ChangePasswordViewModel. Each validator supplies an input
 * ObservableField, an error ObservableField and a focus listener. executeBindings reads these,
 * registers the six observables under local ids 0–5 and writes the text, errors and listeners into
 * the views. User edits flow back through three InverseBindingListeners that copy view text into
 * the matching input field. The bits in mDirtyFlags record what changed: 0x1 old error, 0x2
 * confirm input, 0x4 old input, 0x8 confirm error, 0x10 new error, 0x20 new input, 0x40 view model
 * and 0x80 full rebind.
 */
package premiumcard.app.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.utilities.validation.FieldValidator;
import premiumcard.app.views.parents.BaseViewModel;
import premiumcard.app.views.profile.changepassword.ChangePasswordViewModel;

public class ChangePasswordBindingImpl extends ChangePasswordBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_loading, 7);
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.layout_fields, 9);
        sViewsWithIds.put(R.id.text_update, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 1, 3 and 5 are the TextInputLayouts that receive error values. Slots 2, 4 and 6 are
     * the edit texts that receive text and focus listeners.
     */
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputEditText mboundView4;
    @NonNull
    private final TextInputLayout mboundView5;
    @NonNull
    private final TextInputEditText mboundView6;
    // listeners
    private InverseBindingListener mOldInputComp2AndroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the old-password edit text in slot 2 changes and copies its text into the
        // input field of viewModel.oldPassword. It stops without effect if the view model, the
        // validator or the field is null. The set reaches local field 2, so bit 0x4 schedules a
        // pass that writes the text back to slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.getInput().get()
            String oldPasswordInputGetValue = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.oldPassword
                FieldValidator viewModelOldPassword = viewModel.oldPassword;

                if (viewModelOldPassword != null) {
                    // viewModel.oldPassword.getInput()
                    ObservableField<String> viewModelOldPasswordInput = viewModelOldPassword.getInput();

                    if (viewModelOldPasswordInput != null) {
                        viewModelOldPasswordInput.set(oldPasswordInputGetValue);
                    }
                }
            }
        }
    };
    /**
     * Follows the old-password listener for slot 4 and viewModel.newPassword. Its write returns
     * through local field 5 as bit 0x20.
     */
    private InverseBindingListener mNewInputComp2AndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getInput().get()
            String newPasswordInputGetValue = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.newPassword
                FieldValidator viewModelNewPassword = viewModel.newPassword;

                if (viewModelNewPassword != null) {
                    // viewModel.newPassword.getInput()
                    ObservableField<String> viewModelNewPasswordInput = viewModelNewPassword.getInput();

                    if (viewModelNewPasswordInput != null) {
                        viewModelNewPasswordInput.set(newPasswordInputGetValue);
                    }
                }
            }
        }
    };
    /**
     * Follows the same pattern for slot 6 and viewModel.confirmPassword. Its write returns through
     * local field 1 as bit 0x2.
     */
    private InverseBindingListener mConfirmInputComp2AndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getInput().get()
            String confirmPasswordInputGetValue = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.confirmPassword
                FieldValidator viewModelConfirmPassword = viewModel.confirmPassword;

                if (viewModelConfirmPassword != null) {
                    // viewModel.confirmPassword.getInput()
                    ObservableField<String> viewModelConfirmPasswordInput = viewModelConfirmPassword.getInput();

                    if (viewModelConfirmPasswordInput != null) {
                        viewModelConfirmPasswordInput.set(confirmPasswordInputGetValue);
                    }
                }
            }
        }
    };

    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 11 view slots, numbered 0–10, from the inflated root, using sViewsWithIds to place
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids this binding registers, matching cases 0–5
        // in onFieldChange. The four casts hand the id-only views in slots 7–10 to the superclass
        // fields.
        super(bindingComponent, root, 6
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been picked up from the
        // bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested. It
        // replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full pass because every read and write mask in
                // executeBindings includes it, for example 0xca, 0xf0 and 0xc5 for the three field
                // groups.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field callback or invalidateAll, means
            // executeBindings has changes not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass this call triggers reads the
        // new view model. A null view model leaves every read in executeBindings null, so texts,
        // errors and focus listeners are all written as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every group mask, so a new view model rereads all three validators,
            // re-registers all six observables and rebinds the focus listeners through 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so each case
        // maps one registered observable back to its own dirty bit. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPasswordError((ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPasswordText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPasswordError((ObservableField<Object>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPasswordError((ObservableField<Object>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPasswordText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPasswordError(ObservableField<Object> ViewModelOldPasswordError, int fieldId) {
        // ObservableField.set notifies with fieldId 0, which means the whole value changed. Any
        // other fieldId is ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordText(ObservableField<String> ViewModelConfirmPasswordText, int fieldId) {
        // Bit 0x2 marks the confirm input; it causes only the 0xc2 read and the slot 6 text write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPasswordText(ObservableField<String> ViewModelOldPasswordText, int fieldId) {
        // Bit 0x4 marks the old input; it causes only the 0xc4 read and the slot 2 text write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(ObservableField<Object> ViewModelConfirmPasswordError, int fieldId) {
        // Bit 0x8 marks the confirm error; it rebinds only the error on slot 5 through 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordError(ObservableField<Object> ViewModelNewPasswordError, int fieldId) {
        // Bit 0x10 marks the new error; it rebinds only the error on slot 3 through 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordText(ObservableField<String> ViewModelNewPasswordText, int fieldId) {
        // Bit 0x20 marks the new input; it rebinds only the slot 4 text through 0xe0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change raised while this pass
            // runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = mViewModel;
        String viewModelConfirmPasswordTextGetValue = null;
        Object viewModelConfirmPasswordError = null;
        View.OnFocusChangeListener viewModelConfirmPasswordOnFocuschange = null;
        View.OnFocusChangeListener viewModelNewPasswordOnFocuschange = null;
        Object viewModelNewPasswordError = null;
        String viewModelNewPasswordTextGetValue = null;
        Object viewModelOldPasswordError = null;
        String viewModelOldPasswordTextGetValue = null;
        View.OnFocusChangeListener viewModelOldPasswordOnFocuschange = null;

        // 0xff covers all eight bits, so no reads happen when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {

                // The confirm group mask is 0xca = 0x80 | 0x40 | 0x8 | 0x2. It is entered on a
                // full pass, on a new view model, or when the confirm error or input field
                // changes.
                if ((dirtyFlags & 0xcaL) != 0) {

                    FieldValidator viewModelConfirmPassword = null;
                    if (viewModel != null) {
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }

                    if ((dirtyFlags & 0xc2L) != 0) {
                        ObservableField<String> viewModelConfirmPasswordInput = null;
                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.getInput()
                            viewModelConfirmPasswordInput = viewModelConfirmPassword.getInput();
                        }

                        // Registering under id 1 links later changes of this field to bit 0x2.
                        // Passing null, when the validator or field is missing, drops whatever was
                        // registered under that id before.
                        updateRegistration(1, viewModelConfirmPasswordInput);

                        if (viewModelConfirmPasswordInput != null) {
                            viewModelConfirmPasswordTextGetValue = viewModelConfirmPasswordInput.get();
                        }
                    }

                    if ((dirtyFlags & 0xc8L) != 0) {
                        ObservableField<Object> viewModelConfirmPasswordErrorField = null;
                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.getError()
                            viewModelConfirmPasswordErrorField = viewModelConfirmPassword.getError();
                        }

                        updateRegistration(3, viewModelConfirmPasswordErrorField);

                        if (viewModelConfirmPasswordErrorField != null) {
                            viewModelConfirmPasswordError = viewModelConfirmPasswordErrorField.get();
                        }
                    }

                    // Focus listeners are fetched only under 0xc0 because no observable backs
                    // them, so they can change only along with the view model.
                    if ((dirtyFlags & 0xc0L) != 0 && viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getFocusChangeListener()
                        viewModelConfirmPasswordOnFocuschange = viewModelConfirmPassword.getFocusChangeListener();
                    }
                }
                // The new-password group mask is 0xf0 = 0x80 | 0x40 | 0x20 | 0x10. For example,
                // typing in slot 4 sets only 0x20: this block runs while 0xca and 0xc5 are
                // skipped, only the 0xe0 input read happens, and only the slot 4 text is written.
                if ((dirtyFlags & 0xf0L) != 0) {

                    FieldValidator viewModelNewPassword = null;
                    if (viewModel != null) {
                        viewModelNewPassword = viewModel.newPassword;
                    }

                    if ((dirtyFlags & 0xc0L) != 0 && viewModelNewPassword != null) {
                        // read viewModel.newPassword.getFocusChangeListener()
                        viewModelNewPasswordOnFocuschange = viewModelNewPassword.getFocusChangeListener();
                    }

                    if ((dirtyFlags & 0xd0L) != 0) {
                        ObservableField<Object> viewModelNewPasswordErrorField = null;
                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.getError()
                            viewModelNewPasswordErrorField = viewModelNewPassword.getError();
                        }

                        updateRegistration(4, viewModelNewPasswordErrorField);

                        if (viewModelNewPasswordErrorField != null) {
                            viewModelNewPasswordError = viewModelNewPasswordErrorField.get();
                        }
                    }

                    if ((dirtyFlags & 0xe0L) != 0) {
                        ObservableField<String> viewModelNewPasswordInput = null;
                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.getInput()
                            viewModelNewPasswordInput = viewModelNewPassword.getInput();
                        }

                        updateRegistration(5, viewModelNewPasswordInput);

                        if (viewModelNewPasswordInput != null) {
                            viewModelNewPasswordTextGetValue = viewModelNewPasswordInput.get();
                        }
                    }
                }
                // The old-password group mask is 0xc5 = 0x80 | 0x40 | 0x4 | 0x1.
                if ((dirtyFlags & 0xc5L) != 0) {

                    FieldValidator viewModelOldPassword = null;
                    if (viewModel != null) {
                        viewModelOldPassword = viewModel.oldPassword;
                    }

                    if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableField<Object> viewModelOldPasswordErrorField = null;
                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.getError()
                            viewModelOldPasswordErrorField = viewModelOldPassword.getError();
                        }

                        updateRegistration(0, viewModelOldPasswordErrorField);

                        if (viewModelOldPasswordErrorField != null) {
                            viewModelOldPasswordError = viewModelOldPasswordErrorField.get();
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        ObservableField<String> viewModelOldPasswordInput = null;
                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.getInput()
                            viewModelOldPasswordInput = viewModelOldPassword.getInput();
                        }

                        updateRegistration(2, viewModelOldPasswordInput);

                        if (viewModelOldPasswordInput != null) {
                            viewModelOldPasswordTextGetValue = viewModelOldPasswordInput.get();
                        }
                    }
                    // Here the null check sits inside the ternary, but the result matches the
                    // other two groups: the listener is null when there is no validator.
                    if ((dirtyFlags & 0xc0L) != 0) {
                        // read viewModel.oldPassword.getFocusChangeListener()
                        viewModelOldPasswordOnFocuschange = (viewModelOldPassword != null) ? viewModelOldPassword.getFocusChangeListener() : null;
                    }
                }
        }
        // Each write uses the same mask as the read that produced its value. A view is therefore
        // written only when its value was reread, and values that were not reread stay null and
        // are never applied.
        if ((dirtyFlags & 0xc1L) != 0) {
            BaseViewModel.bindError(this.mboundView1, viewModelOldPasswordError);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOldPasswordTextGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The three focus listeners are reapplied together because they share the 0xc0
            // condition.
            BaseViewModel.bindFocusListener(this.mboundView2, viewModelOldPasswordOnFocuschange);
            BaseViewModel.bindFocusListener(this.mboundView4, viewModelNewPasswordOnFocuschange);
            BaseViewModel.bindFocusListener(this.mboundView6, viewModelConfirmPasswordOnFocuschange);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The three nulls leave the before, on and after text callbacks empty, so only the
            // inverse listener is attached. These listeners read mViewModel when they fire, which
            // is why attaching them once on a full pass is enough.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mOldInputComp2AndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mNewInputComp2AndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mConfirmInputComp2AndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BaseViewModel.bindError(this.mboundView3, viewModelNewPasswordError);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNewPasswordTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BaseViewModel.bindError(this.mboundView5, viewModelConfirmPasswordError);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelConfirmPasswordTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
