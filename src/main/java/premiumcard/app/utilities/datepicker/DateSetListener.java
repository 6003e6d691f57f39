package premiumcard.app.utilities.datepicker;

/**
 * Receives the date picked in a PickerDialog. The listener itself is passed first, so one handler
 * can serve several pickers. monthOfYear counts from 0.
 */
public interface DateSetListener {
	void onDateSet(DateSetListener listener, int year, int monthOfYear, int dayOfMonth);
}
