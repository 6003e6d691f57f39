/*
 * Card number field that accepts digits and the separator, caps input at 19 characters, and
 * regroups text into blocks of four as the user types. A TextWatcher calls formatCardNumber on
 * each change. The setText and append calls inside it fire the watcher again, and the "already
 * formatted" regex check stops that loop. getRealText strips separators to give the bare digits.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class CardEditText extends TextInputEditText {
	public static String SEPARATOR = " ";
	private String previousText;
	private int groupSize = 4;

	public CardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		setupInput();
	}

	private void formatCardNumber() {
		String original = getText().toString();
		// Skip text that is short or already formatted
		if (original.length() <= 4 ||
				original.matches("(?:[0-9]{4}" + SEPARATOR + ")+[0-9]{1,4}")) {
			return;
		}

		StringBuilder sb = new StringBuilder();
		// Taken before the text is rewritten; it is put back only if it was before the end of the
		// old text, otherwise append leaves the cursor at the end.
		int cursor = getSelectionEnd();

		// Remove current number format
		String text = original.replaceAll(SEPARATOR, "");
		// With separators removed, "123456789" splits into "1234", "5678", "9" and is rebuilt as
		// "1234 5678 9".
		String[] groups = splitIntoGroups(text);

		// Add separator to parts
		for (String group : groups) {
			sb.append(group).append(SEPARATOR);
		}

		// Display new formatted text
		setText("");
		if (sb.length() > 0) {
			// Drops the separator that the loop added after the last group.
			sb.delete(sb.length() - SEPARATOR.length(), sb.length());
			append(sb.toString());
		}

		// Set cursor to last position
		if (cursor < original.length()) {
			this.setSelection(cursor);
		}
	}

	private void addFormattingWatcher() {
		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().equals(""))
					return;
				formatCardNumber();
			}

			@Override
			public void afterTextChanged(Editable s) {
				previousText = s.toString();
			}
		});
	}

	private String[] splitIntoGroups(String text) {
		// ceil(length / 4) groups: 9 digits give 3 groups, and the last one takes the remainder;
		// empty text gives 0, and the check below returns an empty array before groups[-1] would
		// be written.
		int arraySize = (int) Math.ceil(text.length() / ((double) groupSize));

		String[] groups = new String[arraySize];
		int startIndex = 0;
		int i;
		for (i = 0; i < arraySize - 1; i++) {
			groups[i] = text.substring(startIndex, startIndex + groupSize);
			startIndex += groupSize;
		}
		if (arraySize - 1 == -1) return new String[0];
		groups[i] = text.substring(startIndex);
		return groups;
	}

	void setupInput() {
		this.setLines(1);
		// 19 characters fit 16 digits in four groups plus 3 separators.
		this.setFilters(new InputFilter[]{
				new InputFilter.LengthFilter(19)
		});
		this.setKeyListener(DigitsKeyListener.getInstance("0123456789" + SEPARATOR));

		addFormattingWatcher();
	}

	public String getRealText() {
		return this.getText() != null ?
				this.getText().toString().replaceAll(SEPARATOR, "") : "";
	}
}
