/*
 * Binds a Chip's amount into the chip layout's title view. setChip stores the chip, marks it dirty
 * and requests a rebind; executeBindings later reads and clears the dirty flags under the lock
 * and, if a chip change or a full invalidation is pending, writes chip.getAmount() into title. The
 * constructor calls invalidateAll, so the first pass sets the title even before any chip is given.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.Chip;

public class ChipLayoutBindingImpl extends AbstractChipBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    /**
     * Bit 0x1 marks a changed chip and bit 0x2 a full invalidation; starting at -1 sets every bit
     * until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, into slot 2; slot 0 is the root and slot 1 the title, both
        // filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.image, 2);
    }

    public ChipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringJavaLangStringChipAmount = null;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Chip chip = this.chip;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null chip leaves the amount null, so the title is set to null rather than
                // skipped.
                if (chip != null) {
                    // read chip.amount
                    stringJavaLangStringChipAmount = chip.getAmount();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, stringJavaLangStringChipAmount);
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
            // Assigns rather than ORs, yet 2 still passes the 0x3 test: with flags at 0x1,
            // invalidateAll sets 2, executeBindings sees 2 & 3 = 2 and rewrites the title from the
            // current chip.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        return false;
    }

    @Override
    public void setChip(Chip chip) {
        this.chip = chip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chip);
        super.requestRebind();
    }
}
