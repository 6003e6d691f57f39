/*
 * Checks that CardEditText shows digits in groups of four, and that getRealText returns them with
 * the spaces removed.
 */
package premiumcard.app.utilities.customfields;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premiumCard.app.R;

@RunWith(RobolectricTestRunner.class)
public class CardEditTextTest {
	@Test
	public void groupsTypedDigitsByFourAndGivesThemBackPlain() {
		CardEditText field = new CardEditText(new ContextThemeWrapper(
				RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
		// Thirteen digits make three full groups of four and a last group of one.
		field.setText("1234567890123");
		assertEquals("1234 5678 9012 3", field.getText().toString());
		assertEquals("1234567890123", field.getRealText());
	}
}
