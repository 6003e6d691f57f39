/*
 * Shows one PcBranch in a row layout: its title goes into the first text view and its address line
 * into the second. setBranch stores the branch, sets bit 0x1 and requests a rebind. The framework
 * later calls executeBindings, which takes and clears the flags under the lock and writes both
 * strings. invalidateAll uses bit 0x2 instead, and either bit rewrites both texts.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.PcBranch;

public class BranchLocationBinding extends PcBranchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the layout_location view, which the constructor hands to the superclass;
        // slots 0 to 2 are the root and the two text views.
        sViewsWithIds.put(R.id.layout_location, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags;

    public BranchLocationBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BranchLocationBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[3]);
        // -1 marks every bit dirty, and invalidateAll at the end of the constructor narrows it to
        // the full-rebind bit 0x2.
        mDirtyFlags = -1;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and this never
        // reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.branch == variableId) {
            setBranch((PcBranch) variable);
        }
        else {
            // Any id other than branch is left alone and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranch(PcBranch value) {
        this.mBranch = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.branch);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setBranch that lands during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PcBranch branch = this.mBranch;
        java.lang.String branchAddressLine = null;
        java.lang.String branchTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null branch both strings stay null, so both text views receive null text.
            if (branch != null) {
                // read branch.address_line
                branchAddressLine = branch.getAddress_line();
                // read branch.title
                branchTitle = branch.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, branchTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, branchAddressLine);
        }
    }
}
