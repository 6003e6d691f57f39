/*
 * Exposes a shimmer placeholder's ShimmerFrameLayout and image placeholder as fields, assigned
 * from the constructor's first two view arguments, with localFieldCount passed on.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public final View imageLayout;

    protected ShimmerBaseBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout,  View imageLayout, View viewSpinner, View viewTitle, View viewTitleSimilarVendors) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.imageLayout = imageLayout;
    }
}
