/*
 * Binds the login form to a LoginViewModel in both directions. The password, username and error
 * message observables fill passwordInput, usernameInput and errorText, and three
 * InverseBindingListeners copy changed text back into them. Each observable has a registration
 * slot (0 password, 1 username, 2 error), which executeBindings re-points when the model changes,
 * and onFieldChange turns a notification on a slot into a dirty bit. Setters and callbacks set
 * bits in dirtyFlags under the lock, and executeBindings takes and clears them to choose which
 * views to update.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

import premiumcard.app.BR;

public class LoginBinding extends AbstractLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 12 come from these ids. Slots 0 to 4 hold the scroll root, loading layout,
        // error text and the two inputs, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 5);
        sViewsWithIds.put(R.id.image_language, 6);
        sViewsWithIds.put(R.id.layout_icon, 7);
        sViewsWithIds.put(R.id.button_signup, 8);
        sViewsWithIds.put(R.id.button_login, 9);
        sViewsWithIds.put(R.id.layout_footer, 10);
        sViewsWithIds.put(R.id.text_continue, 11);
        sViewsWithIds.put(R.id.text_forget_password, 12);
    }

    private final android.widget.ScrollView scrollView;
    private final android.widget.RelativeLayout loadingLayout;
    /**
     * Fires when errorText's text changes and writes that text into the model's error message,
     * which makes errorText two-way. With a null model or null observable it does nothing.
     */
    private InverseBindingListener errorWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getErrorMessage()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorText);
            // localize variables for thread safety
            // viewModel.getErrorMessage() != null
            boolean viewModelErrorMessageJavaLangObjectNull = false;
            // viewModel.getErrorMessage()
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
            // viewModel
            premiumcard.app.views.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorMessage = viewModel.getErrorMessage();

                viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
                if (viewModelErrorMessageJavaLangObjectNull) {




                    // When the value differs, set() notifies slot 2. onErrorChanged then sets bit
                    // 0x4, and the rebind it schedules writes the same text back into errorText.
                    viewModelErrorMessage.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into viewModel.password. executeBindings fills passwordInput from the
     * same field, so the pair stays consistent.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Writing here sets bit 0x1 through onPasswordChanged, so the next rebind
                    // pushes this same string back into passwordInput.
                    viewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies usernameInput's text into viewModel.username. executeBindings fills usernameInput
     * from the same field.
     */
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            premiumcard.app.views.login.LoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // 0x1 password, 0x2 username, 0x4 error message, 0x8 view model, 0x10 initial bind
    private long dirtyFlags = -1;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 4 as cast in the constructor, 5 to 12 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 3, reserves three observable registration slots for password,
        // username and error message. The views follow AbstractLoginBinding's parameter order:
        // slot 9 login button, 8 signup, 6 language image, 10 footer, 7 icon layout, 5 loading
        // view, 11 continue, 2 error text, 12 forget password, 4 password, 3 username.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[10], (android.widget.RelativeLayout) bindings[7], (android.view.View) bindings[5], (android.widget.TextView) bindings[11], (premiumcard.app.utilities.customfields.ErrorTextView) bindings[2], (android.widget.TextView) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[3]);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.errorText.setTag(null);
        this.passwordInput.setTag(null);
        this.usernameInput.setTag(null);
        setRootTag(root);
        // Runs last because the rebind it schedules attaches the watchers and writes text, so
        // every view field must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit 0x10 is needed, because every mask in executeBindings includes
            // it and so all branches run.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((premiumcard.app.views.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(premiumcard.app.views.login.LoginViewModel viewModel) {
        // Only the reference changes here. Registering the new model's observables waits until
        // executeBindings sees bit 0x8.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // password, 1 username, 2 error message. Returning true tells the base class the change
        // matters so that a rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onUsernameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the password
        // dirty; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onUsernameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2. errorWatcher's own writes arrive here as well, so a text change in errorText
     * also schedules a rebind.
     */
    private boolean onErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting together under the lock means a bit set by a watcher during this
        // pass survives for the next rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        premiumcard.app.views.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelUsernameGet = null;
        java.lang.String viewModelErrorMessageGet = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is password bit 0x1, model bit 0x8 and initial bit 0x10. Example: setViewModel
            // alone leaves 0x8, which matches 0x19, 0x1a and 0x1c, so all three fields are re-read
            // and registered again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Moves slot 0's listener to the current password observable. With a null
                    // model, null is passed, and the slot watches nothing.
                    updateRegistration(0, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    updateRegistration(1, viewModelUsername);

                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorMessage()
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateRegistration(2, viewModelErrorMessage);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.getErrorMessage().get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
        }
        // errorText is refreshed on the error, model or initial bit; a null model or null
        // observable gives it null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessageGet);
        }
        // Watchers are attached only on the initial bind. Because they read mViewModel when they
        // fire, a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three null arguments leave the before, on and after text-change callbacks unset;
            // only the inverse listener is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, errorWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs after the watchers are attached, so on the first bind a change written here
            // already goes through passwordWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameGet);
        }
    }
}
