/*
 * Text view for error messages: each setText applies a red rounded background, hides the view when
 * the text is null or empty, and otherwise shows it and plays a short horizontal shake.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import premiumCard.app.R;

public class ErrorTextView extends AppCompatTextView {
	public ErrorTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	void init() {
	}

	private TranslateAnimation createShakeAnimation() {
		// Moves up to 10 px right; CycleInterpolator(2) makes two back-and-forth swings within 500
		// ms, and the distance is not scaled by density.
		TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
		shake.setDuration(500);
		shake.setInterpolator(new CycleInterpolator(2));
		return shake;
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		super.setText(text, type);

		setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.red_rounded_corners));

		if (text == null || text.toString().equals("")) {
			setVisibility(GONE);
		} else {

			setVisibility(VISIBLE);
			startAnimation(createShakeAnimation());
		}
	}
}
