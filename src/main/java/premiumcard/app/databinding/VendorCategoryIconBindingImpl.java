/*
 * Binds a VendorCategory's icon into a single ImageView. setVendorCategory or invalidateAll sets a
 * dirty bit and requests a rebind, and executeBindings then hands the icon string to
 * BaseViewModel.loadImage. It uses the same locked dirty-flag scheme as the branch binding: bit
 * 0x1 marks a new category and bit 0x2 forces a full rebind.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.BR;

public class VendorCategoryIconBindingImpl extends VendorCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the icon view is located through its binding tag alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView iconView;

    public VendorCategoryIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A bindings array of one slot is enough, because the icon view at index 0 is the only
        // view used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VendorCategoryIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.iconView = (android.widget.ImageView) bindings[0];
        this.iconView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until a category is set, loadImage receives a null icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and leaves the stored category unchanged.
        if (BR.vendorCategory == variableId) {
            setVendorCategory((premiumcard.app.modules.VendorCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVendorCategory(premiumcard.app.modules.VendorCategory VendorCategory) {
        this.mVendorCategory = VendorCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.vendorCategory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a category set during
            // binding leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        premiumcard.app.modules.VendorCategory vendorCategory = this.mVendorCategory;
        java.lang.String vendorCategoryIcon = null;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the icon is loaded
        // even though no category has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vendorCategory != null) {
                    // read VendorCategory.icon
                    vendorCategoryIcon = vendorCategory.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            premiumcard.app.views.parents.BaseViewModel.loadImage(this.iconView, vendorCategoryIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendorCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
