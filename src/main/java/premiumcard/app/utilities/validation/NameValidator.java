/*
 * Checks a name or, in username mode, a username. Both need 3 to 32 characters, usernames must
 * also match a pattern, and only username mode uses the server.
 */
package premiumcard.app.utilities.validation;

import premiumCard.app.R;

public class NameValidator extends FieldValidator {

    private final boolean usernameMode;

    public NameValidator(boolean validateEmpty, boolean serverValidation, boolean usernameMode) {
        super(validateEmpty, serverValidation);
        this.usernameMode = usernameMode;
    }

    private Integer getNameError(String name) {
        if (name.length() > 32 || name.length() < 3)
            return R.string.name_should_be_between_3_and_32_chars;
        if (usernameMode) {
            // Needs a leading ASCII letter followed by word characters or dots. For example,
            // "john.d_1" passes, while "1john" and "jo hn" fail.
            if (!matches(name, "^[a-zA-Z][\\w\\.]+$")) {
                return R.string.name_should_contain_letters_only_without_whitespaces;
            }
        }
        return null;
    }

    private void validateName() {
        if (!isEnabled())
            return;
        String name = getInput().get();
        // With serverValidation on but usernameMode off, the name is still checked locally.
        if (isEmpty(name))
            setError(usernameMode ? R.string.please_fill_your_user_name : R.string.please_fill_your_name);
        else if (serverValidation && usernameMode)
            repository.validateField("username", name, getError());
        else
            setError(getNameError(name));
    }


    @Override
    public boolean validate() {
        validateName();
        return isValid();
    }
}
