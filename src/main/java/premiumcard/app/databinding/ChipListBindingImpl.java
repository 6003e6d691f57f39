/*
 * Binds the chip list layout, which has no data variables. The constructor maps the inflated view
 * tree into a four-slot array and hands the slots to ChipListBinding. The dirty flag only records
 * whether a first or forced pass is still pending: invalidateAll raises it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it because there are no expressions to
 * evaluate.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ChipListBindingImpl extends ChipListBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Tells mapBindings which slot each view id goes to: title to 1, back image to 2, chip list to
     * 3; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(premiumCard.app.R.id.text_title, 1);
        viewsWithIds.put(premiumCard.app.R.id.image_back, 2);
        viewsWithIds.put(premiumCard.app.R.id.lv_chips, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ChipListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ChipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[2]), ((RecyclerView) bindings[3]), (TextView) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // This layout declares no variables, so every id is rejected.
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
