package premiumcard.app.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoScrollTextView extends AppCompatTextView {
  public NoScrollTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Ignoring every scrollTo call also blocks scrolls the view triggers itself.
   */
  @Override
  public void scrollTo(int x, int y) {
    // Left empty so this view never scrolls its text.
  }
}
