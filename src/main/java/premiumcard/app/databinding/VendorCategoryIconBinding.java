/*
 * Binds a single ImageView to a VendorCategory by loading the category's icon into it. The image
 * view is the root and the only slot, found by its tag since there is no id table.
 * setVendorCategory or invalidateAll set a dirty bit and request a rebind; executeBindings
 * snapshots and clears the bits, reads the icon string and passes it to BaseViewModel.loadImage.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.BR;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.views.parents.BaseViewModel;

public class VendorCategoryIconBinding extends AbstractVendorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ImageView iconImage;

    /**
     * Bit 0x1 marks a new category and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public VendorCategoryIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private VendorCategoryIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.iconImage = (ImageView) bindings[0];
        this.iconImage.setTag(null);
        setRootTag(root);
        // invalidate all to fire init observables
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vendorCategoryIcon = null;
        // Copying and clearing under the lock means a category set during the pass leaves its own
        // bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VendorCategory vendorCategory = this.mVendorCategory;


        if ((dirtyFlags & 0x3L) != 0) {

                // A null category leaves the icon string null, and loadImage is still called with
                // it.
                if (vendorCategory != null) {
                    // read vendorCategory.icon
                    vendorCategoryIcon = vendorCategory.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BaseViewModel.loadImage(this.iconImage, vendorCategoryIcon);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.vendorCategory is accepted; other ids return false, and the object must be a
        // VendorCategory or the cast throws.
        if (BR.vendorCategory == variableId) {
            setVendorCategory((VendorCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVendorCategory(VendorCategory VendorCategory) {
        this.mVendorCategory = VendorCategory;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendorCategory);
        super.requestRebind();
    }

}
