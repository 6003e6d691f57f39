/*
 * Adapter for the mega offers list. It starts in a loader state that shows two shimmer
 * placeholders. The first addOffers call leaves that state, and each later call appends a page.
 * Every holder is sized to the width and height given to the constructor. A tap on an offer,
 * throttled, navigates to its vendor through HomeFragmentDirections and the NavController.
 */
package premiumcard.app.views.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.databinding.MegaOfferItemBinding;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.Vendor;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

    private ArrayList<Offer> offers = new ArrayList<>();
    /**
     * The number of placeholder rows shown while showingLoader is true.
     */
    private int placeholderCount = 2;
    /**
     * While true, the item count and view types ignore offers, and every row is a placeholder.
     */
    private boolean showingLoader = true;
    private int itemHeight, itemWidth;
    private NavController navController;

    public OffersAdapter(boolean showingLoader, int itemHeight, int itemWidth, NavController navController) {
        this.showingLoader = showingLoader;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.navController = navController;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MegaOfferItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_mega_offer_item, parent, false);
        return new OfferViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // While loading, it shows placeholderCount (2) items whatever offers holds.
        return showingLoader ? placeholderCount : offers.size();
    }

    // While loading, every item is a shimmer placeholder of view type 1000
    @Override
    public int getItemViewType(int position) {
        return showingLoader ? 1000 : position;
    }

    public void addOffers(List<Offer> offerList) {

        // Leaving the loader state changes both the item count and the view types, so the whole
        // list is refreshed once before the range insert.
        if (showingLoader) {
            showingLoader = false;
            notifyDataSetChanged();
        }
        // The insert starts at the old size. For example, 16 existing offers plus a page of 16
        // gives an insert at position 16 with a count of 16.
        int prevOffersCount = offers.size();
        offers.addAll(offerList);

        notifyItemRangeInserted(prevOffersCount, offerList.size());
    }

    public ArrayList<Offer> getOffers() {
        return offers;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        // Placeholder rows only show the shimmer and set no offer or click handler.
        if (getItemViewType(position) == 1000)
            holder.binding.offerShimmer.setVisibility(View.VISIBLE);
        else {
            Offer offer = offers.get(position);
            holder.binding.setOffer(offer);
            // throttleFirst passes through only the first click in each 1000 ms window, so a
            // double tap navigates once.
            com.jakewharton.rxbinding.view.RxView.clicks(holder.itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(v -> onOfferClicked(holder, offer, v));
        }
    }

    private void onOfferClicked(OfferViewHolder holder, Offer offer, Void v) {
        navigateToVendor(holder.itemView, offer.getVendor());
    }

    /**
     * The direction setters throw IllegalArgumentException if the vendor's id or image is null.
     */
    private void navigateToVendor(View v, Vendor vendor) {
        HomeFragmentDirections.ToVendorAction toVendorAction = HomeFragmentDirections.toVendorAction();
        toVendorAction.setVendorId(vendor.getId());
        toVendorAction.setVendorImage(vendor.getImage());
        navController.navigate(toVendorAction);
    }

    /**
     * Applied once when a holder is created, so every row, placeholder or offer, has the same
     * fixed size.
     */
    private void applyItemSize(MegaOfferItemBinding binding) {
        ViewGroup.LayoutParams params = binding.offerContainer.getLayoutParams();
        params.height = itemHeight;
        params.width = itemWidth;
        binding.offerContainer.setLayoutParams(params);
    }

    class OfferViewHolder extends RecyclerView.ViewHolder {
        final MegaOfferItemBinding binding;

        OfferViewHolder(MegaOfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            applyItemSize(binding);
        }
    }

}
