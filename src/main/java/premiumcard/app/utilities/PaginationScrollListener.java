/*
 * Requests the next page when a LinearLayoutManager's last visible item comes within
 * visibleThreshold of the end. The subclass gets onLoadMore with the incremented page number and
 * must call onLoadFinished with the page size; further loads stay blocked in between. A page with
 * fewer than 16 items marks the end, and reset returns to page 1 for a fresh list.
 */
package premiumcard.app.utilities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

  private LinearLayoutManager layoutManager;
  private int visibleThreshold;
  /**
   * Page 1 is taken as already loaded, so the first onLoadMore asks for page 2.
   */
  private int currentPage = 1;
  private final boolean vertical;
  private boolean isLoading, isLastPage;

  public PaginationScrollListener(LinearLayoutManager layoutManager, int visibleThreshold, boolean vertical) {
    this.layoutManager = layoutManager;
    this.visibleThreshold = visibleThreshold;
    this.vertical = vertical;
  }

  /**
   * Implement this method to load more data.
   *
   * @param page the next page
   */
  public abstract void onLoadMore(int page);

  private void checkLoadMore() {
    int itemCount = layoutManager.getItemCount();
    int lastVisible = layoutManager.findLastVisibleItemPosition();

    // A load also needs itemCount of at least 16. For example, with visibleThreshold 5,
    // itemCount 20 and lastVisible 18 pass because 20 ≤ 23.
    if (!isLastPage && !isLoading && itemCount <= lastVisible + visibleThreshold && itemCount >= 16) {
      onLoadMore(++currentPage);
      isLoading = true;
    }
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    Timber.i("Scroll state changed");
    recyclerView.getAdapter().notifyDataSetChanged();
    checkLoadMore();
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (vertical) {
      // Only forward scrolling along the configured axis checks for more; scrolling back or along
      // the other axis returns early.
      if (dy < 1) return;
    } else {
      if (dx < 1) return;
    }

    if (isLastPage) {
      Timber.i("No more data current page : " + currentPage);
    }

    if (isLoading) {
      Timber.i("Still loading last page : %s", currentPage);
    }

    checkLoadMore();
  }

  public synchronized void onLoadFinished(int dataSize) {
    isLoading = false;
    // Uses the same 16 as checkLoadMore: a short page means there are no more pages.
    if (dataSize < 16) isLastPage = true;
    // Checks right away so a list already near its end loads the next page without waiting for
    // another scroll.
    checkLoadMore();
  }

  public void reset() {
    // isLoading is not cleared here, so a reset during a load still waits for onLoadFinished.
    isLastPage = false;
    currentPage = 1;
  }
}
