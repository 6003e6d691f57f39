// Stand-in for Material-ViewPagerIndicator: a row of dots, one per page of the ViewPager it sits in (or beside), the current one darker.
package com.itsronald.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Inside a ViewPager it is a decor view: it stays in place while the pages move, at its
 * android:layout_gravity.
 */
@ViewPager.DecorView
public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private static final int SELECTED_COLOR = 0xDE000000;
    private static final int UNSELECTED_COLOR = 0x42000000;
    private static final int DOT_RADIUS_DP = 4;
    private static final int DOT_GAP_DP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotGap;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private int currentPage;
    private float pageOffset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        // Only View reads attrs here, so the dots always use the fixed radius, gap and colours
        // above. The library's indicator also takes its dot radius, padding and selected and
        // unselected colours from the layout's attributes.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = DOT_RADIUS_DP * density;
        dotGap = DOT_GAP_DP * density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewPager = findViewPager();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            viewPager.addOnAdapterChangeListener(this);
            currentPage = viewPager.getCurrentItem();
            watchAdapter(viewPager.getAdapter());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
            watchAdapter(null);
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * The enclosing ViewPager, else the first ViewPager beside this view.
     */
    private ViewPager findViewPager() {
        ViewParent parent = getParent();
        if (parent instanceof ViewPager)
            return (ViewPager) parent;
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ViewPager)
                    return (ViewPager) group.getChildAt(i);
            }
        }
        return null;
    }

    private void watchAdapter(PagerAdapter newAdapter) {
        if (adapter != null)
            adapter.unregisterDataSetObserver(dataSetObserver);
        adapter = newAdapter;
        if (adapter != null)
            adapter.registerDataSetObserver(dataSetObserver);
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        watchAdapter(newAdapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = count == 0 ? 0 : Math.round(count * 2 * dotRadius + (count - 1) * dotGap);
        int height = Math.round(2 * dotRadius);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * The current page's dot slides along with the page being dragged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0)
            return;
        float step = 2 * dotRadius + dotGap;
        float firstX = (getWidth() - count * step + dotGap) / 2 + dotRadius;
        float y = getHeight() / 2f;
        paint.setColor(UNSELECTED_COLOR);
        for (int i = 0; i < count; i++)
            canvas.drawCircle(firstX + i * step, y, dotRadius, paint);
        paint.setColor(SELECTED_COLOR);
        canvas.drawCircle(firstX + (currentPage + pageOffset) * step, y, dotRadius, paint);
    }
}
