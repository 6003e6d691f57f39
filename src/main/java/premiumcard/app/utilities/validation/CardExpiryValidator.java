/*
 * Requires a card expiry value. With server validation on, it sends the value with
 * DatePickerEditText.DELIMITER matches removed; locally, any non-empty value clears the error.
 */
package premiumcard.app.utilities.validation;

import premiumCard.app.R;

import premiumcard.app.utilities.customfields.DatePickerEditText;

public class CardExpiryValidator extends FieldValidator {

    public CardExpiryValidator(boolean validateEmpty, boolean serverValidation) {
        super(validateEmpty, serverValidation);
    }

    private void validateExpiry() {
        if (!isEnabled())
            return;
        String expiry = getInput().get();
        // replaceAll treats DELIMITER as a regular expression, and the error field is handed to
        // the repository rather than set here.
        if (isEmpty(expiry))
            setError(R.string.please_fill_your_user_card_expiry_date);
        else if (serverValidation)
            repository.validateField("card_expiry", expiry != null ? expiry.replaceAll(DatePickerEditText.DELIMITER, "") : "", getError());
        else
            setError(null);
    }


    @Override
    public boolean validate() {
        validateExpiry();
        return isValid();
    }
}
