/*
 * Lists the vendors handed in at construction, using the similar-vendor layout. Tapping a row
 * navigates through the given NavController with the vendor screen's self action, carrying that
 * vendor's id and image. The array stays fixed for the adapter's life. VendorFragment builds a new
 * adapter for each response rather than updating an existing one.
 */
package premiumcard.app.views.vendor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.VendorBaseBinding;
import premiumcard.app.modules.Vendor;

public class SimilarVendorAdapter  extends RecyclerView.Adapter<SimilarVendorAdapter.SimilarVendorViewHolder> {
    private Vendor[] vendors;
    private NavController navController;
    public SimilarVendorAdapter(Vendor[] items , NavController navController){
        this.vendors = items;
        this.navController = navController;
    }

    @Override
    public SimilarVendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()) ;
        VendorBaseBinding binding = DataBindingUtil.inflate(inflater , R.layout.similar_vendor_layout , parent , false);
        return new SimilarVendorViewHolder(binding);
    }

    private void onVendorClicked(Vendor vendor, View v) {
        navigateToVendor(v, vendor);
    }

    /**
     * setVendorId and setVendorImage throw IllegalArgumentException on null, so a vendor with a
     * null id or image stops here before navigate is called.
     */
    private void navigateToVendor(View view, Vendor vendor) {
        VendorFragmentDirections.ActionVendorFragmentSelf
                action = VendorFragmentDirections.actionVendorFragmentSelf();
        action.setVendorId(vendor.getId());
        action.setVendorImage(vendor.getImage());
        navController.navigate(action);
    }

    @Override
    public int getItemCount() {
        return vendors.length;
    }

    @Override
    public void onBindViewHolder(SimilarVendorViewHolder holder, int i) {
        final Vendor vendor = vendors[i];
        holder.binding.setVendor(vendor);
        // The listener captures the vendor at this position, so a rebound holder opens the vendor
        // it now shows.
        holder.itemView.setOnClickListener((v) -> onVendorClicked(vendor ,v));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class SimilarVendorViewHolder extends RecyclerView.ViewHolder {
        final VendorBaseBinding binding;

        SimilarVendorViewHolder(VendorBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
