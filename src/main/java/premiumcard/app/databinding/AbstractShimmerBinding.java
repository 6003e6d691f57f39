package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for a binding whose only exposed view is a ShimmerFrameLayout. It declares no variables.
 */
public abstract class AbstractShimmerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmer;

    protected AbstractShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmer = shimmer;
    }

}
