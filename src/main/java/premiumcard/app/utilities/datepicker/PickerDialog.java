package premiumcard.app.utilities.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A dialog with day, month and year spinners kept inside the builder's limits. OK hands the date
 * to the callback (month from 0); the day spinner can be hidden for month-and-year dates.
 */
public class PickerDialog extends AlertDialog {
	private final String[] monthNames = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
	private final Calendar minDate;
	private final Calendar maxDate;
	private final NumberPicker dayPicker;
	private final NumberPicker monthPicker;
	private final NumberPicker yearPicker;

	PickerDialog(Context context, DateSetListener callback, boolean showDaySpinner,
			Calendar defaultDate, Calendar minDate, Calendar maxDate) {
		super(context);
		this.minDate = minDate;
		this.maxDate = maxDate;

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER);
		dayPicker = addPicker(layout);
		monthPicker = addPicker(layout);
		yearPicker = addPicker(layout);
		dayPicker.setVisibility(showDaySpinner ? View.VISIBLE : View.GONE);
		setView(layout);

		// The default date is clamped into the limits by the ranges set below.
		yearPicker.setMinValue(minDate.get(Calendar.YEAR));
		yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
		yearPicker.setValue(defaultDate.get(Calendar.YEAR));
		updateRanges();
		monthPicker.setValue(defaultDate.get(Calendar.MONTH));
		updateRanges();
		dayPicker.setValue(defaultDate.get(Calendar.DAY_OF_MONTH));

		NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> updateRanges();
		yearPicker.setOnValueChangedListener(onChange);
		monthPicker.setOnValueChangedListener(onChange);

		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
			if (callback != null)
				callback.onDateSet(callback, yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
		});
		setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
	}

	private NumberPicker addPicker(LinearLayout layout) {
		NumberPicker picker = new NumberPicker(getContext());
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		layout.addView(picker);
		return picker;
	}

	/**
	 * Limits the months to the chosen year and the days to the chosen month, e.g. with a minimum of
	 * 2018-01-01 and year 2018 every month is open, and February 2019 offers days 1 to 28.
	 */
	private void updateRanges() {
		int year = yearPicker.getValue();
		int firstMonth = year == minDate.get(Calendar.YEAR) ? minDate.get(Calendar.MONTH) : 0;
		int lastMonth = year == maxDate.get(Calendar.YEAR) ? maxDate.get(Calendar.MONTH) : 11;
		monthPicker.setDisplayedValues(null);
		monthPicker.setMinValue(firstMonth);
		monthPicker.setMaxValue(lastMonth);
		monthPicker.setDisplayedValues(Arrays.copyOfRange(monthNames, firstMonth, lastMonth + 1));

		int month = monthPicker.getValue();
		boolean minMonth = year == minDate.get(Calendar.YEAR) && month == minDate.get(Calendar.MONTH);
		boolean maxMonth = year == maxDate.get(Calendar.YEAR) && month == maxDate.get(Calendar.MONTH);
		dayPicker.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
		dayPicker.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH)
				: new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
	}
}
