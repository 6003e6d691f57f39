/*
 * Binds a list of Installment entries, such as the ten built by
 * AccountViewModel.buildInstallments, into a RecyclerView, with one installment_layout row per
 * entry.
 */
package premiumcard.app.views.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractInstallmentBinding;
import premiumcard.app.modules.Installment;

public class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.InstallmentViewHolder> {
    /**
     * The empty list is only a default that the constructor replaces, so a null argument would
     * make getItemCount throw NullPointerException.
     */
    private List<Installment> installments = new ArrayList<>();

    public InstallmentAdapter(List<Installment> installments) {
        this.installments = installments;
    }

    @Override
    public InstallmentAdapter.InstallmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used because all rows share one layout. The per-position view types only
        // keep holders from being reused across positions.
        AbstractInstallmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.installment_layout, parent, false);
        return new InstallmentAdapter.InstallmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(InstallmentAdapter.InstallmentViewHolder holder, int position) {
        Installment installment = installments.get(position);
        holder.binding.setInstallment(installment);
    }

    @Override
    public int getItemCount() {
        return installments.size();
    }

    // Every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the binding so onBindViewHolder can set the installment directly.
     */
    class InstallmentViewHolder extends RecyclerView.ViewHolder {
        final AbstractInstallmentBinding binding;

        InstallmentViewHolder(AbstractInstallmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
