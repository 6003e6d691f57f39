/*
 * Binds an account screen layout to a Balance, writing its credit limit, available amount and
 * balance into three text views through the x_egp string resource. The constructor maps the layout
 * into fifteen slots, hands most of them to the superclass, keeps five of its own, links the
 * shimmer include as a contained binding and marks everything dirty. Setters set bits in
 * dirtyFlags and request a rebind; executeBindings later snapshots and clears the bits, formats
 * only what they call for, and then runs the include's pending work.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.Balance;

public class AccountBinding extends AbstractBalanceBinding  {

    /**
     * Fifteen matches the slot count given to mapBindings; the include sits inside the view in
     * slot 1 and its binding fills slot 5, which the constructor casts to AbstractShimmerBinding.
     */
    private static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(15);

    static {
        includes.setIncludes(1, new String[]{"shimmer_account_layout"},
                new int[]{5}, new int[]{R.layout.shimmer_account_layout});
    }

    /**
     * Maps view ids to slots 6 to 14, while slots 0 to 4 are tagged views and slot 5 is the
     * include, so every index passed to super must stay in step with this table.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image_back, 6);
        viewsWithIds.put(R.id.layout_data, 7);
        viewsWithIds.put(R.id.text_credit_limit_title, 8);
        viewsWithIds.put(R.id.text_current_installments_title, 9);
        viewsWithIds.put(R.id.lv_installments, 10);
        viewsWithIds.put(R.id.text_error_installments, 11);
        viewsWithIds.put(R.id.text_transactions_title, 12);
        viewsWithIds.put(R.id.lv_transactions, 13);
        viewsWithIds.put(R.id.text_error_transactions, 14);
    }

    // views
    private final NestedScrollView scrollView;
    private final LinearLayout layoutData;
    private final TextView creditLimitText;
    private final TextView availableText;
    private final TextView balanceText;

    /**
     * Bit 0x1 marks a change in the shimmer include, 0x2 a new balance and 0x4 a full
     * invalidation; the initial -1 is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public AccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (AbstractShimmerBinding) bindings[5]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
        );
        // Links the shimmer binding to this one, which is why invalidateAll, hasPendingBindings
        // and executeBindings below all reach into shimmerHeader too.
        setContainedBinding(this.shimmerHeader);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view; each tagged view below gets the same
        // treatment.
        this.scrollView.setTag(null);
        this.layoutData = (LinearLayout) bindings[1];
        this.layoutData.setTag(null);
        this.creditLimitText = (TextView) bindings[2];
        this.creditLimitText.setTag(null);
        this.availableText = (TextView) bindings[3];
        this.availableText.setTag(null);
        this.balanceText = (TextView) bindings[4];
        this.balanceText.setTag(null);
        setRootTag(root);
        // invalidate all to fire init observables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The include keeps its own dirty bits, so a full invalidation has to be passed on to it.
        shimmerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the balance id is accepted; any other id returns false, and an object that is not a
        // Balance fails the cast.
        if (BR.balance == variableId) {
            setBalance((Balance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayout((AbstractShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayout(AbstractShimmerBinding ShimmerLayout, int fieldId) {
        // Only field id 0 marks the include dirty with bit 0x1 and reports a change. That bit
        // alone does not refresh the three texts; it only leads to the include pass at the end of
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during this pass sets fresh bits and
        // schedules another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field balance.balance
        String balanceBalance = null;
        // field balance.available
        String balanceAvailable = null;
        // field balance.creditlimit
        String balanceCreditlimit = null;
        // field balance != null
        boolean balanceBalanceJavaLangObjectNull = false;
        String availableTextAndroidStringXEgpBalanceAvailable = null;
        String creditLimitTextAndroidStringXEgpBalanceCreditlimit = null;
        String balanceTextAndroidStringXEgpBalanceBalance = null;

        Balance balance = this.mBalance;

        // Bits 0x2 or 0x4 pick one branch: a non-null balance sets 0x10, 0x40 and 0x100 for the
        // three format steps below, a null one sets 0x8, 0x20 and 0x80 instead, so none of them
        // run. For example, setBalance(b) with b non-null turns 0x2 into 0x152 and all three texts
        // are formatted.
        if ((dirtyFlags & 0x6L) != 0) {
            balanceBalanceJavaLangObjectNull = (balance) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (balanceBalanceJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                // The text view's resources fill the x_egp format with the raw available string;
                // credit limit under 0x100 and balance under 0x10 follow the same pattern.
                if (balance != null) {
                    // read balance.available
                    balanceAvailable = balance.getAvailable();
                }


            // read @string/x_egp(balance.available)
            availableTextAndroidStringXEgpBalanceAvailable = availableText.getResources().getString(R.string.x_egp, balanceAvailable);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (balance != null) {
                    // read balance.creditlimit
                    balanceCreditlimit = balance.getCreditlimit();
                }


            // read @string/x_egp(balance.creditlimit)
            creditLimitTextAndroidStringXEgpBalanceCreditlimit = creditLimitText.getResources().getString(R.string.x_egp, balanceCreditlimit);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (balance != null) {
                    // read balance.balance
                    balanceBalance = balance.getBalance();
                }


            // read @string/x_egp(balance.balance)
            balanceTextAndroidStringXEgpBalanceBalance = balanceText.getResources().getString(R.string.x_egp, balanceBalance);
        }

        // A null balance replaces all three texts with empty strings.
        if ((dirtyFlags & 0x6L) != 0) {
            if (balanceBalanceJavaLangObjectNull) {
                // read @string/x_egp(balance.available)
                availableTextAndroidStringXEgpBalanceAvailable = availableTextAndroidStringXEgpBalanceAvailable;
            } else {
                // read ""
                availableTextAndroidStringXEgpBalanceAvailable = "";
            }
            if (balanceBalanceJavaLangObjectNull) {
                // read @string/x_egp(balance.creditlimit)
                creditLimitTextAndroidStringXEgpBalanceCreditlimit = creditLimitTextAndroidStringXEgpBalanceCreditlimit;
            } else {
                // read ""
                creditLimitTextAndroidStringXEgpBalanceCreditlimit = "";
            }
            if (balanceBalanceJavaLangObjectNull) {
                // read @string/x_egp(balance.balance)
                balanceTextAndroidStringXEgpBalanceBalance = balanceTextAndroidStringXEgpBalanceBalance;
            } else {
                // read ""
                balanceTextAndroidStringXEgpBalanceBalance = "";
            }
        }
        // Views are written only when a balance or full invalidation is pending; a shimmer-only
        // change (0x1) leaves the texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLimitText, creditLimitTextAndroidStringXEgpBalanceCreditlimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableText, availableTextAndroidStringXEgpBalanceAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceTextAndroidStringXEgpBalanceBalance);
        }

        executeBindingsOn(shimmerHeader);
    }

    @Override
    public void setBalance(Balance Balance) {
        // The field is stored before the dirty bit so the next pass reads the new balance;
        // notifyPropertyChanged informs observers of this binding and requestRebind schedules
        // executeBindings.
        this.mBalance = Balance;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }

}
