package premiumcard.app.utilities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import k.a.a;

public abstract class PaginationScrollListener extends RecyclerView.t {

  private LinearLayoutManager layoutManager;
  private int visibleThreshold;
  private int currentPage = 1;
  private final boolean vertical;
  private boolean isLoading, isLastPage;

  public PaginationScrollListener(LinearLayoutManager llManager, int vt, boolean vertical) {
    this.layoutManager = llManager;
    this.visibleThreshold = vt;
    this.vertical = vertical;
  }

  /**
   * Implement this method to load more data.
   *
   * @param page the next page
   */
  public abstract void onLoadMore(int page);

  private void checkLoadMore() {
    int firstVisible = layoutManager.x0();
    int lastVisible = layoutManager.A2();

    // A load also needs firstVisible of at least 16. For example, with visibleThreshold 5,
    // firstVisible 20 and lastVisible 18 pass because 20 ≤ 23.
    if (!isLastPage && !isLoading && firstVisible <= lastVisible + visibleThreshold && firstVisible >= 16) {
      // currentPage starts at 1, so the first request passes page 2.
      onLoadMore(++currentPage);
      isLoading = true;
    }
  }

  @Override
  public void a(RecyclerView recyclerView, int newState) {
    super.a(recyclerView, newState);
    a.b("Scroll state changed");
    recyclerView.getAdapter().g();
    checkLoadMore();
  }

  @Override
  public void b(RecyclerView recyclerView, int dx, int dy) {
    if (vertical) {
      // Only forward movement (positive dy, or positive dx when horizontal) can trigger a load.
      if (dy < 1) return;
    } else {
      if (dx < 1) return;
    }

    if (isLastPage) {
      a.b("No more data current page : " + currentPage);
    }

    if (isLoading) {
      a.b("Still loading last page : %s", currentPage);
    }

    checkLoadMore();
  }

  public synchronized void onLoadFinished(int dataSize) {
    isLoading = false;
    // A page of fewer than 16 items ends paging until reset. For example, 10 items sets
    // isLastPage.
    if (dataSize < 16) isLastPage = true;
    checkLoadMore();
  }

  /**
   * isLoading is left as it is.
   */
  public void reset() {
    isLastPage = false;
    currentPage = 1;
  }
}
