// Stand-in for BlurKit's BlurLayout: a FrameLayout showing a blurred, down-scaled snapshot of the window behind it.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BlurLayout extends FrameLayout {

    /** The snapshot is taken at this fraction of the view's size, then blurred. */
    private static final float DOWNSCALE_FACTOR = 0.12f;
    /** Shown in place of the blur when the window cannot be drawn into a snapshot. */
    private static final int DIM_COLOR = 0x99000000;

    private final ImageView imageView;
    private final Choreographer.FrameCallback frameCallback = frameTimeNanos -> onFrame();
    private int blurRadius = 12;
    private int fps = 60;
    private boolean running;
    private boolean positionLocked;
    private int[] lockedLocation;
    private boolean drawingSnapshot;

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        invalidate();
    }

    /**
     * Blurs per second while running; 0 blurs once per startBlur or invalidate.
     */
    public void setFPS(int fps) {
        this.fps = fps;
    }

    public void startBlur() {
        running = true;
        scheduleFrame(0);
    }

    public void pauseBlur() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    /**
     * Keeps the place on the window that the next blur is taken from for the blurs after it.
     */
    public void lockPosition() {
        positionLocked = true;
        lockedLocation = null;
    }

    /**
     * Also takes a new blur on the next frame.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        // Called by the View constructor before this class's fields are set.
        if (imageView != null)
            scheduleFrame(0);
    }

    @Override
    public void draw(Canvas canvas) {
        // The snapshot is of what lies behind, so this view leaves itself out of it.
        if (!drawingSnapshot)
            super.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        super.onDetachedFromWindow();
    }

    private void scheduleFrame(long delayMillis) {
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        Choreographer.getInstance().postFrameCallbackDelayed(frameCallback, delayMillis);
    }

    private void onFrame() {
        boolean blurred = updateBlur();
        // While running, a view not yet laid out is tried again on the next frame.
        if (running && (!blurred || fps > 0))
            scheduleFrame(blurred ? 1000 / fps : 0);
    }

    /**
     * Draws the window's views behind this one into a down-scaled bitmap, blurs it and shows it.
     * Returns false when this view has no size yet.
     */
    private boolean updateBlur() {
        if (getWidth() == 0 || getHeight() == 0)
            return false;
        int[] location = lockedLocation;
        if (location == null) {
            location = new int[2];
            getLocationInWindow(location);
            if (positionLocked)
                lockedLocation = location;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(getWidth() * DOWNSCALE_FACTOR)),
                Math.max(1, Math.round(getHeight() * DOWNSCALE_FACTOR)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(DOWNSCALE_FACTOR, DOWNSCALE_FACTOR);
        canvas.translate(-location[0], -location[1]);
        drawingSnapshot = true;
        try {
            getRootView().draw(canvas);
        } catch (RuntimeException e) {
            // A view that only draws with hardware acceleration (e.g. a hardware bitmap) refuses
            // a bitmap canvas.
            imageView.setImageDrawable(new ColorDrawable(DIM_COLOR));
            return true;
        } finally {
            drawingSnapshot = false;
        }
        imageView.setImageBitmap(BlurKit.getInstance().blur(bitmap, blurRadius));
        return true;
    }
}
