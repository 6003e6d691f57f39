// Stand-in for DiscreteScrollView: a RecyclerView that lists its items in a row or a column and settles the item nearest its centre there.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * The first and last items get room before and after them so that they, too, can be centred.
 * A fling moves one item on; a drag settles on the item then nearest the centre.
 */
public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollListener<ViewHolder>> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private DiscreteScrollItemTransformer itemTransformer;
    private int offscreenItems;
    private int itemTransitionTimeMillis = 300;
    private int currentPosition = NO_POSITION;
    /** Item to centre after the next layout. */
    private int pendingPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new OffscreenLayoutManager(context);
        // Nothing here overrides setLayoutManager, so a later call would replace this manager and
        // the centring built on it. The library's view throws on such a call.
        setLayoutManager(layoutManager);
        addItemDecoration(new CenteringDecoration());
    }

    /**
     * Items laid out beyond each visible end, ready for scrolling.
     */
    public void setOffscreenItems(int items) {
        offscreenItems = items;
        requestLayout();
    }

    /**
     * Duration of each move that settles an item at the centre.
     */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        transformItems();
    }

    /**
     * The current item stays centred.
     */
    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
        if (currentPosition != NO_POSITION)
            pendingPosition = currentPosition;
        invalidateItemDecorations();
    }

    @SuppressWarnings("unchecked")
    public void addScrollListener(ScrollListener<?> scrollListener) {
        scrollListeners.add((ScrollListener<ViewHolder>) scrollListener);
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(OnItemChangedListener<?> onItemChangedListener) {
        onItemChangedListeners.add((OnItemChangedListener<ViewHolder>) onItemChangedListener);
    }

    /**
     * Jumps to the item, centred.
     */
    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View pending = pendingPosition == NO_POSITION ? null : layoutManager.findViewByPosition(pendingPosition);
        if (pending != null) {
            pendingPosition = NO_POSITION;
            int distance = distanceToCenter(pending);
            scrollBy(isHorizontal() ? distance : 0, isHorizontal() ? 0 : distance);
        }
        transformItems();
        if (getScrollState() == SCROLL_STATE_IDLE)
            settle();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        int velocity = isHorizontal() ? velocityX : velocityY;
        if (Math.abs(velocity) < getMinFlingVelocity() || currentPosition == NO_POSITION)
            return false;
        int target = Math.max(0, Math.min(layoutManager.getItemCount() - 1, currentPosition + Integer.signum(velocity)));
        View view = layoutManager.findViewByPosition(target);
        if (view == null || distanceToCenter(view) == 0)
            return false;
        smoothScrollToCenter(view);
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE)
            settle();
    }

    /**
     * Tells the scroll listeners how far the current item has moved towards its neighbour:
     * scrollPosition runs from 0 to -1 towards the next item and from 0 to 1 towards the one
     * before.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
        View current = currentPosition == NO_POSITION ? null : layoutManager.findViewByPosition(currentPosition);
        if (current == null || size(current) == 0)
            return;
        float scrollPosition = Math.max(-1f, Math.min(1f, distanceToCenter(current) / (float) size(current)));
        int newPosition = currentPosition + (scrollPosition < 0 ? 1 : -1);
        if (scrollPosition == 0 || newPosition < 0 || newPosition >= layoutManager.getItemCount())
            return;
        ViewHolder currentHolder = getChildViewHolder(current);
        ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
        for (ScrollListener<ViewHolder> listener : scrollListeners)
            listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newHolder);
    }

    /**
     * Moves the item nearest the centre there, or, once it is there, makes it the current item.
     */
    private void settle() {
        View center = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (center == null || Math.abs(distanceToCenter(getChildAt(i))) < Math.abs(distanceToCenter(center)))
                center = getChildAt(i);
        }
        if (center == null)
            return;
        int distance = distanceToCenter(center);
        if (distance != 0 && (isHorizontal() ? canScrollHorizontally(distance) : canScrollVertically(distance)))
            smoothScrollToCenter(center);
        else
            updateCurrentItem(getChildAdapterPosition(center));
    }

    private void smoothScrollToCenter(View view) {
        int distance = distanceToCenter(view);
        smoothScrollBy(isHorizontal() ? distance : 0, isHorizontal() ? 0 : distance, null, itemTransitionTimeMillis);
    }

    private void updateCurrentItem(int position) {
        if (position == NO_POSITION || position == currentPosition)
            return;
        currentPosition = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<ViewHolder> listener : onItemChangedListeners)
            listener.onCurrentItemChanged(holder, position);
    }

    private void transformItems() {
        if (itemTransformer == null)
            return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (size(child) > 0)
                itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, distanceToCenter(child) / (float) size(child))));
        }
    }

    private boolean isHorizontal() {
        return layoutManager.getOrientation() == HORIZONTAL;
    }

    private int size(View child) {
        return isHorizontal() ? child.getWidth() : child.getHeight();
    }

    /**
     * Positive when the child's centre lies after this view's centre.
     */
    private int distanceToCenter(View child) {
        return isHorizontal() ? child.getLeft() + child.getWidth() / 2 - getWidth() / 2
                : child.getTop() + child.getHeight() / 2 - getHeight() / 2;
    }

    public interface ScrollListener<T extends ViewHolder> {

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {

        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    /**
     * The library's view lays out and snaps its items with a layout manager of its own. Here a
     * plain LinearLayoutManager, with extra layout space for offscreen items, does the layout, so
     * measuring and scrolling follow RecyclerView's linear behaviour.
     */
    private class OffscreenLayoutManager extends LinearLayoutManager {

        OffscreenLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        protected void calculateExtraLayoutSpace(State state, int[] extraLayoutSpace) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
            View child = getChildAt(0);
            int extra = child == null ? 0 : offscreenItems * size(child);
            extraLayoutSpace[0] = Math.max(extraLayoutSpace[0], extra);
            extraLayoutSpace[1] = Math.max(extraLayoutSpace[1], extra);
        }
    }

    /**
     * Puts room before the first item and after the last one so that each can sit at the centre
     * (the same rounding as distanceToCenter).
     */
    private class CenteringDecoration extends ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            boolean first = position == 0;
            boolean last = position != NO_POSITION && position == state.getItemCount() - 1;
            if (!first && !last)
                return;
            boolean horizontal = isHorizontal();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            view.measure(LayoutManager.getChildMeasureSpec(parent.getWidth(), layoutManager.getWidthMode(), 0, params.width, horizontal),
                    LayoutManager.getChildMeasureSpec(parent.getHeight(), layoutManager.getHeightMode(), 0, params.height, !horizontal));
            int parentSize = horizontal ? parent.getWidth() : parent.getHeight();
            int size = horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
            int before = first ? Math.max(0, parentSize / 2 - size / 2) : 0;
            int after = last ? Math.max(0, parentSize - parentSize / 2 - (size - size / 2)) : 0;
            if (horizontal)
                outRect.set(before, 0, after, 0);
            else
                outRect.set(0, before, 0, after);
        }
    }
}
