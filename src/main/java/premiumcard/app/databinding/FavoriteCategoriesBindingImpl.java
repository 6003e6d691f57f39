/*
 * Binding for a layout with a RelativeLayout root, whose plain View, RecyclerView and TextView are
 * found by id and passed to the ViewTextListBinding constructor. With no variables or observables,
 * setVariable and onFieldChange always return false and executeBindings only clears mDirtyFlags.
 * The views are never changed by this class, so whoever holds the binding fills them directly.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

public class FavoriteCategoriesBindingImpl extends ViewTextListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Array slots 1 to 3 are in the order of the casts in the constructor below (View,
        // RecyclerView, TextView); slot 0 is the root.
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.lv_favorite_categories, 2);
        sViewsWithIds.put(R.id.text_update, 3);
    }
    // views
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FavoriteCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots in total: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
            // A single dirty bit; setting it only marks a pass as pending, and that pass has
            // nothing to write.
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
