/*
 * Abstract binding base for a shimmer placeholder that keeps the ShimmerFrameLayout and a plain
 * placeholder view, both supplied by ShimmerImageBinding, and declares no data variables.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractShimmerOfferBinding extends ViewDataBinding {
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.view.View shimmerImage;

    protected AbstractShimmerOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.view.View shimmerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.shimmerImage = shimmerImage;
    }
}
