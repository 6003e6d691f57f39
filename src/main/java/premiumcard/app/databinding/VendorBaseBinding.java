/*
 * Holds the Vendor a concrete binding displays; subclasses store it through setVendor, and the
 * constructor only passes localFieldCount on.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Vendor;

public abstract class VendorBaseBinding extends ViewDataBinding {

    // variables
    protected Vendor vendor;

    protected VendorBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVendor(Vendor vendor);

}
