// Stand-in for CarouselView: a ViewPager of image pages, filled by the image listener, that turns to the next page by itself.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {

    /** How long a page shows before the next one slides in; the last page is followed by the first. */
    private static final long SLIDE_INTERVAL_MILLIS = 3500;

    private final ViewPager viewPager;
    private final Runnable slide = this::showNextPage;
    private ImageListener imageListener;
    private int pageCount;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Any page change, by hand or by the timer, gives the new page the full interval.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                restartSlides();
            }
        });
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    /**
     * Shows this many pages from the first, each filled by the image listener, so the listener
     * is set first.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        viewPager.setAdapter(new ImagePagerAdapter());
        restartSlides();
    }

    private void restartSlides() {
        removeCallbacks(slide);
        if (pageCount > 1)
            postDelayed(slide, SLIDE_INTERVAL_MILLIS);
    }

    private void showNextPage() {
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pageCount);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageListener.setImageForPosition(position, imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
