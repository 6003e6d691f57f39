/*
 * Marks a text field as required and reports a caller-supplied resource id in place of a fixed
 * message; server validation is always off.
 */
package premiumcard.app.utilities.validation;

public class CustomMessageRequiredValidator extends FieldValidator {
    /**
     * String resource id handed to setError whenever the input is null or empty.
     */
    private int message;

    public CustomMessageRequiredValidator(boolean validateEmpty, int message) {
        super(validateEmpty, false);
        this.message = message;
    }


    private void validateRequired() {
        if (!isEnabled())
            return;
        String input = getInput().get();
        if (isEmpty(input))
            setError(message);
        else
            setError(null);
    }


    @Override
    public boolean validate() {
        validateRequired();
        return isValid();
    }
}
