/*
 * Holds the dialog's settings until build passes them all to PickerDialog's constructor. Every
 * setter returns the builder so calls can be chained. The dialog is built on whatever context was
 * set, which is null if setContext was never called.
 */
package premiumcard.app.utilities.datepicker;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Collects the settings of a PickerDialog. Months count from 0. Without limits the range is
 * 1900-01-01 .. 2100-12-31, and without a default date the dialog opens on today.
 */
public class PickerDialogBuilder {
	private Context context;
	private DateSetListener callback;
	private boolean showDaySpinner = true;
	/**
	 * Taken when the builder is created, not when build runs.
	 */
	private Calendar defaultDate = Calendar.getInstance();
	private Calendar minDate = new GregorianCalendar(1900, Calendar.JANUARY, 1);
	private Calendar maxDate = new GregorianCalendar(2100, Calendar.DECEMBER, 31);

	public PickerDialogBuilder setContext(Context context) {
		this.context = context;
		return this;
	}

	public PickerDialogBuilder setCallback(DateSetListener callback) {
		this.callback = callback;
		return this;
	}

	public PickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
		this.showDaySpinner = showDaySpinner;
		return this;
	}

	/**
	 * GregorianCalendar is lenient by default, so out-of-range parts roll over: year 2020, month
	 * 12, day 1 becomes 2021-01-01. The min and max setters behave the same way.
	 */
	public PickerDialogBuilder setDefaultDate(int year, int monthOfYear, int dayOfMonth) {
		defaultDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
		return this;
	}

	public PickerDialogBuilder setMinDate(int year, int monthOfYear, int dayOfMonth) {
		minDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
		return this;
	}

	public PickerDialogBuilder setMaxDate(int year, int monthOfYear, int dayOfMonth) {
		maxDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
		return this;
	}

	public PickerDialog build() {
		return new PickerDialog(context, callback, showDaySpinner, defaultDate, minDate, maxDate);
	}
}
