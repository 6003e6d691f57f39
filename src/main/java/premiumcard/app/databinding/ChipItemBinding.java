/*
 * Maps the chip item layout into its root, image and rate views and tracks whether a rebind is
 * pending. setVariable routes the chip variable id to setChip, and each binding pass only clears
 * the dirty flags, so hasPendingBindings turns false after the first pass.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.Chip;

public class ChipItemBinding extends ChipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 become imageChip and textRate in the superclass, and slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_rate, 2);
    }

    private final LinearLayout layoutRoot;
    private long dirtyFlags;

    public ChipItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChipItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        // -1 is replaced at once by invalidateAll, which sets 2; executeBindings later resets it
        // to 0.
        dirtyFlags = -1;
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        boolean variableSet = true;
        // Returns true only for the chip id; any other id changes nothing and yields false.
        if (BR.chip == variableId) {
            setChip((Chip) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this always answers false.
        return false;
    }

    @Override
    public void setChip(Chip value) {

    }

    @Override
    protected void executeBindings() {
        // Taking the lock that invalidateAll and hasPendingBindings also use keeps the three from
        // racing on dirtyFlags; a later invalidateAll sets 2 again and queues another pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
