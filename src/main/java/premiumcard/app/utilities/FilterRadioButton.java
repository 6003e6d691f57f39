/*
 * Radio button whose background follows its checked state: gold rounded corners when checked, gray
 * otherwise.
 */
package premiumcard.app.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import premiumCard.app.R;

public class FilterRadioButton extends AppCompatRadioButton {
  public FilterRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setChecked(boolean checked) {
    // Overriding setChecked catches every state change made through it, including user taps and
    // group changes.
    super.setChecked(checked);
    if (checked)
      setBackgroundResource(R.drawable.gold_rounded_corners);
    else
      setBackgroundResource(R.drawable.gray_rounded_corners);
  }
}
