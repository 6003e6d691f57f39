/*
 * Requires a card number. It sends the number without CardEditText.SEPARATOR matches to the server
 * or, locally, only checks its length.
 */
package premiumcard.app.utilities.validation;

import premiumCard.app.R;

import premiumcard.app.utilities.customfields.CardEditText;

public class CardNumberValidator extends FieldValidator {

    public CardNumberValidator(boolean validateEmpty, boolean serverValidation) {
        super(validateEmpty, serverValidation);
    }

    /**
     * The length includes any separators still in the text. For example, 16 digits with three
     * one-character separators make 19 and pass, while 16 bare digits fail.
     */
    private Integer checkCardLength(String cardNumber) {
        return cardNumber.length() < 19 ? R.string.please_enter_a_valid_card : null;
    }

    private void validateCardNumber() {
        if (!isEnabled())
            return;
        String cardNumber = getInput().get();
        if (isEmpty(cardNumber))
            setError(R.string.please_fill_your_card_number);
        else if (serverValidation)
            repository.validateField("card_number", cardNumber != null ? cardNumber.replaceAll(CardEditText.SEPARATOR, "") : "", getError());
        else
            setError(checkCardLength(cardNumber));
    }


    @Override
    public boolean validate() {
        validateCardNumber();
        return isValid();
    }
}
