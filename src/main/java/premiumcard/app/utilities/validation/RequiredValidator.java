/*
 * Required-field check driven by an observable count. It sets the shared error field like the
 * other validators, with server validation always off.
 */
package premiumcard.app.utilities.validation;

import androidx.databinding.ObservableInt;

import premiumCard.app.R;

/**
 * Ignores the text input. The error is set while sizeHolder.get() returns 0, and setSizeHolder
 * changes which object is checked.
 */
public class RequiredValidator extends FieldValidator {
    /**
     * Starts at 0, so validate reports the error until the holder gets a nonzero value or is
     * replaced.
     */
    private ObservableInt sizeHolder = new ObservableInt();

    public RequiredValidator(boolean validateEmpty) {
        super(validateEmpty, false);
    }


    private void validateRequired() {
        if (!isEnabled())
            return;
        if (sizeHolder.get() == 0)
            setError(R.string.please_fill_that_field);
        else
            setError(null);
    }


    @Override
    public boolean validate() {
        validateRequired();
        return isValid();
    }

    public ObservableInt getSizeHolder() {
        return sizeHolder;
    }

    public ObservableInt getSelectedValue() {
        return sizeHolder;
    }

    /**
     * Replacing the holder drops the old reference, so views bound to the previous holder no
     * longer affect validation.
     */
    public void setSizeHolder(ObservableInt sizeHolder) {
        this.sizeHolder = sizeHolder;
    }
}
