/*
 * Renders vendor cards in the catalogue grid and opens the vendor screen when a card is tapped.
 * The constructor decides whether it starts with placeholders. clearVendors empties the list and
 * returns to placeholders, and the first addVendors afterwards leaves that mode before appending.
 * Navigation goes through the NavController passed in, with an action built from the vendor's id
 * and image.
 */
package premiumcard.app.views.catalogue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.databinding.VendorItemBinding;
import premiumcard.app.modules.Vendor;
import premiumcard.app.utilities.AppUtils;

/**
 * Vendor grid with a placeholder mode. While showLoading is true, it reports 8 shimmer items of
 * a view type no position has instead of vendors.
 */
public class VendorAdapter extends RecyclerView.Adapter<VendorAdapter.VendorViewHolder> {

    private NavController navController;
    /**
     * True while placeholders are shown instead of vendors. Cleared by the first addVendors and
     * set again by clearVendors.
     */
    private boolean showLoading;

    private ArrayList<Vendor> vendors = new ArrayList<>();
    private int loadingPlaceholderCount = 8;
    private int imageHeight;
    /**
     * Integer.MIN_VALUE never equals a position, so a placeholder holder is never reused for a
     * vendor row.
     */
    private static int loadingViewType = Integer.MIN_VALUE;

    public VendorAdapter(boolean showLoading, NavController navController) {
        // Computed once from the screen width and applied to every card layout in
        // onCreateViewHolder.
        imageHeight = AppUtils.scaleValue(AppUtils.screenWidth(), 3, 1);
        this.showLoading = showLoading;
        this.navController = navController;
    }

    private void navigateToVendor(Vendor vendor, ImageView imageView) {
        CatalogueFragmentDirections.ActionToVendorFragment actionToVendorFragment = CatalogueFragmentDirections.actionToVendorFragment();
        actionToVendorFragment.setVendorId(vendor.getId());
        actionToVendorFragment.setVendorImage(vendor.getImage());

        // Navigates only while the catalogue is the current destination, so a late click after
        // leaving it does nothing. setVendorId and setVendorImage throw if the vendor's id or
        // image is null.
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.catalogueFragment)
            navController.navigate(actionToVendorFragment);
    }

    private void setImageHeight(VendorItemBinding binding) {
        ViewGroup.LayoutParams imageParams = binding.layout.getLayoutParams();
        imageParams.height = imageHeight;
        binding.layout.setLayoutParams(imageParams);
    }

    @Override
    public int getItemCount() {
        return showLoading ? loadingPlaceholderCount : vendors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Real items use their position as the view type. Placeholders all share one type that no
        // position has.
        return showLoading ? loadingViewType : position;
    }

    public void addVendors(List<Vendor> data) {
        // Leaving placeholder mode refreshes the whole list first, then the new rows are inserted
        // after the existing ones. A first page of 16 inserts positions 0 to 15, and a second page
        // of 16 inserts 16 to 31.
        if (showLoading) {
            showLoading = false;
            notifyDataSetChanged();
        }
        int oldSize = vendors.size();
        this.vendors.addAll(data);
        notifyItemRangeInserted(oldSize, data.size());
    }

    public void clearVendors() {
        this.vendors.clear();
        // Back to placeholders, so the grid shows 8 shimmer rows until the next page arrives.
        showLoading = true;
        notifyDataSetChanged();
    }

    private void onVendorClick(Vendor vendor, VendorViewHolder holder, Void v) {
        navigateToVendor(vendor, holder.binding.image);
    }

    @Override
    public void onBindViewHolder(VendorViewHolder holder, int position) {
        // A placeholder only shows the shimmer. A vendor row binds the vendor, uses the vendor id
        // as the image's transition name and listens for clicks.
        if (getItemViewType(position) == loadingViewType)
            holder.binding.shimmer.setVisibility(View.VISIBLE);
        else {
            final Vendor vendor = vendors.get(position);
            holder.binding.setVendor(vendor);
            androidx.core.view.ViewCompat.setTransitionName(holder.binding.image, vendor.getId());
            // throttleFirst lets through only the first click in each 1000 ms window, so a double
            // tap navigates once.
            com.jakewharton.rxbinding.view.RxView.clicks(holder.itemView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(v -> onVendorClick(vendor, holder, v));
        }
    }

    @Override
    public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        VendorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vendor_layout, parent, false);

        setImageHeight(binding);
        return new VendorViewHolder(binding);
    }

    class VendorViewHolder extends RecyclerView.ViewHolder {
        final VendorItemBinding binding;

        VendorViewHolder(VendorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
