/*
 * Binding for a shimmer image placeholder. Slot 0 is the ShimmerFrameLayout and slot 1 is the view
 * with id view_image, and both are handed to AbstractShimmerOfferBinding. No data is bound, so
 * setVariable returns false and a rebind only clears the one dirty bit.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

public class ShimmerImageBinding extends AbstractShimmerOfferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_image, 1);
    }

    private long dirtyFlags = -1;

    public ShimmerImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 the ShimmerFrameLayout, slot 1 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.facebook.shimmer.ShimmerFrameLayout) bindings[0], (android.view.View) bindings[1]);
        // Only shimmerLayout's tag is cleared; the placeholder view is found by id.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next rebind
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
