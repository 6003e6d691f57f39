/*
 * Binding for a layout with a LinearLayout root, whose ImageView and RecyclerView are found by id
 * and passed to the ImageListBinding constructor. It declares no variables or observables, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flag; the views get no values from this class.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

public class FaqsBindingImpl extends ImageListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Array slots 1 and 2 for the views found by id; slot 0 is the root, which is found by its
        // binding tag.
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.lv_faqs, 2);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FaqsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots in total: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is only one dirty bit; invalidateAll just sets it again, so hasPendingBindings
            // reports true until the next empty pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
