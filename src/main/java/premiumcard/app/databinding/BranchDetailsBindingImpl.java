/*
 * Binds a Branch to a layout of three text views: setBranch or invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings later copies the branch's title, location text and
 * phone-number string into those views. The dirty flags are read and written only inside blocks
 * locked on the binding itself. The location and call layouts are not bound to data; they are
 * found by id and handed up to BranchBinding.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.Branch;

public class BranchDetailsBindingImpl extends BranchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 of the bindings array are filled by looking up these ids, while slots 0 to
        // 3 hold the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_location, 4);
        sViewsWithIds.put(R.id.layout_call, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public BranchDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array to cover indexes 0 through 5, matching the largest
        // slot used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BranchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can return
        // false. BranchBinding receives the call layout from slot 5 before the location layout
        // from slot 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first bind even if no branch is ever set; with a null branch, null is passed
        // as the text of all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 is the bit tied to no variable and only forces a
                // full rebind. Because 0x2 & 0x3 is nonzero, executeBindings still runs both of
                // its blocks.
                mDirtyFlags = 0x2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.branch is accepted. Other ids return false without touching the branch.
        if (BR.branch == variableId) {
            setBranch((Branch) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranch(Branch Branch) {
        this.mBranch = Branch;
        synchronized(this) {
            // Bit 0x1 records a new branch; ORing it keeps any pending 0x2 invalidate bit.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.branch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setBranch arriving during
        // binding leaves a fresh bit and a new rebind request instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String branchTitle = null;
        java.lang.String branchLocation_text = null;
        Branch branch = this.mBranch;
        java.lang.String branchPhoneNumbersString = null;

        // Either bit triggers the reads: flags of 0x1 after setBranch, or 0x2 after invalidateAll,
        // both give a nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null branch leaves all three strings null, and those nulls are what the
                // setText calls below apply.
                if (branch != null) {
                    // read branch.title
                    branchTitle = branch.getTitle();
                    // read branch.location_text
                    branchLocation_text = branch.getLocation_text();
                    // read branch.getPhoneNumbersString()
                    branchPhoneNumbersString = branch.getPhoneNumbersString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, branchTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, branchLocation_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, branchPhoneNumbersString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branch
        flag 1 (0x2L): null
    flag mapping end*/
}
