package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the balance screen binding. mBalance is set through setBalance.
 */
public abstract class AbstractBalanceBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout containerLayout;
    /**
     * This is the binding of an included layout, not a view. Its views are reached through it.
     */
    public final AbstractShimmerBinding shimmerHeader;
    public final androidx.recyclerview.widget.RecyclerView transactionsList;
    public final androidx.recyclerview.widget.RecyclerView installmentsList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView amountText;
    protected premiumcard.app.modules.Balance mBalance;

    protected AbstractBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconImage, android.widget.LinearLayout containerLayout, AbstractShimmerBinding headerLayout, androidx.recyclerview.widget.RecyclerView butcherList, androidx.recyclerview.widget.RecyclerView cleanersList, android.widget.TextView minTimeText, android.widget.TextView minTime, android.widget.TextView titleText, android.widget.TextView amountText, android.widget.TextView distanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        // The parameter names differ from the fields: headerLayout becomes shimmerHeader,
        // butcherList becomes transactionsList, and cleanersList becomes installmentsList.
        this.shimmerHeader = headerLayout;
        this.transactionsList = butcherList;
        this.installmentsList = cleanersList;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    public abstract void setBalance(premiumcard.app.modules.Balance balance);
}
