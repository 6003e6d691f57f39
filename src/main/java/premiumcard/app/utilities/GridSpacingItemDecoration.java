/*
 * Spaces the items of a grid RecyclerView by giving each item offsets based on its column. With
 * includeEdge the outer edges also get the full spacing; without it only the gaps between items
 * are spaced. Offsets are mirrored in right-to-left layouts.
 */
package premiumcard.app.utilities;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spanCount;
  private int spacing;
  private boolean includeEdge;

  public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view); // item position
    int column = position % spanCount; // item column


    if (includeEdge) {
      // Example: spanCount 3 and spacing 30 give column 0 left 30 and right 10, and column 1 left
      // 20 and right 20, so adjacent insets sum to 30.
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;

      if (position < spanCount) { // top edge
        outRect.top = spacing;
      }
      outRect.bottom = spacing; // item bottom
    } else {
      // Example: spanCount 3 and spacing 30 give column 0 left 0 and right 20, column 1 left 10
      // and right 10, and column 2 left 20 and right 0.
      outRect.left = column * spacing / spanCount;
      outRect.right = spacing - (column + 1) * spacing / spanCount;
      if (position >= spanCount) {
        outRect.top = spacing; // item top
      }
    }
    if (isRtl(parent)) {
      int right = outRect.right;
      //noinspection SuspiciousNameCombination
      outRect.right = outRect.left;
      outRect.left = right;
    }
  }

  @SuppressLint("WrongConstant")
  private static boolean isRtl(RecyclerView parent) {
    return parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
