/*
 * Connects a sign-up layout's text fields, two spinners and an error label to a SignUpViewModel,
 * in both directions. Each observable the view model exposes has a fixed slot from 0 to 18. That
 * slot is both its registration id and its bit in dirtyFlags, so onFieldChange only records which
 * values went stale. executeBindings later reads just those stale groups and pushes text,
 * selections, errors and listeners into the views. Inverse listeners, attached on a full rebind,
 * copy typed text and spinner positions back into the same observables, which closes the loop.
 */
package premiumcard.app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.R;
import premiumcard.app.BR;
import premiumcard.app.utilities.customfields.CardEditText;
import premiumcard.app.utilities.customfields.CardExpiryEditText;
import premiumcard.app.utilities.customfields.DOBEditText;
import premiumcard.app.utilities.validation.FieldValidator;
import premiumcard.app.utilities.validation.RequiredValidator;
import premiumcard.app.views.parents.BaseViewModel;
import premiumcard.app.views.signup.SignUpViewModel;

/**
 * Binds the sign-up layout. Views at indexes 0 to 19 of the bindings array carry expressions and
 * get their binding tags cleared in the constructor. Views at indexes 20 to 29 only have ids and
 * are passed to the superclass. signUpViewModel, citiesSpinner, districtsSpinner and errorText are
 * not declared here; they are fields of SignUpBinding that this class reads and writes.
 */
public class SignupBindingImpl extends SignUpBinding {

    /**
     * No included layouts are mapped, so mapBindings looks for no nested bindings inside this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array indexes 20 to 29. mapBindings uses it to find views that
     * have an id but no binding expression, and the private constructor then passes them to the
     * superclass by those same indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_loading, 20);
        sViewsWithIds.put(R.id.layout_sub_views_container, 21);
        sViewsWithIds.put(R.id.layout_fields, 22);
        sViewsWithIds.put(R.id.layout_signup_favorites, 23);
        sViewsWithIds.put(R.id.list_favorite_categories, 24);
        sViewsWithIds.put(R.id.layout_register_buttons, 25);
        sViewsWithIds.put(R.id.layout_counter, 26);
        sViewsWithIds.put(R.id.text_counter, 27);
        sViewsWithIds.put(R.id.text_register, 28);
        sViewsWithIds.put(R.id.text_terms, 29);
    }

    /**
     * Runs after dobEditText's text changes, once the full rebind has attached it. It writes the
     * text into the birthdate input (slot 2, bit 0x4). That write fires the observable, which
     * marks bit 0x4 and schedules a rebind that puts the same text back;
     * TextViewBindingAdapter.setText leaves unchanged text alone, so the loop settles. If the view
     * model, the field or its input is null, the edit is simply not stored.
     */
    private InverseBindingListener dobChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String, or null when the view's
            // text is null.
            String dobEditTextCharSequence = TextViewBindingAdapter.getTextString(dobEditText);
            // Inverse of viewModel.getBirthdateField().getInput()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.FieldValidator birthdateField = signUpViewModel.getBirthdateField();
                if (birthdateField != null) {
                    ObservableField<String> input = birthdateField.getInput();
                    if (input != null) {
                        input.set(dobEditTextCharSequence);
                    }
                }
            }
        }
    };
    /**
     * Copies nameEditText's text into the name field's input, which is observed in slot 10 (bit
     * 0x400). Nulls along the chain are handled as in dobChangedListener.
     */
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameEditTextCharSequence = TextViewBindingAdapter.getTextString(nameEditText);
            // Inverse of viewModel.getNameField().getInput()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.FieldValidator tempInput = signUpViewModel.getNameField();
                if (tempInput != null) {
                    ObservableField<String> input = tempInput.getInput();
                    if (input != null) {
                        input.set(nameEditTextCharSequence);
                    }
                }
            }
        }
    };
    /**
     * Copies usernameEditText's text into the username field's input, slot 7. Nulls are handled as in
     * dobChangedListener.
     */
    private InverseBindingListener usernameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String usernameEditTextCharSequence = TextViewBindingAdapter.getTextString(usernameEditText);
            // Inverse of viewModel.getUsernameField().getInput()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.FieldValidator tempInput = signUpViewModel.getUsernameField();
                if (tempInput != null) {
                    ObservableField<String> input = tempInput.getInput();
                    if (input != null) {
                        input.set(usernameEditTextCharSequence);
                    }
                }
            }
        }
    };
    /**
     * Copies confirmPasswordEditText's text into the confirm-password input, slot 9 (bit 0x200).
     * The password input has its own listener, so neither field ever overwrites the other here.
     */
    private InverseBindingListener confirmPasswordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPasswordEditTextCharSequence = TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // Inverse of viewModel.getConfirmPasswordField().getInput()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.FieldValidator tempInput = signUpViewModel.getConfirmPasswordField();
                if (tempInput != null) {
                    ObservableField<String> input = tempInput.getInput();
                    if (input != null) {
                        input.set(confirmPasswordEditTextCharSequence);
                    }
                }
            }
        }
    };
    /**
     * Copies passwordEditText's text into the password field's input, slot 13.
     */
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordEditTextCharSequence = TextViewBindingAdapter.getTextString(passwordEditText);
            // Inverse of viewModel.getPasswordField().getInput()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.FieldValidator tempInput = signUpViewModel.getPasswordField();
                if (tempInput != null) {
                    ObservableField<String> input = tempInput.getInput();
                    if (input != null) {
                        input.set(passwordEditTextCharSequence);
                    }
                }
            }
        }
    };
    /**
     * Copies cardNumberEditText's text into the card number input, slot 17 (bit 0x20000). The text
     * is whatever the CardEditText view currently holds.
     */
    private InverseBindingListener cardNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardNumberEditTextCharSequence = TextViewBindingAdapter.getTextString(cardNumberEditText);
            // Inverse of viewModel.getCardNumberField().getInput()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.FieldValidator tempInput = signUpViewModel.getCardNumberField();
                if (tempInput != null) {
                    ObservableField<String> input = tempInput.getInput();
                    if (input != null) {
                        input.set(cardNumberEditTextCharSequence);
                    }
                }
            }
        }
    };
    /**
     * Copies cardExpiryEditText's text into the input of the view model's expiry field, observed
     * in slot 3 (bit 0x8). If the view model, the field or its input is null, the edit is dropped.
     */
    private InverseBindingListener cardExpiryChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardExpiryEditTextCharSequence = TextViewBindingAdapter.getTextString(cardExpiryEditText);
            // Inverse of viewModel.getExpiryField().getInput()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.FieldValidator tempInput = signUpViewModel.getExpiryField();
                if (tempInput != null) {
                    ObservableField<String> input = tempInput.getInput();
                    if (input != null) {
                        input.set(cardExpiryEditTextCharSequence);
                    }
                }
            }
        }
    };
    /**
     * Fires when citiesSpinner's selection changes and writes the position into the city
     * validator's selectedValue, an ObservableInt in slot 0 (bit 0x1). AdapterView reports -1 when
     * nothing is selected, and that value is stored unchanged.
     */
    private InverseBindingListener citySelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the position rather than the selected item, so the view model holds an index
            // into whatever adapter the spinner has.
            int citiesSpinnerSelectedItemPosition= citiesSpinner.getSelectedItemPosition();
            // Inverse of viewModel.getCityField().getSelectedValue()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.RequiredValidator requiredValidator = signUpViewModel.getCityField();
                if (requiredValidator != null) {
                    ObservableInt selectedValue = requiredValidator.getSelectedValue();
                    if (selectedValue != null) {
                        selectedValue.set(citiesSpinnerSelectedItemPosition);
                    }
                }
            }
        }
    };
    /**
     * Same as citySelectedListener but for districtsSpinner and the district validator's
     * selectedValue, slot 1 (bit 0x2).
     */
    private InverseBindingListener districtSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int districtsSpinnerSelectedItemPosition= districtsSpinner.getSelectedItemPosition();
            // Inverse of viewModel.getDistrictField().getSelectedValue()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                premiumcard.app.utilities.validation.RequiredValidator requiredValidator = signUpViewModel.getDistrictField();
                if (requiredValidator != null) {
                    ObservableInt selectedValue = requiredValidator.getSelectedValue();
                    if (selectedValue != null) {
                        selectedValue.set(districtsSpinnerSelectedItemPosition);
                    }
                }
            }
        }
    };
    /**
     * Writes errorText's text back into the view model's errorMessage, slot 18 (bit 0x40000). This
     * fires even when executeBindings itself sets errorText, which stores the same string back
     * into the observable.
     */
    private InverseBindingListener errorMessageChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String errorTextCharSequence= TextViewBindingAdapter.getTextString(errorText);
            // Inverse of viewModel.getErrorMessage()
            SignUpViewModel signUpViewModel = SignupBindingImpl.this.signUpViewModel;
            if (signUpViewModel != null) {
                ObservableField<String> errorMessage = signUpViewModel.getErrorMessage();
                if (errorMessage != null) {
                    errorMessage.set(errorTextCharSequence);
                }
            }
        }
    };
    // dirty flag: bits 0-18 are the observed fields, 0x80000 the view model, 0x100000 a full rebind
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * TextInputLayout wrappers receive validator errors through BaseViewModel.bindError. The edit
     * texts inside them receive input text and listeners.
     */
    @NonNull
    private final TextInputLayout dobLayout;
    @NonNull
    private final DOBEditText dobEditText;
    @NonNull
    private final TextInputLayout nameLayout;
    @NonNull
    private final TextInputEditText nameEditText;
    @NonNull
    private final TextInputLayout usernameLayout;
    @NonNull
    private final TextInputEditText usernameEditText;
    @NonNull
    private final TextInputLayout cityLayout;
    @NonNull
    private final TextInputLayout districtLayout;
    @NonNull
    private final TextInputLayout confirmPasswordLayout;
    @NonNull
    private final TextInputEditText confirmPasswordEditText;
    @NonNull
    private final TextInputLayout passwordLayout;
    @NonNull
    private final TextInputEditText passwordEditText;
    @NonNull
    private final TextInputLayout cardNumberLayout;
    @NonNull
    private final CardEditText cardNumberEditText;
    @NonNull
    private final TextInputLayout cardExpiryLayout;
    @NonNull
    private final CardExpiryEditText cardExpiryEditText;

    /**
     * mapBindings walks the root view to fill a 30-entry array. Indexes 0 to 19 come from the
     * binding tags on views with expressions, and indexes 20 to 29 come from sViewsWithIds.
     */
    public SignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * The array indexes here must match the tags in the layout and the values in sViewsWithIds. A
     * mismatch casts the wrong view and fails at construction.
     */
    private SignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable slots, and it must cover every localFieldId used in
        // onFieldChange and updateRegistration, which are 0 to 18. The views after it are stored
        // by the superclass in the order it declares.
        super(bindingComponent, root, 19
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[22]
                , (android.view.View) bindings[20]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (premiumcard.app.utilities.customfields.CitiesSpinner) bindings[16]
                , (premiumcard.app.utilities.customfields.DistrictsSpinner) bindings[18]
                , (android.widget.TextView) bindings[27]
                , (premiumcard.app.utilities.customfields.ErrorTextView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
        );
        // Each expression view has its binding tag cleared once mapBindings has used it to find
        // the view, which leaves the view's tag free.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dobLayout = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.dobLayout.setTag(null);
        this.dobEditText = (premiumcard.app.utilities.customfields.DOBEditText) bindings[11];
        this.dobEditText.setTag(null);
        this.nameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.nameLayout.setTag(null);
        this.nameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.nameEditText.setTag(null);
        this.usernameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.usernameLayout.setTag(null);
        this.usernameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.usernameEditText.setTag(null);
        this.cityLayout = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.cityLayout.setTag(null);
        this.districtLayout = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.districtLayout.setTag(null);
        this.confirmPasswordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.confirmPasswordLayout.setTag(null);
        this.confirmPasswordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.confirmPasswordEditText.setTag(null);
        this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.passwordLayout.setTag(null);
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.passwordEditText.setTag(null);
        this.cardNumberLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.cardNumberLayout.setTag(null);
        this.cardNumberEditText = (premiumcard.app.utilities.customfields.CardEditText) bindings[7];
        this.cardNumberEditText.setTag(null);
        this.cardExpiryLayout = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.cardExpiryLayout.setTag(null);
        this.cardExpiryEditText = (premiumcard.app.utilities.customfields.CardExpiryEditText) bindings[9];
        this.cardExpiryEditText.setTag(null);
        // These three inherited views were assigned by the super constructor, so only their tags
        // are cleared here.
        this.citiesSpinner.setTag(null);
        this.districtsSpinner.setTag(null);
        this.errorText.setTag(null);
        // Ties the root view to this binding so that lookups starting from the root resolve to
        // this instance.
        setRootTag(root);
        // This forces the first executeBindings to be a full rebind. That pass is the only one
        // that attaches the inverse listeners, and it also pushes every current value into the
        // views.
        invalidateAll();
    }

    /**
     * Replaces the mask with only the full-rebind bit, which also overwrites the initial -1. Every
     * group mask in executeBindings includes 0x100000, so all groups reload, and the inverse
     * listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the -1 the instance starts with. A pending
     * change stays visible until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a change from a registered observable to its slot's handler. Each handler sets bit 1
     * << slot; for example, slot 13 (password input) sets 0x2000. A true result tells the base
     * class a rebind is needed. Unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCitySelected((ObservableInt) object, fieldId);
        case 1 :
            return onChangeDistrictSelected((ObservableInt) object, fieldId);
        case 2 :
            return onChangeBirthdateInput((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeCardExpiryInput((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeBirthdateError((ObservableField<Object>) object, fieldId);
        case 5 :
            return onChangeCardExpiryError((ObservableField<Object>) object, fieldId);
        case 6 :
            return onChangeUsernameError((ObservableField<Object>) object, fieldId);
        case 7 :
            return onChangeUsernameInput((ObservableField<String>) object, fieldId);
        case 8 :
            return onChangeNameError((ObservableField<Object>) object, fieldId);
        case 9 :
            return onChangeConfirmPasswordInput((ObservableField<String>) object, fieldId);
        case 10 :
            return onChangeNameInput((ObservableField<String>) object, fieldId);
        case 11 :
            return onChangeConfirmPasswordError((ObservableField<Object>) object, fieldId);
        case 12 :
            return onChangePasswordError((ObservableField<Object>) object, fieldId);
        case 13 :
            return onChangePasswordInput((ObservableField<String>) object, fieldId);
        case 14 :
            return onChangeCityError((ObservableField<Object>) object, fieldId);
        case 15 :
            return onChangeCardNumberError((ObservableField<Object>) object, fieldId);
        case 16 :
            return onChangeDistrictError((ObservableField<Object>) object, fieldId);
        case 17 :
            return onChangeCardNumberInput((ObservableField<String>) object, fieldId);
        case 18 :
            return onChangeErrorMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the all-properties id that ObservableInt and ObservableField send from set().
     * Any other id is ignored and returns false, so no rebind is requested for it.
     */
    private boolean onChangeCitySelected(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistrictSelected(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, which the birthdate group in executeBindings checks through the masks
     * 0x180014 and 0x180004.
     */
    private boolean onChangeBirthdateInput(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, read by the card expiry group through the mask 0x180028.
     */
    private boolean onChangeCardExpiryInput(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBirthdateError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardExpiryError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsernameError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80. The username input is re-read and the username edit text is set through
     * the mask 0x180080.
     */
    private boolean onChangeUsernameInput(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmPasswordInput(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400. Note that the name input uses 0x400 while the name error uses 0x100.
     */
    private boolean onChangeNameInput(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmPasswordError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordInput(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCityError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardNumberError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistrictError(ObservableField<Object> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000, which falls inside the card number group's mask 0x1a8000.
     */
    private boolean onChangeCardNumberInput(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, bit 0x40000. Together with the view-model and full-rebind bits, this makes the mask
     * 0x1c0000 used for the error message.
     */
    private boolean onChangeErrorMessage(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.signUpViewModel and returns false for any other id. A value of the wrong
     * type fails on the cast instead of being ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.signUpViewModel == variableId) {
            setSignUpViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80000, which is part of every group mask, so the next executeBindings re-reads
     * every field from the new view model. That pass also moves each slot's registration onto the
     * new model's observables, and it re-fetches the focus and live listeners. Bits already set
     * are kept.
     */
    @Override
    public void setSignUpViewModel(@Nullable premiumcard.app.views.signup.SignUpViewModel SignUpViewModel) {
        this.signUpViewModel = SignUpViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding know the variable changed. The views themselves only
        // update once the requested rebind runs.
        notifyPropertyChanged(BR.signUpViewModel);
        super.requestRebind();
    }

    /**
     * Applies pending changes to the views. It reads the view model only for groups whose bits are
     * set, re-registers the observables it reads, and then updates only the views tied to those
     * bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the change handlers use. A change
        // that arrives during this pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setSignUpViewModel runs
        // meanwhile.
        premiumcard.app.views.signup.SignUpViewModel signUpViewModel = this.signUpViewModel;
        // These defaults are what the views receive when the view model, a field or an observable
        // is null. Text and errors become null, spinner positions become 0 and listeners become
        // null.
        String birthdateInput = null;
        Object birthdateError = null;
        TextWatcher birthdateLiveListener = null;
        String nameInput = null;
        Object nameError = null;
        View.OnFocusChangeListener nameFocusListener = null;
        String usernameInput = null;
        Object usernameError = null;
        View.OnFocusChangeListener usernameFocusListener = null;
        String confirmPasswordInput = null;
        Object confirmPasswordError = null;
        View.OnFocusChangeListener confirmPasswordFocusListener = null;
        String passwordInput = null;
        Object passwordError = null;
        View.OnFocusChangeListener passwordFocusListener = null;
        String cardNumberInput = null;
        Object cardNumberError = null;
        TextWatcher cardNumberLiveListener = null;
        String cardExpiryInput = null;
        Object cardExpiryError = null;
        TextWatcher cardExpiryLiveListener = null;
        int citySelectedPosition = 0;
        Object cityError = null;
        int districtSelectedPosition = 0;
        Object districtError = null;
        String errorMessage = null;

        // 0x1fffff covers bits 0 to 20, meaning all 19 slots plus the view-model and full-rebind
        // bits. With no bit set, nothing is read.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // 0x180500 is 0x100000 | 0x80000 | 0x400 | 0x100, which is the full rebind, the view
            // model, the name input in slot 10 and the name error in slot 8. For example, a change
            // to the name error alone gives 0x100, which enters this block but skips the input
            // read below.
            if ((dirtyFlags & 0x180500L) != 0) {
                // read name field
                FieldValidator nameField = signUpViewModel != null ? signUpViewModel.getNameField() : null;
                if ((dirtyFlags & 0x180100L) != 0) {
                    ObservableField<Object> nameFieldError = nameField != null ? nameField.getError() : null;
                    // Registering on every read makes slot 8 follow the current error observable.
                    // Passing a different object moves the listener to it, and passing null drops
                    // the registration.
                    updateRegistration(8, nameFieldError);
                    nameError = nameFieldError != null ? nameFieldError.get() : null;
                }
                if ((dirtyFlags & 0x180400L) != 0) {
                    ObservableField<String> nameFieldInput = nameField != null ? nameField.getInput() : null;
                    updateRegistration(10, nameFieldInput);
                    nameInput = nameFieldInput != null ? nameFieldInput.get() : null;
                }
                // Focus listeners are not observable, so they are fetched only when the view model
                // is swapped or on a full rebind. A null field leaves the listener null.
                if ((dirtyFlags & 0x180000L) != 0 && nameField != null) {
                    nameFocusListener = nameField.getFocusListener();
                }
            }

            // Password field: error in slot 12 (0x1000), input in slot 13 (0x2000).
            if ((dirtyFlags & 0x183000L) != 0) {
                // read password field
                FieldValidator passwordField = signUpViewModel != null ? signUpViewModel.getPasswordField() : null;
                // Fetched only on the 0x180000 bits, like the other focus listeners, and passed to
                // passwordEditText in the 0x180000 view block.
                if ((dirtyFlags & 0x180000L) != 0 && passwordField != null) {
                    passwordFocusListener = passwordField.getFocusListener();
                }
                if ((dirtyFlags & 0x181000L) != 0) {
                    ObservableField<Object> passwordFieldError = passwordField != null ? passwordField.getError() : null;
                    updateRegistration(12, passwordFieldError);
                    passwordError = passwordFieldError != null ? passwordFieldError.get() : null;
                }
                if ((dirtyFlags & 0x182000L) != 0) {
                    ObservableField<String> passwordFieldInput = passwordField != null ? passwordField.getInput() : null;
                    updateRegistration(13, passwordFieldInput);
                    passwordInput = passwordFieldInput != null ? passwordFieldInput.get() : null;
                }
            }

            // 0x180a00 combines the confirm-password input in slot 9 (0x200) and its error in slot
            // 11 (0x800) with the view-model and full-rebind bits.
            if ((dirtyFlags & 0x180a00L) != 0) {
                // read confirm password field
                FieldValidator confirmPasswordField = signUpViewModel != null ? signUpViewModel.getConfirmPasswordField() : null;
                if ((dirtyFlags & 0x180200L) != 0) {
                    ObservableField<String> confirmPasswordFieldInput = confirmPasswordField != null ? confirmPasswordField.getInput() : null;
                    updateRegistration(9, confirmPasswordFieldInput);
                    confirmPasswordInput = confirmPasswordFieldInput != null ? confirmPasswordFieldInput.get() : null;
                }
                if ((dirtyFlags & 0x180800L) != 0) {
                    ObservableField<Object> confirmPasswordFieldError = confirmPasswordField != null ? confirmPasswordField.getError() : null;
                    updateRegistration(11, confirmPasswordFieldError);
                    confirmPasswordError = confirmPasswordFieldError != null ? confirmPasswordFieldError.get() : null;
                }
                if ((dirtyFlags & 0x180000L) != 0 && confirmPasswordField != null) {
                    confirmPasswordFocusListener = confirmPasswordField.getFocusListener();
                }
            }

            // 0x1a8000 is 0x180000 | 0x20000 | 0x8000, which covers the card number input in slot
            // 17 and its error in slot 15. The card number, expiry and birthdate fields supply a
            // live TextWatcher instead of a focus listener.
            if ((dirtyFlags & 0x1a8000L) != 0) {
                // read card number field
                FieldValidator cardNumberField = signUpViewModel != null ? signUpViewModel.getCardNumberField() : null;
                if ((dirtyFlags & 0x180000L) != 0 && cardNumberField != null) {
                    cardNumberLiveListener = cardNumberField.getLiveListener();
                }
                if ((dirtyFlags & 0x188000L) != 0) {
                    ObservableField<Object> cardNumberFieldError = cardNumberField != null ? cardNumberField.getError() : null;
                    updateRegistration(15, cardNumberFieldError);
                    cardNumberError = cardNumberFieldError != null ? cardNumberFieldError.get() : null;
                }
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    ObservableField<String> cardNumberFieldInput = cardNumberField != null ? cardNumberField.getInput() : null;
                    updateRegistration(17, cardNumberFieldInput);
                    cardNumberInput = cardNumberFieldInput != null ? cardNumberFieldInput.get() : null;
                }
            }

            // Username field: error in slot 6 (0x40), input in slot 7 (0x80).
            if ((dirtyFlags & 0x1800c0L) != 0) {
                // read username field
                FieldValidator usernameField = signUpViewModel != null ? signUpViewModel.getUsernameField() : null;
                if ((dirtyFlags & 0x180000L) != 0 && usernameField != null) {
                    usernameFocusListener = usernameField.getFocusListener();
                }
                if ((dirtyFlags & 0x180040L) != 0) {
                    ObservableField<Object> usernameFieldError = usernameField != null ? usernameField.getError() : null;
                    updateRegistration(6, usernameFieldError);
                    usernameError = usernameFieldError != null ? usernameFieldError.get() : null;
                }
                if ((dirtyFlags & 0x180080L) != 0) {
                    ObservableField<String> usernameFieldInput = usernameField != null ? usernameField.getInput() : null;
                    updateRegistration(7, usernameFieldInput);
                    usernameInput = usernameFieldInput != null ? usernameFieldInput.get() : null;
                }
            }

            // 0x180028 covers the expiry input in slot 3 (0x8) and its error in slot 5 (0x20). The
            // field comes from getExpiryField.
            if ((dirtyFlags & 0x180028L) != 0) {
                // read card expiry field
                FieldValidator cardExpiryField = signUpViewModel != null ? signUpViewModel.getExpiryField() : null;
                if ((dirtyFlags & 0x180008L) != 0) {
                    ObservableField<String> cardExpiryFieldInput = cardExpiryField != null ? cardExpiryField.getInput() : null;
                    updateRegistration(3, cardExpiryFieldInput);
                    cardExpiryInput = cardExpiryFieldInput != null ? cardExpiryFieldInput.get() : null;
                }
                if ((dirtyFlags & 0x180020L) != 0) {
                    ObservableField<Object> cardExpiryFieldError = cardExpiryField != null ? cardExpiryField.getError() : null;
                    updateRegistration(5, cardExpiryFieldError);
                    cardExpiryError = cardExpiryFieldError != null ? cardExpiryFieldError.get() : null;
                }
                if ((dirtyFlags & 0x180000L) != 0 && cardExpiryField != null) {
                    cardExpiryLiveListener = cardExpiryField.getLiveListener();
                }
            }

            // 0x180014 covers the birthdate input in slot 2 (0x4) and the birthdate error in slot
            // 4 (0x10).
            if ((dirtyFlags & 0x180014L) != 0) {
                // read birthdate field
                FieldValidator birthdateField = signUpViewModel != null ? signUpViewModel.getBirthdateField() : null;
                if ((dirtyFlags & 0x180004L) != 0) {
                    ObservableField<String> birthdateFieldInput = birthdateField != null ? birthdateField.getInput() : null;
                    updateRegistration(2, birthdateFieldInput);
                    birthdateInput = birthdateFieldInput != null ? birthdateFieldInput.get() : null;
                }
                if ((dirtyFlags & 0x180010L) != 0) {
                    ObservableField<Object> birthdateFieldError = birthdateField != null ? birthdateField.getError() : null;
                    updateRegistration(4, birthdateFieldError);
                    birthdateError = birthdateFieldError != null ? birthdateFieldError.get() : null;
                }
                if ((dirtyFlags & 0x180000L) != 0 && birthdateField != null) {
                    birthdateLiveListener = birthdateField.getLiveListener();
                }
            }

            // The district and city groups use a RequiredValidator. They observe an ObservableInt
            // selection instead of text. 0x190002 covers the selection in slot 1 (0x2) and the
            // error in slot 16 (0x10000).
            if ((dirtyFlags & 0x190002L) != 0) {
                // read district validator
                RequiredValidator districtValidator = signUpViewModel != null ? signUpViewModel.getDistrictField() : null;
                if ((dirtyFlags & 0x180002L) != 0) {
                    ObservableInt districtSelectedValue = districtValidator != null ? districtValidator.getSelectedValue() : null;
                    updateRegistration(1, districtSelectedValue);
                    // Falls back to position 0 when there is no validator or value. The spinner is
                    // then set to its first item, not left unselected.
                    districtSelectedPosition = districtSelectedValue != null ? districtSelectedValue.get() : 0;
                }
                if ((dirtyFlags & 0x190000L) != 0) {
                    ObservableField<Object> districtValidatorError = districtValidator != null ? districtValidator.getError() : null;
                    updateRegistration(16, districtValidatorError);
                    districtError = districtValidatorError != null ? districtValidatorError.get() : null;
                }
            }

            // 0x184001 covers the city selection in slot 0 (0x1) and the city error in slot 14
            // (0x4000).
            if ((dirtyFlags & 0x184001L) != 0) {
                // read city validator
                RequiredValidator cityValidator = signUpViewModel != null ? signUpViewModel.getCityField() : null;
                if ((dirtyFlags & 0x180001L) != 0) {
                    ObservableInt citySelectedValue = cityValidator != null ? cityValidator.getSelectedValue() : null;
                    updateRegistration(0, citySelectedValue);
                    citySelectedPosition = citySelectedValue != null ? citySelectedValue.get() : 0;
                }
                if ((dirtyFlags & 0x184000L) != 0) {
                    ObservableField<Object> cityValidatorError = cityValidator != null ? cityValidator.getError() : null;
                    updateRegistration(14, cityValidatorError);
                    cityError = cityValidatorError != null ? cityValidatorError.get() : null;
                }
            }

            // 0x1c0000 is the full-rebind, view-model and errorMessage (slot 18) bits. The error
            // message is a plain observable on the view model, not a validator field.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                // read error message
                ObservableField<String> errorMessageField = signUpViewModel != null ? signUpViewModel.getErrorMessage() : null;
                updateRegistration(18, errorMessageField);
                errorMessage = errorMessageField != null ? errorMessageField.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180010L) != 0) {
            // Each view update below uses exactly the mask that guarded the matching read above. A
            // value is therefore never applied unless it was just read in this pass.
            BaseViewModel.bindError(this.dobLayout, birthdateError);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.dobEditText, birthdateInput);
        }
        // The focus and live listeners change only with the view model, so they are all reattached
        // together on the 0x180000 bits. Null values are passed straight to BaseViewModel's
        // binding helpers.
        if ((dirtyFlags & 0x180000L) != 0) {
            BaseViewModel.bindTextWatcher(this.dobEditText, birthdateLiveListener);
            BaseViewModel.bindFocusListener(this.nameEditText, nameFocusListener);
            BaseViewModel.bindFocusListener(this.usernameEditText, usernameFocusListener);
            BaseViewModel.bindFocusListener(this.confirmPasswordEditText, confirmPasswordFocusListener);
            BaseViewModel.bindFocusListener(this.passwordEditText, passwordFocusListener);
            BaseViewModel.bindTextWatcher(this.cardNumberEditText, cardNumberLiveListener);
            BaseViewModel.bindTextWatcher(this.cardExpiryEditText, cardExpiryLiveListener);
        }
        // Only a full rebind attaches the inverse listeners, so a view-model swap reuses the ones
        // already installed. Those listeners always read SignupBindingImpl.this.signUpViewModel,
        // so they follow the new model without being reattached. setTextWatcher replaces the
        // watcher it installed earlier instead of stacking another.
        if ((dirtyFlags & 0x100000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dobEditText, null, null, null, dobChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameEditText, null, null, null, usernameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, null, confirmPasswordChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberEditText, null, null, null, cardNumberChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.cardExpiryEditText, null, null, null, cardExpiryChangedListener);
            // The two null arguments mean only the inverse selection listener is installed. Any
            // change of selection then writes the new position into the validator's selectedValue.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.citiesSpinner, null, null, citySelectedListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.districtsSpinner, null, null, districtSelectedListener);
            TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, errorMessageChangedListener);
        }
        // Error values are Objects, and how they appear is decided by BaseViewModel.bindError, not
        // here.
        if ((dirtyFlags & 0x180100L) != 0) {
            BaseViewModel.bindError(this.nameLayout, nameError);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // setText skips text that is unchanged. The echo from nameChangedListener therefore
            // does not reset the cursor or fire the watcher again.
            TextViewBindingAdapter.setText(this.nameEditText, nameInput);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            BaseViewModel.bindError(this.usernameLayout, usernameError);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.usernameEditText, usernameInput);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            BaseViewModel.bindError(this.cityLayout, cityError);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            BaseViewModel.bindError(this.districtLayout, districtError);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            BaseViewModel.bindError(this.confirmPasswordLayout, confirmPasswordError);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEditText, confirmPasswordInput);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            BaseViewModel.bindError(this.passwordLayout, passwordError);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, passwordInput);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            BaseViewModel.bindError(this.cardNumberLayout, cardNumberError);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // The card number text is set only when its input slot (0x20000), the view model or
            // the full-rebind bit is dirty. An error change alone leaves the typed text untouched.
            TextViewBindingAdapter.setText(this.cardNumberEditText, cardNumberInput);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            BaseViewModel.bindError(this.cardExpiryLayout, cardExpiryError);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.cardExpiryEditText, cardExpiryInput);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // Selecting the position fires citySelectedListener once attached, which writes the
            // position back into slot 0. setSelectedItemPosition acts only when the position
            // differs, so the write-back ends there.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.citiesSpinner, citySelectedPosition);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // Same as for the city spinner, using slot 1's position or the fallback 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.districtsSpinner, districtSelectedPosition);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // Setting errorText triggers errorMessageChangedListener, which writes the same string
            // back into errorMessage. This update therefore runs on each change to slot 18 and on
            // every view-model or full rebind.
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
    }
}
