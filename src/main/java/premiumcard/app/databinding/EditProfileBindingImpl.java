/*
 * Keeps an edit-profile form in step with an EditProfileViewModel in both directions. Eleven
 * observables of the view model are registered as local fields 0 to 10: three text inputs, two
 * spinner positions, five field errors and a general error message. A change in any of them sets
 * its own bit in dirtyFlags, while bit 0x800 marks a new view model and 0x1000 a full rebind.
 * executeBindings takes and clears those bits, re-reads only the values whose bits are set and
 * writes them to the views, while listeners attached under the full-rebind bit copy typed text and
 * spinner selections back into the same observables.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.R;
import premiumcard.app.BR;
import premiumcard.app.utilities.customfields.CitiesSpinner;
import premiumcard.app.utilities.customfields.DOBEditText;
import premiumcard.app.utilities.customfields.DistrictsSpinner;
import premiumcard.app.utilities.customfields.ErrorTextView;
import premiumcard.app.utilities.validation.FieldValidator;
import premiumcard.app.utilities.validation.RequiredValidator;
import premiumcard.app.views.parents.BaseViewModel;
import premiumcard.app.views.profile.editprofile.EditProfileViewModel;

public class EditProfileBindingImpl extends EditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to slots 12 to 15, so the
     * constructor can pass them to the superclass. The bound views fill slots 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_loading, 12);
        sViewsWithIds.put(R.id.image_back, 13);
        sViewsWithIds.put(R.id.layout_fields, 14);
        sViewsWithIds.put(R.id.text_update, 15);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout districtLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout fullNameLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout usernameLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText usernameInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout birthdateLayout;
    @NonNull
    private final DOBEditText dobEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout cityLayout;
    // listeners
    private InverseBindingListener usernameTextListener = new InverseBindingListener() {
        // Two-way path for the username: it reads the current text of usernameInput and stores it
        // in usernameField's input. A null view model, field or observable makes it do nothing.
        // The set fires local field 7, which sets 0x80 and rebinds that text into usernameInput.
        @Override
        public void onChange() {

            String newValue = TextViewBindingAdapter.getTextString(usernameInput);
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                FieldValidator text = viewModel.usernameField;
                if (text != null) {
                    ObservableField<String> textGet = text.getInput();
                    if (textGet != null) {
                        textGet.set(newValue);
                    }
                }
            }
        }
    };
    /**
     * Same path for the text of dobEditText, which goes into birthdateField's input and is
     * observed as local field 2 (bit 0x4).
     */
    private InverseBindingListener birthdateTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String newValue = TextViewBindingAdapter.getTextString(dobEditText);
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                FieldValidator text = viewModel.birthdateField;
                if (text != null) {
                    ObservableField<String> textGet = text.getInput();
                    if (textGet != null) {
                        textGet.set(newValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the selected position of citiesSpinner into cityField's size holder. Example: picking
     * position 3 sets the holder to 3, and local field 0 sets 0x1. The next pass reads 3 and
     * selects it again, and it leaves the city error alone because 0x100 is not set.
     */
    private InverseBindingListener citySelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int selectedItemPosition = citiesSpinner.getSelectedItemPosition();
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                RequiredValidator sizeHolder = viewModel.cityField;
                if (sizeHolder != null) {
                    ObservableInt sizeHolderGet = sizeHolder.getSizeHolder();
                    if (sizeHolderGet != null) {
                        sizeHolderGet.set(selectedItemPosition);
                    }
                }
            }
        }
    };
    /**
     * Mirror of the city listener for districtsSpinner and districtField, observed as local field
     * 1 (bit 0x2).
     */
    private InverseBindingListener districtSelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int selectedItemPosition = districtsSpinner.getSelectedItemPosition();
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                RequiredValidator sizeHolder = viewModel.districtField;
                if (sizeHolder != null) {
                    ObservableInt sizeHolderGet = sizeHolder.getSizeHolder();
                    if (sizeHolderGet != null) {
                        sizeHolderGet.set(selectedItemPosition);
                    }
                }
            }
        }
    };
    /**
     * Copies errorText's text into viewModel.errorMessage, which is local field 10 (bit 0x400).
     */
    private InverseBindingListener errorTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String newValue = TextViewBindingAdapter.getTextString(errorText);
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> errorMessage = viewModel.errorMessage;
                if (errorMessage != null) {
                    errorMessage.set(newValue);
                }
            }
        }
    };
    /**
     * Copies fullNameInput's text into fullNameField's input, which is observed as local field 4
     * (bit 0x10).
     */
    private InverseBindingListener fullNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String newValue = TextViewBindingAdapter.getTextString(fullNameInput);
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                FieldValidator text = viewModel.fullNameField;
                if (text != null) {
                    ObservableField<String> textGet = text.getInput();
                    if (textGet != null) {
                        textGet.set(newValue);
                    }
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x400 follow local fields 0 to 10 in the order of onFieldChange. Bit 0x800 marks
     * a new view model and 0x1000 a full rebind. The -1 start value is replaced by invalidateAll
     * in the constructor.
     */
    private long dirtyFlags = -1L;

    public EditProfileBindingImpl(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Sixteen slots: the layout's bound views plus the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // 11 sizes the registration slots and must match the ids 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[14]
                , (View) bindings[12]
                , (CitiesSpinner) bindings[8]
                , (DistrictsSpinner) bindings[10]
                , (ErrorTextView) bindings[1]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[15]);

        // view references
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.districtLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.districtLayout.setTag(null);
        this.fullNameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.fullNameLayout.setTag(null);
        this.usernameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.usernameLayout.setTag(null);
        this.usernameInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.usernameInput.setTag(null);
        this.birthdateLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.birthdateLayout.setTag(null);
        this.dobEditText = (DOBEditText) bindings[7];
        this.dobEditText.setTag(null);
        this.cityLayout = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.cityLayout.setTag(null);
        this.citiesSpinner.setTag(null);
        this.districtsSpinner.setTag(null);
        this.errorText.setTag(null);
        this.fullNameInput.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // two-way listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, which is part of every mask in executeBindings. All blocks therefore
            // run, including the listener setup that is guarded by 0x1000 alone.
            dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false, and a value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each case casts the
        // changed observable to the type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeCityPosition((ObservableInt) object, fieldId);
            case 1:
                return onChangeDistrictPosition((ObservableInt) object, fieldId);
            case 2:
                // These are unchecked casts. The slot numbers here must stay equal to the ones
                // passed to updateRegistration in executeBindings, or a change would be cast to
                // the wrong observable type or set the wrong bit.
                return onChangeBirthdateInput((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeBirthdateError((ObservableField<Object>) object, fieldId);
            case 4:
                return onChangeFullNameInput((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeFullNameError((ObservableField<Object>) object, fieldId);
            case 6:
                return onChangeUsernameError((ObservableField<Object>) object, fieldId);
            case 7:
                return onChangeUsernameInput((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeCityError((ObservableField<Object>) object, fieldId);
            case 9:
                return onChangeDistrictError((ObservableField<Object>) object, fieldId);
            case 10:
                return onChangeErrorMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCityPosition(ObservableInt CityPosition, int fieldId) {
        // fieldId 0 is what an ObservableInt or ObservableField reports when its value is set, and
        // other ids leave the flags alone. These handlers only set bits; returning true makes the
        // base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistrictPosition(ObservableInt DistrictPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBirthdateInput(ObservableField<String> BirthdateInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBirthdateError(ObservableField<Object> BirthdateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFullNameInput(ObservableField<String> FullNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFullNameError(ObservableField<Object> FullNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsernameError(ObservableField<Object> UsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsernameInput(ObservableField<String> UsernameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCityError(ObservableField<Object> CityError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistrictError(ObservableField<Object> DistrictError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorMessage(ObservableField<String> ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel vm) {
        // The field is set before the bits, so the next executeBindings reads the new view model.
        // The two-way listeners also read this field each time they fire.
        this.viewModel = vm;
        synchronized (this) {
            // 0x800 is in every compute and apply mask. A new view model, or null, therefore
            // re-reads all fields, moves each registration to the new observables and rebinds the
            // focus listeners and the text watcher.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileViewModel viewModel = this.viewModel;
        // values
        Object valueError1 = null;
        // These defaults stay when the view model, a field or an observable is null: null text and
        // errors, and position 0 for the spinners.
        String valueInput4 = null;
        int valueLabel1 = 0;
        Object valueError2 = null;
        TextWatcher valueTextWatcher = null;
        String valueInput1 = null;
        String valueInput3 = null;
        View.OnFocusChangeListener valueFocusChangeListener = null;
        View.OnFocusChangeListener fullNameFocusChangeListener = null;
        int valueLabel2 = 0;
        Object valueError3 = null;
        Object valueError5 = null;
        Object valueError4 = null;
        String valueInput2 = null;
        // Each compute block uses the same mask as its apply block, so a value left at its default
        // here is never written to a view. Example: an error-only change to usernameField sets
        // 0x40. Since 0x40 & 0x18c0 is nonzero, the 0x1840 branch re-reads the error, while the
        // 0x1880 branch is skipped and usernameInput keeps its text.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Username block: 0x18c0 is 0x1000, 0x800, the input bit 0x80 and the error bit 0x40.
            // The field is looked up only when one of them is set.
            if ((dirtyFlags & 0x18c0L) != 0) {
                FieldValidator usernameField = null;
                if ((viewModel) != null) {
                    usernameField = viewModel.usernameField;
                }
                if (((dirtyFlags & 0x1800L) != 0)) {
                    if (usernameField != null) {
                        // Focus listeners and the text watcher are not observable, so they are
                        // read only under 0x1800, when the view model is new or everything is
                        // rebound.
                        valueFocusChangeListener = (usernameField.getFocusChangeListener());
                    }
                }
                if (((dirtyFlags & 0x1840L) != 0)) {
                    ObservableField<Object> error = null;
                    if (usernameField != null) {
                        error = usernameField.getError();
                    }
                    // Registering on each read moves the listener to the observable of the current
                    // field. Passing null drops the old registration, so a removed field stops
                    // sending changes.
                    updateRegistration(6, error);
                    if (error != null) {
                        valueError3 = error.get();
                    }
                }
                if (((dirtyFlags & 0x1880L) != 0)) {
                    ObservableField<String> input = null;
                    if (usernameField != null) {
                        input = usernameField.getInput();
                    }
                    updateRegistration(7, input);
                    if (input != null) {
                        // A null input observable leaves valueInput1 null, and the 0x1880 apply
                        // step below then sets that null as the text.
                        valueInput1 = input.get();
                    }
                }
            }
            // Full-name block: 0x1830 covers the input bit 0x10 and the error bit 0x20 plus
            // 0x1800. The focus listener inside is read only under 0x1800.
            if ((dirtyFlags & 0x1830L) != 0) {
                FieldValidator fullNameField = null;
                if ((viewModel) != null) {
                    fullNameField = viewModel.fullNameField;
                }
                if (((dirtyFlags & 0x1810L) != 0)) {
                    ObservableField<String> input_ = null;
                    if (fullNameField != null) {
                        input_ = fullNameField.getInput();
                    }
                    updateRegistration(4, input_);
                    if (input_ != null) {
                        valueInput3 = input_.get();
                    }
                }
                if (((dirtyFlags & 0x1820L) != 0)) {
                    ObservableField<Object> error_1 = null;
                    if (fullNameField != null) {
                        error_1 = fullNameField.getError();
                    }
                    updateRegistration(5, error_1);
                    if (error_1 != null) {
                        valueError4 = error_1.get();
                    }
                }
                if (((dirtyFlags & 0x1800L) != 0)) {
                    if ((fullNameField) != null) {
                        fullNameFocusChangeListener = fullNameField.getFocusChangeListener();
                    }
                }
            }
            // Birth date block: the input bit is 0x4, the error bit is 0x8, and the text watcher
            // is read under 0x1800.
            if ((dirtyFlags & 0x180cL) != 0) {
                FieldValidator birthdateField = null;
                if ((viewModel) != null) {
                    birthdateField = viewModel.birthdateField;
                }
                if (((dirtyFlags & 0x1804L) != 0)) {
                    ObservableField<String> input_2 = null;
                    if (birthdateField != null) {
                        input_2 = birthdateField.getInput();
                    }
                    updateRegistration(2, input_2);
                    if (input_2 != null) {
                        valueInput2 = input_2.get();
                    }
                }
                if (((dirtyFlags & 0x1808L) != 0)) {
                    ObservableField<Object> error_2 = null;
                    if (birthdateField != null) {
                        error_2 = birthdateField.getError();
                    }
                    updateRegistration(3, error_2);
                    if (error_2 != null) {
                        valueError5 = error_2.get();
                    }
                }
                if (((dirtyFlags & 0x1800L) != 0)) {
                    if (birthdateField != null) {
                        valueTextWatcher = birthdateField.getTextWatcher();
                    }
                }
            }
            // District block: 0x1a02 covers the position bit 0x2 and the error bit 0x200 plus
            // 0x1800. Each inner mask then narrows the read to one of them.
            if ((dirtyFlags & 0x1a02L) != 0) {
                RequiredValidator districtField = null;
                if ((viewModel) != null) {
                    districtField = viewModel.districtField;
                }
                if (((dirtyFlags & 0x1802L) != 0)) {
                    ObservableInt sizeHolder = null;
                    if (districtField != null) {
                        sizeHolder = districtField.getSizeHolder();
                    }
                    updateRegistration(1, sizeHolder);
                    if (sizeHolder != null) {
                        // The district position is held in the district field's sizeHolder and
                        // read here as an int. It stays 0 if the holder is absent.
                        valueLabel2 = sizeHolder.get();
                    }
                }
                if (((dirtyFlags & 0x1a00L) != 0)) {
                    ObservableField<Object> error_3 = null;
                    if (districtField != null) {
                        error_3 = districtField.getError();
                    }
                    updateRegistration(9, error_3);
                    if (error_3 != null) {
                        valueError1 = error_3.get();
                    }
                }
            }
            // City block: same shape as the district block, with position bit 0x1 and error bit
            // 0x100.
            if ((dirtyFlags & 0x1901L) != 0) {
                RequiredValidator cityField = null;
                if ((viewModel) != null) {
                    cityField = viewModel.cityField;
                }
                if (((dirtyFlags & 0x1801L) != 0)) {
                    ObservableInt sizeHolder_1 = null;
                    if (cityField != null) {
                        sizeHolder_1 = cityField.getSizeHolder();
                    }
                    updateRegistration(0, sizeHolder_1);
                    if (sizeHolder_1 != null) {
                        valueLabel1 = sizeHolder_1.get();
                    }
                }
                if (((dirtyFlags & 0x1900L) != 0)) {
                    ObservableField<Object> error_4 = null;
                    if (cityField != null) {
                        error_4 = cityField.getError();
                    }
                    updateRegistration(8, error_4);
                    if (error_4 != null) {
                        valueError2 = error_4.get();
                    }
                }
            }
            // errorMessage has no field object around it, so the single mask 0x1c00 covers both
            // reading and registering it.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> errorMessage = null;
                if ((viewModel) != null) {
                    errorMessage = viewModel.errorMessage;
                }
                // Registered as slot 10, so an edit to errorMessage sets 0x400.
                updateRegistration(10, errorMessage);
                if (errorMessage != null) {
                    valueInput4 = errorMessage.get();
                }
            }
        }
        // apply values to views
        if ((dirtyFlags & 0x1a00L) != 0) {
            // bindError receives the raw error Object. It is null when the field or its error
            // observable is missing.
            BaseViewModel.bindError(districtLayout, valueError1);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            BaseViewModel.bindError(fullNameLayout, valueError4);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            BaseViewModel.bindError(usernameLayout, valueError3);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(usernameInput, valueInput1);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The birth date watcher and both focus listeners come from the validators. They are
            // rebound only for a new view model or a full rebind.
            BaseViewModel.bindFocusListener(usernameInput, valueFocusChangeListener);
            BaseViewModel.bindTextWatcher(dobEditText, valueTextWatcher);
            BaseViewModel.bindFocusListener(this.fullNameInput, fullNameFocusChangeListener);
        }
        // Only the full-rebind bit guards this block, so a new view model does not re-attach the
        // listeners. They look up EditProfileBindingImpl.this.viewModel each time they fire, so
        // they follow a replaced view model anyway.
        if ((dirtyFlags & 0x1000L) != 0) {
            // first binding: attach the two-way listeners
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, usernameTextListener);
            TextViewBindingAdapter.setTextWatcher(dobEditText, null, null, null, birthdateTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.citiesSpinner, null, null, this.citySelectionListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.districtsSpinner, null, null, this.districtSelectionListener);
            TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, this.errorTextListener);
            TextViewBindingAdapter.setTextWatcher(this.fullNameInput, null, null, null, this.fullNameTextListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            BaseViewModel.bindError(birthdateLayout, valueError5);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Writing dobEditText's text only under 0x1804 keeps a change to the birth date error
            // from resetting the text in the field.
            TextViewBindingAdapter.setText(dobEditText, valueInput2);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            BaseViewModel.bindError(cityLayout, valueError2);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // With a null view model or city field, valueLabel1 stays 0 and the spinner is set to
            // position 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.citiesSpinner, valueLabel1);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The district position is bound the same way from valueLabel2, under 0x1802.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.districtsSpinner, valueLabel2);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // errorText gets errorMessage's value here, and its own watcher copies edits of that
            // text back into errorMessage.
            TextViewBindingAdapter.setText(this.errorText, valueInput4);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Example: when a view model is set, 0x800 passes both 0x1830 and 0x1810, so
            // fullNameField's current input is read and written to fullNameInput here.
            TextViewBindingAdapter.setText(this.fullNameInput, valueInput3);
        }
    }
}
