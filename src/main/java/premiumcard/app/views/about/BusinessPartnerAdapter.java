/*
 * Binds an array of BusinessPartner objects into a RecyclerView: each row inflates
 * business_partner_layout and hands the partner at its position to the binding.
 */
package premiumcard.app.views.about;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.BusinessPartnerBinding;
import premiumcard.app.modules.BusinessPartner;

public class BusinessPartnerAdapter extends RecyclerView.Adapter<BusinessPartnerAdapter.BusinessPartnerViewHolder> {
    /**
     * Kept by reference as passed in; it must not be null, since getItemCount reads its length.
     */
    private BusinessPartner[] partners;

    public BusinessPartnerAdapter(BusinessPartner[] partners) {
        this.partners = partners;
    }

    @Override
    public BusinessPartnerAdapter.BusinessPartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout. With one view type per
        // position, a holder is only reused for the position it was created for.
        BusinessPartnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_partner_layout, parent, false);
        return new BusinessPartnerAdapter.BusinessPartnerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BusinessPartnerAdapter.BusinessPartnerViewHolder holder, int position) {
        BusinessPartner partner = partners[position];
        holder.binding.setBusinessPartner(partner);
    }

    @Override
    public int getItemCount() {
        return partners.length;
    }

    // Every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's binding so onBindViewHolder can set a new partner without looking views up
     * again.
     */
    class BusinessPartnerViewHolder extends RecyclerView.ViewHolder {
        final BusinessPartnerBinding binding;

        BusinessPartnerViewHolder(BusinessPartnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
