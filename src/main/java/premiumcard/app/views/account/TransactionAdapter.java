/*
 * Binds an array of Transaction objects into a RecyclerView, inflating transaction_layout for each
 * row and giving the binding the transaction at that position.
 */
package premiumcard.app.views.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.TransactionItemBinding;
import premiumcard.app.modules.Transaction;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    /**
     * Held by reference; AccountFragment only passes a non-null array with at least one
     * transaction.
     */
    private Transaction[] transactions;

    public TransactionAdapter(Transaction[] transactions) {
        this.transactions = transactions;
    }

    @Override
    public TransactionAdapter.TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored since all rows share one layout. Because each position has its own
        // type, a holder is only reused for the same position.
        TransactionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.transaction_layout, parent, false);
        return new TransactionAdapter.TransactionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TransactionAdapter.TransactionViewHolder holder, int position) {
        Transaction transaction = transactions[position];
        holder.binding.setTransaction(transaction);
    }

    @Override
    public int getItemCount() {
        return transactions.length;
    }

    // Every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the row binding so onBindViewHolder only has to swap in the transaction.
     */
    class TransactionViewHolder extends RecyclerView.ViewHolder {
        final TransactionItemBinding binding;

        TransactionViewHolder(TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
