/*
 * Abstract binding base that holds a BusinessPartner bind variable in a protected field, with
 * setBusinessPartner as the method subclasses implement to receive it.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BusinessPartnerBinding extends ViewDataBinding {
    // bind variables
    protected premiumcard.app.modules.BusinessPartner businessPartner;

    protected BusinessPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBusinessPartner(premiumcard.app.modules.BusinessPartner businessPartner);
}
