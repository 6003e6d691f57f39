/*
 * Checks a phone number after dropping a leading country code. Locally it must be 01 followed by
 * nine digits, while server validation sends the stripped number as mobile_number.
 */
package premiumcard.app.utilities.validation;

import premiumCard.app.R;

public class PhoneValidator extends FieldValidator {
    private final String countryCode;

    public PhoneValidator(boolean validateEmpty, boolean serverValidation, String countryCode) {
        super(validateEmpty, serverValidation);
        this.countryCode = countryCode;
    }


    private Integer getPhoneError(String phone, String countryCode) {
        String number = stripCountryCode(phone, countryCode);
        return !matches(number, "^01\\d{9}$") ? R.string.please_enter_a_valid_number : null;
    }

    private String stripCountryCode(String phone, String countryCode) {
        // Removes as many leading characters as countryCode has, without comparing them. For
        // example, code "+20" turns "+201012345678" into "01012345678"; a null code or a shorter
        // phone leaves the number unchanged.
        return countryCode != null && phone.length() >= countryCode.length() ? phone.substring(countryCode.length()) : phone;
    }

    private void validatePhone() {
        if (!isEnabled())
            return;
        String phone = getInput().get();
        if (isEmpty(phone))
            setError(R.string.please_fill_your_phone);
        else if (serverValidation)
            repository.validateField("mobile_number", stripCountryCode(phone, countryCode), getError());
        else
            setError(getPhoneError(phone, countryCode));
    }


    @Override
    public boolean validate() {
        validatePhone();
        return isValid();
    }
}
