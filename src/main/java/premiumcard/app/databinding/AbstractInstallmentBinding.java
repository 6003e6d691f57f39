/*
 * Base for the installment item binding: it holds no views of its own, only the Installment that a
 * subclass receives through setInstallment.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Installment;

public abstract class AbstractInstallmentBinding extends ViewDataBinding {
    protected Installment installment;

    protected AbstractInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInstallment(Installment installment);

}
