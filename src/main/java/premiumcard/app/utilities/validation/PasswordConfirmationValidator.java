/*
 * Compares a confirmation field with the input of the PasswordValidator given at construction. A
 * missing password is reported before a missing or mismatched confirmation.
 */
package premiumcard.app.utilities.validation;

import premiumCard.app.R;

public class PasswordConfirmationValidator extends FieldValidator {
    protected PasswordValidator passwordValidator;

    public PasswordConfirmationValidator(boolean validateEmpty, PasswordValidator passwordValidator) {
        super(validateEmpty, false);
        this.passwordValidator = passwordValidator;
    }


    private Integer getMismatchError(String password) {
        // Uses an exact, case-sensitive String.equals, so "Secret" against "secret" sets the
        // mismatch error.
        return !password.equals(getInput().get()) ? R.string.password_confirmation_dont_match : null;
    }

    private void validateConfirmation() {
        if (!isEnabled())
            return;
        String confirmPassword = getInput().get();
        String password = passwordValidator.getInput().get();
        // The password is checked first, so an empty password yields that message even when the
        // confirmation is filled.
        if (password == null || password.equals(""))
            setError(R.string.please_fill_the_password_first);
        else if (isEmpty(confirmPassword))
            setError(R.string.please_fill_the_password_confirmation);
        else
            setError(getMismatchError(password));
    }


    @Override
    public boolean validate() {
        validateConfirmation();
        return isValid();
    }
}
