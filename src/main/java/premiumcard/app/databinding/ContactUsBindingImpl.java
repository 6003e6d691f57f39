/*
 * Keeps the contact-us form and the about-us contact text in step with a ContactUsViewModel and an
 * AboutResponse. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose masks they
 * hit. Each of the five form fields is bound both ways: its FieldValidator input fills an edit
 * text, that edit text's watcher writes typed text back into the input, and the field's error
 * object goes to the TextInputLayout that wraps it. Ten observable slots, 0 to 9, follow the
 * inputs and errors, so a change to one field redraws only that field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.responses.AboutResponse;
import premiumcard.app.utilities.validation.FieldValidator;
import premiumcard.app.views.contactus.ContactUsViewModel;
import premiumcard.app.views.contactus.SocialIconsView;
import premiumcard.app.views.parents.BaseViewModel;

public class ContactUsBindingImpl extends ContactUsBinding  {

    /**
     * No included layouts are merged into this screen, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by a binding tag get slots 13 to 20 of the 21-slot
        // array. Slots 0 to 12 hold the tagged views that the bindings write to: the root,
        // phoneText, emailText, the nine form views and messageInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 13);
        sViewsWithIds.put(R.id.image_back, 14);
        sViewsWithIds.put(R.id.layout_phone, 15);
        sViewsWithIds.put(R.id.layout_email, 16);
        sViewsWithIds.put(R.id.lv_branches, 17);
        sViewsWithIds.put(R.id.social_icons_view, 18);
        sViewsWithIds.put(R.id.layout_user_info, 19);
        sViewsWithIds.put(R.id.text_connect, 20);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Each TextInputLayout shows the error for the edit text that follows it: 3/4 name, 5/6 phone,
     * 7/8 email, 9/10 subject, 11/messageInput message.
     */
    private final TextInputEditText mboundView10;
    private final TextInputLayout mboundView11;
    private final TextInputLayout mboundView3;
    private final TextInputEditText mboundView4;
    private final TextInputLayout mboundView5;
    private final TextInputEditText mboundView6;
    private final TextInputLayout mboundView7;
    private final TextInputEditText mboundView8;
    private final TextInputLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contractViewModel.subjectField.input
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // contractViewModel.subjectField
            FieldValidator contractViewModelSubjectField = null;
            // contractViewModel
            ContactUsViewModel contractViewModel = mContractViewModel;
            // contractViewModel.subjectField.input
            ObservableField<String> contractViewModelSubjectFieldInput = null;
            // contractViewModel != null
            boolean contractViewModelJavaLangObjectNull = false;
            // contractViewModel.subjectField != null
            boolean contractViewModelSubjectFieldJavaLangObjectNull = false;
            // contractViewModel.subjectField.input != null
            boolean contractViewModelSubjectFieldInputJavaLangObjectNull1 = false;

            // Each check guards the next dereference; failing any of them ends the write-back
            // without effect.
            contractViewModelJavaLangObjectNull = (contractViewModel) != (null);
            if (contractViewModelJavaLangObjectNull) {

                contractViewModelSubjectField = contractViewModel.subjectField;

                contractViewModelSubjectFieldJavaLangObjectNull = (contractViewModelSubjectField) != (null);
                if (contractViewModelSubjectFieldJavaLangObjectNull) {

                    contractViewModelSubjectFieldInput = contractViewModelSubjectField.getInput();

                    contractViewModelSubjectFieldInputJavaLangObjectNull1 = (contractViewModelSubjectFieldInput) != (null);
                    if (contractViewModelSubjectFieldInputJavaLangObjectNull1) {

                        // The set notifies slot 7, which raises 0x80, so executeBindings writes
                        // the same text back into mboundView10. TextViewBindingAdapter.setText
                        // returns without touching the view when the text is unchanged, so the
                        // round trip stops there instead of looping.
                        contractViewModelSubjectFieldInput.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for mboundView4 into nameField.input. The set notifies slot 0 and raises bit
     * 0x1, so only the name text is reread and rewritten.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contractViewModel.nameField.input
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // contractViewModel.nameField.input
            ObservableField<String> contractViewModelNameFieldInput = null;
            // contractViewModel
            ContactUsViewModel contractViewModel = mContractViewModel;
            // contractViewModel.nameField.input != null
            boolean contractViewModelNameFieldInputJavaLangObjectNull1 = false;
            // contractViewModel.nameField != null
            boolean contractViewModelNameFieldJavaLangObjectNull = false;
            // contractViewModel.nameField
            FieldValidator contractViewModelNameField = null;
            // contractViewModel != null
            boolean contractViewModelJavaLangObjectNull = false;

            contractViewModelJavaLangObjectNull = (contractViewModel) != (null);
            if (contractViewModelJavaLangObjectNull) {

                contractViewModelNameField = contractViewModel.nameField;

                contractViewModelNameFieldJavaLangObjectNull = (contractViewModelNameField) != (null);
                if (contractViewModelNameFieldJavaLangObjectNull) {

                    contractViewModelNameFieldInput = contractViewModelNameField.getInput();

                    contractViewModelNameFieldInputJavaLangObjectNull1 = (contractViewModelNameFieldInput) != (null);
                    if (contractViewModelNameFieldInputJavaLangObjectNull1) {

                        contractViewModelNameFieldInput.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for mboundView6 into phoneField.input. The notification lands in slot 4 and
     * raises 0x10.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contractViewModel.phoneField.input
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // contractViewModel.phoneField.input != null
            boolean contractViewModelPhoneFieldInputJavaLangObjectNull1 = false;
            // contractViewModel.phoneField.input
            ObservableField<String> contractViewModelPhoneFieldInput = null;
            // contractViewModel != null
            boolean contractViewModelJavaLangObjectNull = false;
            // contractViewModel
            ContactUsViewModel contractViewModel = mContractViewModel;
            // contractViewModel.phoneField != null
            boolean contractViewModelPhoneFieldJavaLangObjectNull = false;
            // contractViewModel.phoneField
            FieldValidator contractViewModelPhoneField = null;

            contractViewModelJavaLangObjectNull = (contractViewModel) != (null);
            if (contractViewModelJavaLangObjectNull) {

                contractViewModelPhoneField = contractViewModel.phoneField;

                contractViewModelPhoneFieldJavaLangObjectNull = (contractViewModelPhoneField) != (null);
                if (contractViewModelPhoneFieldJavaLangObjectNull) {

                    contractViewModelPhoneFieldInput = contractViewModelPhoneField.getInput();

                    contractViewModelPhoneFieldInputJavaLangObjectNull1 = (contractViewModelPhoneFieldInput) != (null);
                    if (contractViewModelPhoneFieldInputJavaLangObjectNull1) {

                        contractViewModelPhoneFieldInput.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for mboundView8 into emailField.input. The notification lands in slot 2 and
     * raises 0x4.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contractViewModel.emailField.input
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // contractViewModel.emailField.input != null
            boolean contractViewModelEmailFieldInputJavaLangObjectNull1 = false;
            // contractViewModel != null
            boolean contractViewModelJavaLangObjectNull = false;
            // contractViewModel.emailField
            FieldValidator contractViewModelEmailField = null;
            // contractViewModel.emailField.input
            ObservableField<String> contractViewModelEmailFieldInput = null;
            // contractViewModel
            ContactUsViewModel contractViewModel = mContractViewModel;
            // contractViewModel.emailField != null
            boolean contractViewModelEmailFieldJavaLangObjectNull = false;

            contractViewModelJavaLangObjectNull = (contractViewModel) != (null);
            if (contractViewModelJavaLangObjectNull) {

                contractViewModelEmailField = contractViewModel.emailField;

                contractViewModelEmailFieldJavaLangObjectNull = (contractViewModelEmailField) != (null);
                if (contractViewModelEmailFieldJavaLangObjectNull) {

                    contractViewModelEmailFieldInput = contractViewModelEmailField.getInput();

                    contractViewModelEmailFieldInputJavaLangObjectNull1 = (contractViewModelEmailFieldInput) != (null);
                    if (contractViewModelEmailFieldInputJavaLangObjectNull1) {

                        contractViewModelEmailFieldInput.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for messageField.input, on messageInput (slot 12, held by the base class). Its
     * write-back raises bit 0x2.
     */
    private InverseBindingListener textMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contractViewModel.messageField.input
            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageInput);
            // localize variables for thread safety
            // contractViewModel.messageField.input != null
            boolean contractViewModelMessageFieldInputJavaLangObjectNull1 = false;
            // contractViewModel.messageField != null
            boolean contractViewModelMessageFieldJavaLangObjectNull = false;
            // contractViewModel != null
            boolean contractViewModelJavaLangObjectNull = false;
            // contractViewModel.messageField.input
            ObservableField<String> contractViewModelMessageFieldInput = null;
            // contractViewModel
            ContactUsViewModel contractViewModel = mContractViewModel;
            // contractViewModel.messageField
            FieldValidator contractViewModelMessageField = null;

            contractViewModelJavaLangObjectNull = (contractViewModel) != (null);
            if (contractViewModelJavaLangObjectNull) {

                contractViewModelMessageField = contractViewModel.messageField;

                contractViewModelMessageFieldJavaLangObjectNull = (contractViewModelMessageField) != (null);
                if (contractViewModelMessageFieldJavaLangObjectNull) {

                    contractViewModelMessageFieldInput = contractViewModelMessageField.getInput();

                    contractViewModelMessageFieldInputJavaLangObjectNull1 = (contractViewModelMessageFieldInput) != (null);
                    if (contractViewModelMessageFieldInputJavaLangObjectNull1) {

                        contractViewModelMessageFieldInput.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root once and gathers all 21 views into one array: slots 0 to 12 by
     * binding tag, and 13 to 20 through sViewsWithIds. The private constructor then unpacks that
     * array.
     */
    public ContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The count 10 is the number of observable slots that onFieldChange dispatches. The views go
     * to the base class in its parameter order, so each array index here must match sViewsWithIds
     * and the layout's tags.
     */
    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[16]
            , (View) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[17]
            , (SocialIconsView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextInputEditText) bindings[12]
            , (TextView) bindings[1]
            );
        // Each tagged view's tag is cleared once it has been found; views found only by id keep
        // theirs.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.emailText.setTag(null);
        this.messageInput.setTag(null);
        this.phoneText.setTag(null);
        // Attaches this binding to the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Without it no view would be filled and no text watcher
        // installed, because the watchers are attached only under bit 0x1000.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in. That bit is part of every view-model mask and of
     * the aboutResponse mask, so the bits it overwrites are covered anyway, and the next pass
     * rereads everything and reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings. The read uses the
     * same lock that the setters and callbacks write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a generic variable set by BR id to the typed setter, and returns false for any id this
     * layout does not declare. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.aboutResponse == variableId) {
            setAboutResponse((AboutResponse) variable);
        }
        else if (BR.contractViewModel == variableId) {
            setContactUsViewModel((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when an observable registered in slot localFieldId notifies. Each slot maps to
     * exactly one dirty bit; for example, slot 3 is emailField.error and raises 0x8. A slot
     * outside 0 to 9 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContractViewModelNameFieldInput((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeContractViewModelMessageFieldInput((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeContractViewModelEmailFieldInput((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeContractViewModelEmailFieldError((ObservableField<Object>) object, fieldId);
            case 4 :
                return onChangeContractViewModelPhoneFieldInput((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeContractViewModelNameFieldError((ObservableField<Object>) object, fieldId);
            case 6 :
                return onChangeContractViewModelSubjectFieldError((ObservableField<Object>) object, fieldId);
            case 7 :
                return onChangeContractViewModelSubjectFieldInput((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeContractViewModelMessageFieldError((ObservableField<Object>) object, fieldId);
            case 9 :
                return onChangeContractViewModelPhoneFieldError((ObservableField<Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that ObservableField.set reports, marks the view
     * dirty. Any other id returns false and leaves the flags as they were. The nine handlers below
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeContractViewModelEmailFieldError(ObservableField<Object> ContractViewModelEmailFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelEmailFieldInput(ObservableField<String> ContractViewModelEmailFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelMessageFieldError(ObservableField<Object> ContractViewModelMessageFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelMessageFieldInput(ObservableField<String> ContractViewModelMessageFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelNameFieldError(ObservableField<Object> ContractViewModelNameFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelNameFieldInput(ObservableField<String> ContractViewModelNameFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelPhoneFieldError(ObservableField<Object> ContractViewModelPhoneFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelPhoneFieldInput(ObservableField<String> ContractViewModelPhoneFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelSubjectFieldError(ObservableField<Object> ContractViewModelSubjectFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractViewModelSubjectFieldInput(ObservableField<String> ContractViewModelSubjectFieldInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAboutResponse(@Nullable AboutResponse AboutResponse) {
        // Raises only 0x800, which falls under the 0x1800 mask alone. So only emailText and
        // phoneText are rebound; the form is left untouched.
        this.mAboutResponse = AboutResponse;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.aboutResponse);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every form mask but not in 0x1800. A new view model therefore rereads all
     * five fields, re-registers slots 0 to 9 on the new observables and redraws the form, while
     * emailText and phoneText keep their text.
     */
    @Override
    public void setContactUsViewModel(@Nullable ContactUsViewModel ContractViewModel) {
        this.mContractViewModel = ContractViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.contractViewModel);
        super.requestRebind();
    }

    /**
     * Copies the dirty bits and clears them under the lock. A change that arrives while views are
     * being written then sets fresh bits and triggers another pass instead of being lost. All
     * values are read into locals first, and the view writes follow, each guarded by the mask of
     * the bits that feed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two variables are read once. A setter that runs during this pass affects the next
        // pass, not this one.
        ContactUsViewModel contractViewModel = mContractViewModel;
        AboutResponse aboutResponse = mAboutResponse;
        FieldValidator contractViewModelNameField = null;
        ObservableField<String> contractViewModelNameFieldInput = null;
        String contractViewModelNameFieldInputJavaLangObjectNull = null;
        View.OnFocusChangeListener contractViewModelNameFieldFocusChangeListener = null;
        ObservableField<Object> contractViewModelNameFieldError = null;
        Object contractViewModelNameFieldErrorJavaLangObjectNull = null;
        FieldValidator contractViewModelMessageField = null;
        ObservableField<String> contractViewModelMessageFieldInput = null;
        String contractViewModelMessageFieldInputJavaLangObjectNull = null;
        View.OnFocusChangeListener contractViewModelMessageFieldFocusChangeListener = null;
        ObservableField<Object> contractViewModelMessageFieldError = null;
        Object contractViewModelMessageFieldErrorJavaLangObjectNull = null;
        FieldValidator contractViewModelSubjectField = null;
        ObservableField<String> contractViewModelSubjectFieldInput = null;
        String contractViewModelSubjectFieldInputJavaLangObjectNull = null;
        View.OnFocusChangeListener contractViewModelSubjectFieldFocusChangeListener = null;
        ObservableField<Object> contractViewModelSubjectFieldError = null;
        Object contractViewModelSubjectFieldErrorJavaLangObjectNull = null;
        FieldValidator contractViewModelPhoneField = null;
        ObservableField<String> contractViewModelPhoneFieldInput = null;
        String javaLangStringContractViewModelPhoneFieldInputJavaLangObjectNullContractViewModelPhoneFieldInput = null;
        View.OnFocusChangeListener contractViewModelPhoneFieldFocusChangeListener = null;
        ObservableField<Object> contractViewModelPhoneFieldError = null;
        Object contractViewModelPhoneFieldErrorJavaLangObjectNull = null;
        FieldValidator contractViewModelEmailField = null;
        ObservableField<String> contractViewModelEmailFieldInput = null;
        String contractViewModelEmailFieldInputJavaLangObjectNull = null;
        View.OnFocusChangeListener contractViewModelEmailFieldFocusChangeListener = null;
        ObservableField<Object> contractViewModelEmailFieldError = null;
        Object contractViewModelEmailFieldErrorJavaLangObjectNull = null;
        String aboutResponseGetEmail = null;
        String aboutResponseGetAboutUsPhone = null;

        // 0x17ff covers bits 0 to 10 plus 0x1000, which is everything except aboutResponse. When
        // only setAboutResponse ran (0x800), the whole view-model read is skipped.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // 0x1421 is the union of the name masks below: 0x1 input, 0x20 error, 0x400 view model
            // and 0x1000 full rebind.
            if ((dirtyFlags & 0x1421L) != 0) {

                    if (contractViewModel != null) {
                        // read contractViewModel.nameField
                        contractViewModelNameField = contractViewModel.nameField;
                    }


                    // Example: typing a name raises only 0x1. 0x1 & 0x1421 and 0x1 & 0x1401 are
                    // nonzero, while 0x1 & 0x1400 and 0x1 & 0x1420 are zero. So only the input is
                    // reread and only mboundView4's text is set.
                    if ((dirtyFlags & 0x1401L) != 0) {

                            if (contractViewModelNameField != null) {
                                // read contractViewModel.nameField.input
                                contractViewModelNameFieldInput = contractViewModelNameField.getInput();
                            }

                            // Re-registering slot 0 on the current input moves the listener when
                            // the view model or its field is replaced. With a null input the slot
                            // is unregistered, and the text value below stays null.
                            updateRegistration(0, contractViewModelNameFieldInput);


                            if (contractViewModelNameFieldInput != null) {
                                // read contractViewModel.nameField.input.get()
                                contractViewModelNameFieldInputJavaLangObjectNull = contractViewModelNameFieldInput.get();
                            }
                    }
                    // Focus listeners are not observed, so they are reread only when the view
                    // model changes or on a full rebind, both of which fall under 0x1400.
                    if ((dirtyFlags & 0x1400L) != 0) {

                            if (contractViewModelNameField != null) {
                                // read contractViewModel.nameField.focusChangeListener
                                contractViewModelNameFieldFocusChangeListener = contractViewModelNameField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0x1420L) != 0) {

                            if (contractViewModelNameField != null) {
                                // read contractViewModel.nameField.error
                                contractViewModelNameFieldError = contractViewModelNameField.getError();
                            }

                            // Slot 5 follows nameField.error; its notification raises 0x20.
                            updateRegistration(5, contractViewModelNameFieldError);


                            if (contractViewModelNameFieldError != null) {
                                // read contractViewModel.nameField.error.get()
                                contractViewModelNameFieldErrorJavaLangObjectNull = contractViewModelNameFieldError.get();
                            }
                    }
            }
            // For the message field, 0x1502 joins input 0x2, error 0x100, the view model and the
            // full rebind.
            if ((dirtyFlags & 0x1502L) != 0) {

                        if (contractViewModel != null) {
                            // read contractViewModel.messageField
                            contractViewModelMessageField = contractViewModel.messageField;
                        }


                        if ((dirtyFlags & 0x1402L) != 0) {

                                if (contractViewModelMessageField != null) {
                                    // read contractViewModel.messageField.input
                                    contractViewModelMessageFieldInput = contractViewModelMessageField.getInput();
                                }

                                // Slot 1 follows messageField.input, which the messageInput
                                // watcher writes to; its notification raises 0x2.
                                updateRegistration(1, contractViewModelMessageFieldInput);


                                if (contractViewModelMessageFieldInput != null) {
                                    // read contractViewModel.messageField.input.get()
                                    contractViewModelMessageFieldInputJavaLangObjectNull = contractViewModelMessageFieldInput.get();
                                }
                        }
                        if ((dirtyFlags & 0x1400L) != 0) {

                                if (contractViewModelMessageField != null) {
                                    // read contractViewModel.messageField.focusChangeListener
                                    contractViewModelMessageFieldFocusChangeListener = contractViewModelMessageField.getFocusChangeListener();
                                }
                        }
                        if ((dirtyFlags & 0x1500L) != 0) {

                                if (contractViewModelMessageField != null) {
                                    // read contractViewModel.messageField.error
                                    contractViewModelMessageFieldError = contractViewModelMessageField.getError();
                                }

                                // Slot 8 follows messageField.error; its notification raises
                                // 0x100.
                                updateRegistration(8, contractViewModelMessageFieldError);


                                if (contractViewModelMessageFieldError != null) {
                                    // read contractViewModel.messageField.error.get()
                                    contractViewModelMessageFieldErrorJavaLangObjectNull = contractViewModelMessageFieldError.get();
                                }
                        }
            }
            // For the subject field, 0x14c0 joins error 0x40 and input 0x80 with 0x1400.
            if ((dirtyFlags & 0x14c0L) != 0) {

                        if (contractViewModel != null) {
                            // read contractViewModel.subjectField
                            contractViewModelSubjectField = contractViewModel.subjectField;
                        }


                        if ((dirtyFlags & 0x1400L) != 0) {

                                if (contractViewModelSubjectField != null) {
                                    // read contractViewModel.subjectField.focusChangeListener
                                    contractViewModelSubjectFieldFocusChangeListener = contractViewModelSubjectField.getFocusChangeListener();
                                }
                        }
                        if ((dirtyFlags & 0x1440L) != 0) {

                                if (contractViewModelSubjectField != null) {
                                    // read contractViewModel.subjectField.error
                                    contractViewModelSubjectFieldError = contractViewModelSubjectField.getError();
                                }

                                // Slot 6 follows subjectField.error; its notification raises 0x40.
                                updateRegistration(6, contractViewModelSubjectFieldError);


                                if (contractViewModelSubjectFieldError != null) {
                                    // read contractViewModel.subjectField.error.get()
                                    contractViewModelSubjectFieldErrorJavaLangObjectNull = contractViewModelSubjectFieldError.get();
                                }
                        }
                        if ((dirtyFlags & 0x1480L) != 0) {

                                if (contractViewModelSubjectField != null) {
                                    // read contractViewModel.subjectField.input
                                    contractViewModelSubjectFieldInput = contractViewModelSubjectField.getInput();
                                }

                                // Slot 7 follows subjectField.input, which mboundView10's watcher
                                // writes to; its notification raises 0x80.
                                updateRegistration(7, contractViewModelSubjectFieldInput);


                                if (contractViewModelSubjectFieldInput != null) {
                                    // read contractViewModel.subjectField.input.get()
                                    contractViewModelSubjectFieldInputJavaLangObjectNull = contractViewModelSubjectFieldInput.get();
                                }
                        }
            }
            // For the phone field, 0x1610 joins input 0x10 and error 0x200 with 0x1400.
            if ((dirtyFlags & 0x1610L) != 0) {

                        if (contractViewModel != null) {
                            // read contractViewModel.phoneField
                            contractViewModelPhoneField = contractViewModel.phoneField;
                        }


                        if ((dirtyFlags & 0x1400L) != 0) {

                                if (contractViewModelPhoneField != null) {
                                    // read contractViewModel.phoneField.focusChangeListener
                                    contractViewModelPhoneFieldFocusChangeListener = contractViewModelPhoneField.getFocusChangeListener();
                                }
                        }
                        if ((dirtyFlags & 0x1410L) != 0) {

                                if (contractViewModelPhoneField != null) {
                                    // read contractViewModel.phoneField.input
                                    contractViewModelPhoneFieldInput = contractViewModelPhoneField.getInput();
                                }

                                // Slot 4 follows phoneField.input; its notification raises 0x10.
                                updateRegistration(4, contractViewModelPhoneFieldInput);


                                if (contractViewModelPhoneFieldInput != null) {
                                    // read contractViewModel.phoneField.input.get()
                                    javaLangStringContractViewModelPhoneFieldInputJavaLangObjectNullContractViewModelPhoneFieldInput = contractViewModelPhoneFieldInput.get();
                                }
                        }
                        if ((dirtyFlags & 0x1600L) != 0) {

                                if (contractViewModelPhoneField != null) {
                                    // read contractViewModel.phoneField.error
                                    contractViewModelPhoneFieldError = contractViewModelPhoneField.getError();
                                }

                                // Slot 9 follows phoneField.error; its notification raises 0x200.
                                updateRegistration(9, contractViewModelPhoneFieldError);


                                if (contractViewModelPhoneFieldError != null) {
                                    // read contractViewModel.phoneField.error.get()
                                    contractViewModelPhoneFieldErrorJavaLangObjectNull = contractViewModelPhoneFieldError.get();
                                }
                        }
            }
            // For the email field, 0x140c joins input 0x4 and error 0x8 with 0x1400.
            if ((dirtyFlags & 0x140cL) != 0) {

                        if (contractViewModel != null) {
                            // read contractViewModel.emailField
                            contractViewModelEmailField = contractViewModel.emailField;
                        }


                        if ((dirtyFlags & 0x1400L) != 0) {

                                if (contractViewModelEmailField != null) {
                                    // read contractViewModel.emailField.focusChangeListener
                                    contractViewModelEmailFieldFocusChangeListener = contractViewModelEmailField.getFocusChangeListener();
                                }
                        }
                        if ((dirtyFlags & 0x1404L) != 0) {

                                if (contractViewModelEmailField != null) {
                                    // read contractViewModel.emailField.input
                                    contractViewModelEmailFieldInput = contractViewModelEmailField.getInput();
                                }

                                // Slot 2 follows emailField.input; its notification raises 0x4.
                                updateRegistration(2, contractViewModelEmailFieldInput);


                                if (contractViewModelEmailFieldInput != null) {
                                    // read contractViewModel.emailField.input.get()
                                    contractViewModelEmailFieldInputJavaLangObjectNull = contractViewModelEmailFieldInput.get();
                                }
                        }
                        if ((dirtyFlags & 0x1408L) != 0) {

                                if (contractViewModelEmailField != null) {
                                    // read contractViewModel.emailField.error
                                    contractViewModelEmailFieldError = contractViewModelEmailField.getError();
                                }

                                // Slot 3 follows emailField.error; its notification raises 0x8.
                                updateRegistration(3, contractViewModelEmailFieldError);


                                if (contractViewModelEmailFieldError != null) {
                                    // read contractViewModel.emailField.error.get()
                                    contractViewModelEmailFieldErrorJavaLangObjectNull = contractViewModelEmailFieldError.get();
                                }
                        }
            }
        }
        // With a null aboutResponse, both strings stay null and are written to emailText and
        // phoneText as null.
        if ((dirtyFlags & 0x1800L) != 0) {

                // Either setAboutResponse (0x800) or a full rebind (0x1000) refreshes both strings
                // here.
                if (aboutResponse != null) {
                    // read aboutResponse.email
                    aboutResponseGetEmail = aboutResponse.getEmail();
                    // read aboutResponse.about_us_phone
                    aboutResponseGetAboutUsPhone = aboutResponse.getAbout_us_phone();
                }
        }
        // View writes start here. Each write uses exactly the mask of the read that produced its
        // value, so a value is written only in a pass that also read it. A wider write mask would
        // push a still-null local into a view.
        if ((dirtyFlags & 0x1480L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, contractViewModelSubjectFieldInputJavaLangObjectNull);
        }
        // All five focus listeners are rebound together; with a null view model or field, each
        // edit text is given null.
        if ((dirtyFlags & 0x1400L) != 0) {

            BaseViewModel.bindFocusListener(this.mboundView10, contractViewModelSubjectFieldFocusChangeListener);
            BaseViewModel.bindFocusListener(this.mboundView4, contractViewModelNameFieldFocusChangeListener);
            BaseViewModel.bindFocusListener(this.mboundView6, contractViewModelPhoneFieldFocusChangeListener);
            BaseViewModel.bindFocusListener(this.mboundView8, contractViewModelEmailFieldFocusChangeListener);
            BaseViewModel.bindFocusListener(this.messageInput, contractViewModelMessageFieldFocusChangeListener);
        }
        // Only 0x1000 reaches this block, so the watchers are attached on the first pass and after
        // invalidateAll, not when the view model changes. They still follow a new view model
        // because each listener reads mContractViewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, textMessageandroidTextAttrChanged);
        }
        // bindError receives the raw object read from messageField.error. It gets null when the
        // view model, the field or the error observable is missing.
        if ((dirtyFlags & 0x1500L) != 0) {

            BaseViewModel.bindError(this.mboundView11, contractViewModelMessageFieldErrorJavaLangObjectNull);
        }
        // The name error goes to mboundView3, the wrapper of mboundView4.
        if ((dirtyFlags & 0x1420L) != 0) {

            BaseViewModel.bindError(this.mboundView3, contractViewModelNameFieldErrorJavaLangObjectNull);
        }
        // The name text is written under 0x1401, the same mask as its read and slot-0
        // registration.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, contractViewModelNameFieldInputJavaLangObjectNull);
        }
        // The phone error goes to mboundView5, which wraps mboundView6.
        if ((dirtyFlags & 0x1600L) != 0) {

            BaseViewModel.bindError(this.mboundView5, contractViewModelPhoneFieldErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringContractViewModelPhoneFieldInputJavaLangObjectNullContractViewModelPhoneFieldInput);
        }
        // The email error goes to mboundView7, which wraps mboundView8.
        if ((dirtyFlags & 0x1408L) != 0) {

            BaseViewModel.bindError(this.mboundView7, contractViewModelEmailFieldErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, contractViewModelEmailFieldInputJavaLangObjectNull);
        }
        // The subject error goes to mboundView9, which wraps mboundView10.
        if ((dirtyFlags & 0x1440L) != 0) {

            BaseViewModel.bindError(this.mboundView9, contractViewModelSubjectFieldErrorJavaLangObjectNull);
        }
        // Both contact texts are written together whenever this block runs.
        if ((dirtyFlags & 0x1800L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, aboutResponseGetEmail);
            TextViewBindingAdapter.setText(this.phoneText, aboutResponseGetAboutUsPhone);
        }
        // messageInput's error is shown by mboundView11.
        if ((dirtyFlags & 0x1402L) != 0) {

            // The message text follows 0x1402, which is raised by its own input (0x2), a new view
            // model or a full rebind.
            TextViewBindingAdapter.setText(this.messageInput, contractViewModelMessageFieldInputJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contractViewModel.nameField.input
        flag 1 (0x2L): contractViewModel.messageField.input
        flag 2 (0x4L): contractViewModel.emailField.input
        flag 3 (0x8L): contractViewModel.emailField.error
        flag 4 (0x10L): contractViewModel.phoneField.input
        flag 5 (0x20L): contractViewModel.nameField.error
        flag 6 (0x40L): contractViewModel.subjectField.error
        flag 7 (0x80L): contractViewModel.subjectField.input
        flag 8 (0x100L): contractViewModel.messageField.error
        flag 9 (0x200L): contractViewModel.phoneField.error
        flag 10 (0x400L): contractViewModel
        flag 11 (0x800L): aboutResponse
        flag 12 (0x1000L): null
    flag mapping end*/
}
