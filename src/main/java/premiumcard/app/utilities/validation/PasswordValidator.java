/*
 * Requires a password and checks it on the server or, locally, by length alone.
 */
package premiumcard.app.utilities.validation;

import premiumCard.app.R;

public class PasswordValidator extends FieldValidator {

    public PasswordValidator(boolean validateEmpty, boolean serverValidation) {
        super(validateEmpty, serverValidation);
    }

    private Integer getLengthError(String password) {
        // Accepts 6 to 64 characters inclusive; for example, 5 characters set the error and 6
        // clear it.
        return password.length() > 64 || password.length() < 6 ? R.string.password_should_be_between_3_and_32_chars : null;
    }

    private void validatePassword() {
        if (!isEnabled())
            return;
        String password = getInput().get();
        // An empty password sets the fill message without contacting the server.
        if (isEmpty(password))
            setError(R.string.please_fill_your_password);
        else if (serverValidation)
            repository.validateField("password", password, getError());
        else
            setError(getLengthError(password));
    }

    @Override
    public boolean validate() {
        validatePassword();
        return isValid();
    }
}
