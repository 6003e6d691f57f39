/*
 * Shows an Installment's name and amount in two TextViews inside a LinearLayout row.
 * setInstallment stores the value in the superclass field, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2 for a full rebind. executeBindings takes and clears the bits under the
 * lock. It reads both strings when either bit is present, so one pass updates both texts together.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.BR;

public class InstallmentItemBinding extends AbstractInstallmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView nameText;
    private final android.widget.TextView amountText;
    private long dirtyFlags = -1;

    public InstallmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root container, 1 the name text, 2 the amount text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InstallmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; its installment field is written by setInstallment.
        super(bindingComponent, root, 0);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        // Runs after the view fields are assigned, because the rebind it requests writes to
        // nameText and amountText.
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
        if (BR.installment == variableId) {
            setInstallment((premiumcard.app.modules.Installment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInstallment(premiumcard.app.modules.Installment installment) {
        this.installment = installment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.installment);
        // The rebind is scheduled rather than run here, so several setter calls before it runs
        // share one executeBindings pass.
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
            // Clearing while copying means a setter that runs during this pass sets a fresh bit
            // and triggers another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        premiumcard.app.modules.Installment installment = this.installment;
        java.lang.String installmentAmount = null;
        java.lang.String installmentName = null;

        // Example: with a null installment and bits 0x2, both strings stay null and both TextViews
        // get null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (installment != null) {
                // read installment.amount
                installmentAmount = installment.getAmount();
                // read installment.name
                installmentName = installment.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, installmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, installmentAmount);
        }
    }
}
