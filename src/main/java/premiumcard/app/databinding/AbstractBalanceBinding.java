/*
 * Abstract data-binding base that gives code outside the layout direct access to a balance
 * screen's views. These are a back image, a container, two RecyclerViews for installments and
 * transactions with an error text for each, and a nested shimmer binding. A concrete subclass maps
 * the inflated layout and passes those views up through this constructor. Callers then supply data
 * through setBalance.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the account screen binding. mBalance is set through setBalance.
 */
public abstract class AbstractBalanceBinding extends ViewDataBinding {
    public final android.widget.ImageView imageBack;
    public final android.widget.LinearLayout containerLayout;
    /**
     * A child binding for an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    public final AbstractShimmerBinding shimmerHeader;
    public final androidx.recyclerview.widget.RecyclerView installmentsList;
    public final androidx.recyclerview.widget.RecyclerView transactionsList;
    public final android.widget.TextView installmentsErrorText;
    public final android.widget.TextView transactionsErrorText;
    protected premiumcard.app.modules.Balance mBalance;

    protected AbstractBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageBack, android.widget.LinearLayout containerLayout, AbstractShimmerBinding shimmerHeader, androidx.recyclerview.widget.RecyclerView installmentsList, androidx.recyclerview.widget.RecyclerView transactionsList, android.widget.TextView creditLimitTitleText, android.widget.TextView installmentsTitleText, android.widget.TextView installmentsErrorText, android.widget.TextView transactionsErrorText, android.widget.TextView transactionsTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.containerLayout = containerLayout;
        this.shimmerHeader = shimmerHeader;
        this.installmentsList = installmentsList;
        this.transactionsList = transactionsList;
        this.installmentsErrorText = installmentsErrorText;
        this.transactionsErrorText = transactionsErrorText;
    }

    /**
     * The concrete subclass decides which views change when a balance arrives; the other concrete
     * bindings in this package store the value, set a dirty bit and request a rebind.
     */
    public abstract void setBalance(premiumcard.app.modules.Balance balance);
}
