/*
 * EditText drawn as a row of PIN cells. onDraw divides the padded width into one rounded rectangle
 * per cell and draws each typed character in its own cell with a white paint. super.onDraw is not
 * called, so the normal text and cursor are not drawn. The cell count follows the
 * android:maxLength attribute, default 6. Spacing and text offset are given in dp and scaled by
 * density once in initAttributes.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import premiumCard.app.R;

public class PinEntryEditText extends AppCompatEditText {
  private float cellSpacing = 10;
  private float cellWidth;
  private float cellCount = 6f;
  private Paint paint;
  private int maxLength = 6;
  private float textOffset = 14;
  private int cornerRadius = 10;

  public PinEntryEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    float density = context.getResources().getDisplayMetrics().density;
    paint = new Paint(getPaint());
    paint.setColor(getResources().getColor(R.color.colorWhite));
    setBackgroundResource(0);
    cellSpacing *= density;
    textOffset *= density;

    // Read straight from the layout attributes, so attrs must not be null.
    maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
    cellCount = maxLength;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
    if (cellSpacing < 0) {
      // Negative spacing means gaps as wide as cells: 6 cells use width / 11 each, and the step
      // below is two cell widths.
      cellWidth = (availableWidth / (cellCount * 2 - 1));
    } else {
      // With 600 px available, 20 px spacing and 6 cells: (600 - 5 * 20) / 6 is about 83.3 px per
      // cell.
      cellWidth = (availableWidth - (cellSpacing * (cellCount - 1))) / cellCount;
    }
    int startX = getPaddingLeft();
    int bottom = getHeight();
    Editable text = getText();
    int textLength = text.length();
    float[] textWidths = new float[textLength];
    getPaint().getTextWidths(getText(), 0, textLength, textWidths);
    for (int i = 0; i < cellCount; i++) {
      RectF rect = new RectF(startX, 0 + getHeight(), startX + cellWidth, bottom - 5);
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      if (getText().length() > i) {
        // Centres each character with the first character's width, placing it at cell centre minus
        // half that width, with its baseline textOffset above the bottom.
        canvas.drawText(text, i, i + 1, startX + cellWidth / 2 - textWidths[0] / 2, bottom - textOffset, paint);
      }
      if (cellSpacing < 0) {
        startX += cellWidth * 2;

      } else {
        startX += cellWidth + cellSpacing;
      }
    }
  }
}
