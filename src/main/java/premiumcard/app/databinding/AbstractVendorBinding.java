/*
 * Abstract binding base with one data variable, a VendorCategory, and no exposed views; a concrete
 * subclass must implement setVendorCategory.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractVendorBinding extends ViewDataBinding {
    protected premiumcard.app.modules.VendorCategory mVendorCategory;

    protected AbstractVendorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVendorCategory(premiumcard.app.modules.VendorCategory vendorCategory);
}
