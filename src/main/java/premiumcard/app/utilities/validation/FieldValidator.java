/*
 * Base for the field validators: it holds the observable input text and error, plus an injected
 * repository for server checks. Views bind to input and error and attach the focus or text
 * listeners, which call validate. Subclasses override validate to set error, where null means
 * valid, and then return isValid. A disabled validator leaves the error untouched.
 */
package premiumcard.app.utilities.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import java.util.regex.Pattern;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public class FieldValidator {
    public ObservableField<String> input;
    /**
     * Package-private, which lets FieldValidator_MembersInjector in this package assign it;
     * subclasses use it only on their server paths.
     */
    ApiRepositoryNetwork repository;
    public ObservableField<Object> error;
    protected boolean enabled;
    protected final boolean serverValidation;

    public FieldValidator(boolean enabled, boolean serverValidation) {
        this.enabled = enabled;
        this.serverValidation = serverValidation;
        BaseApplication.getAppComponent().inject(this);
        // Both observables are created here, so getInput and getError never return null after
        // construction.
        input = new ObservableField<>();
        error = new ObservableField<>();
    }

    /**
     * Compiles the rule on each call and requires a full-string match; a null input throws.
     */
    protected boolean matches(String input, String rule) {
        return Pattern.compile(rule).matcher(input).matches();
    }

    protected boolean isEmpty(String string) {
        return string == null || string.equals("");
    }

    public ObservableField<Object> getError() {
        return error;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Validation runs only when the view loses focus, not when it gains it.
                if (hasFocus) return;
                validate();
            }
        };
    }

    public View.OnFocusChangeListener getFocusListener() {
        return getFocusChangeListener();
    }

    public ObservableField<String> getInput() {
        return input;
    }

    public ObservableField<String> getText() {
        return input;
    }

    public TextWatcher getLiveListener() {
        return getTextWatcher();
    }

    public TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Revalidates after every edit, so the error updates while the user types.
                validate();
            }
        };
    }

    public boolean isValid() {
        return getError().get() == null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setError(Object error) {
        getError().set(error);
    }


    // Every concrete validator overrides this
    public boolean validate() {
        // throw null raises a NullPointerException.
        throw null;
    }
}
