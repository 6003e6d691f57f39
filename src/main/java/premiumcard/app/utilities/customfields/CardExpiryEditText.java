/*
 * Card expiry field: its picker hides the day column, starts at January 2018 and allows nothing
 * earlier, and writes the choice as MM-YY joined by DELIMITER. getRealText drops the delimiter,
 * giving MMYY.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;

import premiumcard.app.utilities.datepicker.DateSetListener;
import premiumcard.app.utilities.datepicker.PickerDialogBuilder;

public class CardExpiryEditText extends DatePickerEditText {
	public CardExpiryEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private String formatExpiry(int year, int month) {
		String expiry;

		if (month < 10) {
			expiry = "0" + month;
		} else {
			expiry = month + "";
		}

		// substring(2, 4) keeps the last two digits of a four-digit year: year 2025 and month 3
		// give "03-25".
		expiry += DELIMITER + String.valueOf(year).substring(2, 4);

		return expiry;
	}

	private void onExpiryPicked(DateSetListener dateSetListener, int year, int month, int dayOfMonth) {
		// The picker's month is zero-based (0 is January, as in setDefaultDate(2018, 0, 1)), so
		// one is added before formatting.
		this.setText(formatExpiry(year, month + 1));
	}

	@Override
	protected PickerDialogBuilder getCustomSpinnerDataPickerDialogBuilder() {
		PickerDialogBuilder builder = new PickerDialogBuilder();
		builder.setContext(getContext());
		builder.setCallback((datePicker, year, month, dayOfMonth) -> onExpiryPicked(datePicker, year, month, dayOfMonth));
		builder.showDaySpinner(false);

		builder.setDefaultDate(2018, 0, 1);
		builder.setMinDate(2018, 0, 1);

		return builder;
	}

	public String getRealText() {
		return this.getText() != null ?
				this.getText().toString().replaceAll(DELIMITER, "") : "";
	}
}
