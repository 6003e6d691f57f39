/*
 * Lists favorite vendors on the profile screen and routes taps by the view model's editMode flag:
 * normally a tap navigates to the vendor screen with the vendor's id and image, while in edit mode
 * it removes the vendor from favorites and from this adapter's list. That list is the one
 * ProfileFragment passed in, and it is changed in place.
 */
package premiumcard.app.views.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.SearchBaseBinding;
import premiumcard.app.modules.Vendor;

public class VendorAdapter extends RecyclerView.Adapter<VendorAdapter.VendorViewHolder> {

    private List<Vendor> vendors;
    private ProfileViewModel viewModel;
    private NavController navController;

    public VendorAdapter(List<Vendor> vendors, ProfileViewModel viewModel, NavController navController) {
        this.vendors = vendors;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    /**
     * position comes from getAdapterPosition at tap time, so it still matches the row after
     * earlier removals: removing B from [A, B, C] at position 1 shifts C to position 1, and a
     * later tap on C removes at 1.
     */
    private void onVendorClicked(Vendor vendor, int position, View view) {
        // In edit mode a tap removes the vendor from the favorites instead of opening it
        if (viewModel.editMode.get()) {
            viewModel.removeFavoriteVendor(vendor);
            vendors.remove(vendor);
            notifyItemRemoved(position);
        } else {
            navigateToVendor(view, vendor);
        }
    }

    private void navigateToVendor(View view, Vendor vendor) {
        ProfileFragmentDirections.ActionProfileFragmentToVendorFragment action = ProfileFragmentDirections.actionProfileFragmentToVendorFragment();
        action.setVendorId(vendor.getId());
        action.setVendorImage(vendor.getImage());
        navController.navigate(action);
    }

    @Override
    public int getItemCount() {
        return vendors.size();
    }

    @Override
    public void onBindViewHolder(VendorViewHolder holder, int position) {
        Vendor vendor = vendors.get(position);
        holder.binding.textName.setText(vendor.getName());
        // editMode is read at bind time, so a change only shows once the rows are rebound, as
        // setEditMode does with notifyDataSetChanged.
        holder.binding.clearImage.setVisibility(viewModel.editMode.get() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> onVendorClicked(vendor, holder.getAdapterPosition(), v));
    }

    @Override
    public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_fav_cell, parent, false);
        return new VendorViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a view holder is only reused for the same
        // position.
        return position;
    }

    class VendorViewHolder extends RecyclerView.ViewHolder {
        final SearchBaseBinding binding;

        VendorViewHolder(SearchBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
