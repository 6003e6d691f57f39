/*
 * Binds a layout with a back button and a magazines list that carries no binding expressions. The
 * constructor maps three slots, passes the button and list to the superclass, clears the root's
 * tag and marks the binding dirty; executeBindings then only resets the flags, since there is
 * nothing to write.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

public class MagazinesBinding  extends AbstractRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 and 2 are found by id; slot 0 is the tagged root layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.button_back, 1);
        viewsWithIds.put(R.id.lv_magazines, 2);
    }

    // views
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public MagazinesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MagazinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 reserves no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // The layout declares no variables, so every id is rejected.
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
