/*
 * Requires an email address and checks it either on the server or locally against Android's
 * Patterns.EMAIL_ADDRESS.
 */
package premiumcard.app.utilities.validation;

import android.util.Patterns;

import premiumCard.app.R;

public class EmailValidator extends FieldValidator {

    public EmailValidator(boolean validateEmpty, boolean serverValidation) {
        super(validateEmpty, serverValidation);
    }

    private Integer getEmailError(String email) {
        // matches() requires the whole string to fit the pattern, so trailing text after a valid
        // address fails.
        return !Patterns.EMAIL_ADDRESS.matcher(email).matches() ? R.string.please_enter_a_valid_email : null;
    }

    private void validateEmail() {
        if (!isEnabled())
            return;
        String email = getInput().get();
        // Empty input sets the fill message and never reaches the server.
        if (isEmpty(email))
            setError(R.string.please_fill_your_email);
        else if (serverValidation)
            repository.validateField("email", email, getError());
        else
            setError(getEmailError(email));
    }


    @Override
    public boolean validate() {
        validateEmail();
        return isValid();
    }
}
