/*
 * Adds horizontal spacing between items in a RecyclerView. The first item gets margins on both
 * sides and every other item gets only a trailing margin. In right-to-left layouts the left and
 * right values are swapped, so the margins mirror.
 */
package premiumcard.app.views.home;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import premiumcard.app.utilities.AppUtils;

class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @SuppressLint("WrongConstant")
    private static boolean isRtl(RecyclerView recyclerView) {
        return recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The first item gets an extra leading margin; sides are swapped for RTL layouts
        if (parent.getChildAdapterPosition(view) == 0) {
            // In a left-to-right layout the first item gets 14 dp on the left and 24 dp on the
            // right, and later items get 0 and 24 dp. In a right-to-left layout the first item
            // gets 24 dp on the left and 14 dp on the right.
            outRect.left = AppUtils.dpToPx(view.getContext(), 14);
            outRect.right = AppUtils.dpToPx(view.getContext(), 24);
        } else {
            outRect.left = 0;
            outRect.right = AppUtils.dpToPx(view.getContext(), 24);
        }

        if (isRtl(parent)) {
            int left = outRect.left;
            outRect.left = outRect.right;
            outRect.right = left;
        }
    }
}
