package premiumcard.app.utilities.validation;

import androidx.databinding.m;

import premiumCard.app.R;

/**
 * Ignores the text input. The error is set while sizeHolder.g() returns 0, and setSizeHolder
 * changes which object is checked.
 */
public class RequiredValidator extends FieldValidator {
    private m sizeHolder = new m();

    public RequiredValidator(boolean validateEmpty) {
        super(validateEmpty, false);
    }


    private void validateRequired() {
        if (!isEnabled())
            return;
        if (sizeHolder.g() == 0)
            setError(R.string.please_fill_that_field);
        else
            setError(null);
    }


    @Override
    public boolean validate() {
        validateRequired();
        return isValid();
    }

    public m getSizeHolder() {
        return sizeHolder;
    }

    public void setSizeHolder(m sizeHolder) {
        this.sizeHolder = sizeHolder;
    }
}
