/*
 * Abstract binding base for a transaction row that holds the bound Transaction and an Integer
 * position, requires setTransaction from subclasses and declares no views.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Transaction;

public abstract class TransactionItemBinding extends ViewDataBinding {
    protected Transaction transaction;

    protected Integer position;

    protected TransactionItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction pTransactions);
}
