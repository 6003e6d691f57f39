/*
 * Checks a birthdate field, either on the server or locally, where the text must parse as year,
 * month and day and the computed age must exceed 18. validate runs validateBirthdate, which skips
 * disabled fields, and then isValid reads the shared error field.
 */
package premiumcard.app.utilities.validation;

import java.util.Date;
import java.util.GregorianCalendar;

import premiumCard.app.R;

public class BirthdateValidator extends FieldValidator {

    public BirthdateValidator(boolean validateEmpty, boolean serverValidation) {
        super(validateEmpty, serverValidation);
    }

    /**
     * Age is the elapsed milliseconds divided by an average year, then floored. For example, a
     * birth 30.5 years ago gives 30, and only ages of 19 or more return true.
     */
    private boolean isAdult(Date birthdate) {
        Date now = new Date();
        long timeBetween = now.getTime() - birthdate.getTime();
        // Roughly the number of milliseconds in a year
        double yearsBetween = timeBetween / 3.156E10;
        int age = (int) Math.floor(yearsBetween);
        return age > 18;
    }

    private Integer getBirthdateError(String birthdate) {
        Date takenDate = parseDate(birthdate.replace("\\D", "").replace("\\S", ""));
        if (takenDate == null)
            return R.string.format_should_be_yyyymmdd;
        if (!isAdult(takenDate)) {
            return R.string.age_should_be_above_18;
        } else
            return null;
    }

    private static Date parseDate(String date) {
        try {
            // Splits on any non-digit, so "1990-05-17" and "1990/05/17" both give 1990, 05, 17 and
            // become month index 4. Fewer than three parts or an empty part throws, and the method
            // yields null.
            String[] parts = date.split("\\D");
            if (Integer.parseInt(parts[1]) > 12 || Integer.parseInt(parts[1]) == 0 || Integer.parseInt(parts[2]) > 31 || Integer.parseInt(parts[2]) == 0)
                return null;
            // Calendar months are zero-based
            return new GregorianCalendar(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2])).getTime();
        } catch (Exception e) {
            return null;
        }
    }

    private void validateBirthdate() {
        String birthdate = getInput().get();
        if (!isEnabled())
            return;
        // On the server path the error field itself is passed to validateField and not set here,
        // so validate returns whatever that field holds at that moment.
        if (isEmpty(birthdate))
            setError(R.string.please_fill_your_date_of_birth);
        else if (serverValidation)
            repository.validateField("birthdate", birthdate, getError());
        else
            setError(getBirthdateError(birthdate));
    }


    @Override
    public boolean validate() {
        validateBirthdate();
        return isValid();
    }
}
