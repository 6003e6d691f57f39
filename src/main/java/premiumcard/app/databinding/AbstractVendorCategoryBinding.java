/*
 * Abstract binding base for a category checkbox row: it exposes the CheckBox and holds the
 * VendorCategory variable, which CategoryCheckboxBinding sets and shows as the box's label.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractVendorCategoryBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkBox;
    protected premiumcard.app.modules.VendorCategory mVendorCategory;

    protected AbstractVendorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setVendorCategory(premiumcard.app.modules.VendorCategory vendorCategory);
}
