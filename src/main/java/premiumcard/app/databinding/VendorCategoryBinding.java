/*
 * Binding base for a vendor category view that exposes no view fields, only the bindable
 * mVendorCategory, which implementations set through setVendorCategory.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.VendorCategory;

public abstract class VendorCategoryBinding extends ViewDataBinding {
    @Bindable
    protected VendorCategory mVendorCategory;

    protected VendorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVendorCategory(@Nullable VendorCategory vendorCategory);

}
