/*
 * Binds a VendorCategory's name as the text of a single CheckBox. Setting the category only flips
 * a dirty bit and requests a rebind. executeBindings later consumes the pending bits and writes
 * the text, so the setter call and the view update happen at different times. The setter,
 * invalidateAll and executeBindings share dirtyFlags and change it under the object's lock.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.BR;

public class CategoryCheckboxBinding extends AbstractVendorCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means vendorCategory changed and 0x2 means a full rebind. The starting -1 is
     * overwritten when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public CategoryCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot: slot 0 is the CheckBox root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CategoryCheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[0]);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        if (BR.vendorCategory == variableId) {
            setVendorCategory((premiumcard.app.modules.VendorCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVendorCategory(premiumcard.app.modules.VendorCategory vendorCategory) {
        this.mVendorCategory = vendorCategory;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        premiumcard.app.modules.VendorCategory vendorCategory = mVendorCategory;
        java.lang.String vendorCategoryName = null;

        // 0x3 covers both the setter bit and the full-rebind bit. Example: after construction only
        // 0x2 is set, and 0x2 & 0x3 = 0x2, so the name is read. A null category leaves the name
        // null, and the CheckBox gets null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vendorCategory != null) {
                // read vendorCategory.name
                vendorCategoryName = vendorCategory.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, vendorCategoryName);
        }
    }
}
