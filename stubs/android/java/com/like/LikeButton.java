// Stand-in for LikeButton: a heart that a click turns liked (filled) or unliked (outlined), telling the listener.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View implements View.OnClickListener {

    private static final int LIKED_COLOR = 0xFFE53935;
    private static final int UNLIKED_COLOR = 0xFF9E9E9E;
    /** Width and height when the layout leaves the size to the view. */
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        // Only View reads attrs here, so this stub always draws the same heart in fixed colours.
        // The library's LikeButton also reads its own attributes, such as the icon type, liked and
        // unliked drawables and icon size.
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setOnClickListener(this);
    }

    /**
     * Shows the state without telling the listener.
     */
    public void setLiked(Boolean liked) {
        this.liked = liked;
        invalidate();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        onLikeListener = likeListener;
    }

    @Override
    public void onClick(View v) {
        // The state and drawing change at once. The library's button also plays its burst
        // animation when a click likes it.
        liked = !liked;
        invalidate();
        if (onLikeListener != null) {
            if (liked)
                onLikeListener.liked(this);
            else
                onLikeListener.unLiked(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /**
     * Fits the heart, centred, to 80% of the smaller side.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float size = Math.min(w, h) * 0.8f;
        Matrix matrix = new Matrix();
        matrix.setScale(size, size);
        matrix.postTranslate((w - size) / 2, (h - size) / 2);
        Path unitHeart = new Path();
        unitHeart.moveTo(0.5f, 0.9f);
        unitHeart.cubicTo(0.1f, 0.6f, 0f, 0.35f, 0.15f, 0.2f);
        unitHeart.cubicTo(0.3f, 0.05f, 0.5f, 0.15f, 0.5f, 0.3f);
        unitHeart.cubicTo(0.5f, 0.15f, 0.7f, 0.05f, 0.85f, 0.2f);
        unitHeart.cubicTo(1f, 0.35f, 0.9f, 0.6f, 0.5f, 0.9f);
        unitHeart.close();
        unitHeart.transform(matrix, heart);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(liked ? LIKED_COLOR : UNLIKED_COLOR);
        canvas.drawPath(heart, paint);
    }
}
