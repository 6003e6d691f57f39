/*
 * Fills one transaction row: four text views show a Transaction's type, merchant, date and amount,
 * and all four get a width that setWidth computes from position. setTransaction sets bit 0x2,
 * invalidateAll sets 0x4, and position is read under bit 0x1. executeBindings reads only the
 * values whose bits are set and writes them to the views. No observables are registered, so the
 * row updates only when a variable is set again or the binding is invalidated.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.Transaction;
import premiumcard.app.views.parents.BaseViewModel;

public class TransactionItemBindingImpl extends TransactionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the layout is bound; mapBindings fills slots 0–4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so a full pass sets both the widths and the
                // texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.transaction is handled here; any other id returns false.
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.position;
        Transaction transaction = this.transaction;
        int positionSafeUnbox = 0;
        String transactionGetMerchant = null;
        String transactionGetType = null;
        String transactionGetAmount = null;
        String amountResourcesGetString = null;
        String transactionGetTR_DATE = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null position into 0, so setWidth receives 0 instead of
                // failing on null.
                positionSafeUnbox = ViewDataBinding.safeUnbox(position);
        }
        // 0x6 means the transaction changed or a full pass was requested. The amount is formatted
        // through R.string.x_egp even when the transaction is null, in which case the format
        // argument is null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (transaction != null) {
                    // read transaction.merchant
                    transactionGetMerchant = transaction.getMerchant();
                    // read transaction.type
                    transactionGetType = transaction.getType();
                    // read transaction.TR_DATE
                    transactionGetTR_DATE = transaction.getTR_DATE();
                    // read transaction.amount
                    transactionGetAmount = transaction.getAmount();
                }


                // read mboundView4.getResources().getString(R.string.x_egp, transaction.getAmount())
                amountResourcesGetString = mboundView4.getResources().getString(R.string.x_egp, transactionGetAmount);
        }
        // The widths depend only on position, so a new transaction alone leaves them untouched.
        // For example, flags of 0x2 run only the 0x6 branch.
        if ((dirtyFlags & 0x5L) != 0) {
            BaseViewModel.setWidth(this.mboundView1, positionSafeUnbox);
            BaseViewModel.setWidth(this.mboundView2, positionSafeUnbox);
            BaseViewModel.setWidth(this.mboundView3, positionSafeUnbox);
            BaseViewModel.setWidth(this.mboundView4, positionSafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The texts are written in view order 1–4: type, merchant, date, then the formatted
            // amount.
            TextViewBindingAdapter.setText(this.mboundView1, transactionGetType);
            TextViewBindingAdapter.setText(this.mboundView2, transactionGetMerchant);
            TextViewBindingAdapter.setText(this.mboundView3, transactionGetTR_DATE);
            TextViewBindingAdapter.setText(this.mboundView4, amountResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
