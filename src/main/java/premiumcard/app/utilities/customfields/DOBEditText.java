/*
 * Date-of-birth field. The picker opens on the date currently in the text, or 1980-01-01 when none
 * parses, and allows nothing after January 1, 2019. The choice is written as yyyy-MM-dd using
 * DELIMITER.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;

import premiumcard.app.utilities.datepicker.DateSetListener;
import premiumcard.app.utilities.datepicker.PickerDialogBuilder;

public class DOBEditText extends DatePickerEditText {
	public DOBEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private String formatDate(int year, int month, int dayOfMonth) {
		// Zero-pads month and day: 1990, 7, 5 gives "1990-07-05".
		String date = year +
				DELIMITER;

		if (month < 10) {
			date += "0" + month;
		} else {
			date += month;
		}

		date += DELIMITER;

		if (dayOfMonth < 10) {
			date += "0" + dayOfMonth;
		} else {
			date += dayOfMonth;
		}

		return date;
	}

	private void onDatePicked(DateSetListener dateSetListener, int year, int month, int dayOfMonth) {
		this.setText(formatDate(year, month + 1, dayOfMonth));
	}

	@Override
	protected PickerDialogBuilder getCustomSpinnerDataPickerDialogBuilder() {
		// Read only when the dialog is built, and the parent builds it once, so later text changes
		// don't move the picker's default date.
		String dateOfBirth = this.getText().toString();

		int[] date = parseDate(dateOfBirth);

		PickerDialogBuilder builder = new PickerDialogBuilder();
		builder.setContext(getContext());
		builder.setCallback((datePicker, year, month, dayOfMonth) -> onDatePicked(datePicker, year, month, dayOfMonth));

		// Stored months are one-based and the picker's are zero-based, hence the minus one.
		builder.setDefaultDate(date[0], date[1] - 1, date[2]);

		builder.setMaxDate(2019, 0, 1);

		return builder;
	}
}
