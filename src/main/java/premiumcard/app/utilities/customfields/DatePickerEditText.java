/*
 * Base for text fields filled through a picker dialog instead of typing. Touch focus is turned off
 * so a tap fires the click listener. The first click builds the dialog from the subclass's builder
 * and titles it with the hint; later clicks reuse that same dialog.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import premiumcard.app.utilities.datepicker.PickerDialog;
import premiumcard.app.utilities.datepicker.PickerDialogBuilder;

public abstract class DatePickerEditText extends TextInputEditText {
	public static String DELIMITER = "-";

	protected PickerDialog pickerDialog;

	protected abstract PickerDialogBuilder getCustomSpinnerDataPickerDialogBuilder();

	public DatePickerEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		setupClick();
	}

	private void showPicker(View view) {
		if (pickerDialog == null) {
			// Built only on the first click, so any settings the builder takes from the current
			// text reflect that moment.
			pickerDialog = getCustomSpinnerDataPickerDialogBuilder().build();
			pickerDialog.setTitle(getHint());
		}
		pickerDialog.show();
	}

	/**
	 * Splits on DELIMITER: "1990-07-05" gives [1990, 7, 5]; a parse failure keeps the parts read
	 * so far, so "1990" gives [1990, 0, 0]; when the year is still 0, as for "" or "abc", it
	 * becomes [1980, 1, 1].
	 */
	protected int[] parseDate(String dateOfBirth) {
		int[] date = new int[3];

		if (!dateOfBirth.equals("")) {
			try {
				date[0] = Integer.parseInt(dateOfBirth.split(DELIMITER)[0]);
				date[1] = Integer.parseInt(dateOfBirth.split(DELIMITER)[1]);
				date[2] = Integer.parseInt(dateOfBirth.split(DELIMITER)[2]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		if (date[0] == 0) {
			date[0] = 1980;
			date[1] = 1;
			date[2] = 1;
		}
		return date;
	}

	void setupClick() {
		this.setFocusableInTouchMode(false);
		this.setOnClickListener(view -> showPicker(view));
	}
}
