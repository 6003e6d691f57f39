/*
 * Switches a screen between a shimmering placeholder and its real content by toggling visibility
 * and starting or stopping the shimmer. showContent accepts a null content view; showShimmer does
 * not.
 */
package premiumcard.app.utilities;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerUtils {

  public static void showContent(ShimmerFrameLayout shimmerLayout, View contentView) {
    shimmerLayout.stopShimmer();
    shimmerLayout.setVisibility(View.GONE);
    if (contentView != null)
      contentView.setVisibility(View.VISIBLE);
  }

  public static void showShimmer(ShimmerFrameLayout shimmerLayout, View contentToHide) {
    shimmerLayout.startShimmer();
    shimmerLayout.setVisibility(View.VISIBLE);
    contentToHide.setVisibility(View.GONE);
  }
}
