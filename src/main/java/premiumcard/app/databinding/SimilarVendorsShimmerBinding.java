/*
 * Binds the loading placeholder for similar vendors, which has no binding expressions. Slot 0 is
 * the ShimmerFrameLayout and slot 1 a LinearLayout, both tagged, while slots 2 to 5 hold the
 * image, title, spinner and section-title placeholders found by id. The constructor passes them to
 * ShimmerBaseBinding, clears the two tags and marks itself dirty; executeBindings only resets the
 * flag.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import premiumCard.app.R;

public class SimilarVendorsShimmerBinding extends ShimmerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_image, 2);
        viewsWithIds.put(R.id.view_title, 3);
        viewsWithIds.put(R.id.view_spinner, 4);
        viewsWithIds.put(R.id.view_title_similar_vendors, 5);
    }

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public SimilarVendorsShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private SimilarVendorsShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ShimmerBaseBinding expects image, spinner, title and section title, so slots 2, 4, 3 and
        // 5 are passed in that order.
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
                , (View) bindings[2]
                , (View) bindings[4]
                , (View) bindings[3]
                , (View) bindings[5]
        );
        // The ShimmerFrameLayout is held only in the superclass field, so its tag is cleared
        // through that field.
        this.shimmerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all to fire init observables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
