/*
 * Holds the list view of a category layout and the VendorCategory a subclass binds through
 * setVendorCategory; the constructor stores the list and passes localFieldCount on.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumcard.app.modules.VendorCategory;

public abstract class CategoryListBaseBinding extends ViewDataBinding {

    // views
    public final RecyclerView itemsList;

    // variables
    protected VendorCategory vendorCategory;

    protected CategoryListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemsList) {
        super(bindingComponent, root, localFieldCount);
        this.itemsList = itemsList;
    }

    public abstract void setVendorCategory(VendorCategory vendorCategory);

}
