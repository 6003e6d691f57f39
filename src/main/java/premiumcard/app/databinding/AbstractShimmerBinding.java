/*
 * Base for a layout whose only exposed view is a shimmer placeholder, which the constructor stores
 * as a public final field for callers to reach directly.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractShimmerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerView;

    protected AbstractShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerView = shimmerView;
    }

}
