/*
 * Shows subcategory icons and, when no listener is given, lets the user toggle them in and out of
 * a selection list. In toggle mode, alpha stands for selection: 0.5 for unselected and 1 for
 * selected. With a listener, a tap only posts the subcategory to it and leaves the selection list
 * unchanged. Entries are matched to the selection by id, not by object identity.
 */
package premiumcard.app.views.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractVendorBinding;
import premiumcard.app.modules.VendorCategory;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.SubcategoryViewHolder> {

    private VendorCategory[] categories;
    private final MutableLiveData<VendorCategory> listener;
    /**
     * Shared with the parent adapter when one is supplied, so additions and removals made here
     * show up in FavoritesAdapter.getSelectedCategories; a null argument gets a private empty
     * list.
     */
    private final List<VendorCategory> selectedCategories;

    public SubcategoryAdapter(VendorCategory[] categories,
                              MutableLiveData<VendorCategory> listener,
                              List<VendorCategory> selectedCategories) {
        this.categories = categories;
        this.listener = listener;
        if (selectedCategories != null)
            this.selectedCategories = selectedCategories;
        else this.selectedCategories = new ArrayList<>();
    }

    private boolean isSelected(String id) {
        for (int i = 0; i < selectedCategories.size(); i++) {
            if (selectedCategories.get(i).getId().equals(id)) return true;
        }
        return false;
    }

    private void onItemClicked(VendorCategory vendorCategory, SubcategoryViewHolder holder, View v) {
        if (listener != null) {
            listener.setValue(vendorCategory);
        } else if (holder.itemView.getAlpha() < 1) {
            holder.itemView.setAlpha(1);
            selectedCategories.add(vendorCategory);
        } else {
            holder.itemView.setAlpha(0.5f);
            removeSelected(vendorCategory.getId());
        }
    }

    private void removeSelected(String id) {
        // Only the first entry with a matching id is removed, found by a linear scan as in
        // isSelected.
        for (int i = 0; i < selectedCategories.size(); i++) {
            if (selectedCategories.get(i).getId().equals(id)) {
                selectedCategories.remove(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder and the alpha it carries are never
        // reused at another position.
        return position;
    }

    @Override
    public void onBindViewHolder(SubcategoryViewHolder holder, int position) {
        VendorCategory vendorCategory = categories[position];
        holder.binding.setVendorCategory(vendorCategory);
        // Dimming comes before the selected check, so an already selected subcategory ends at full
        // alpha. With a listener, rows keep their default alpha unless they are selected.
        if (listener == null) holder.itemView.setAlpha(0.5f);
        if (isSelected(vendorCategory.getId())) holder.itemView.setAlpha(1);
        // The lambda captures this bind's item and holder and is replaced on each rebind.
        holder.itemView.setOnClickListener(v -> onItemClicked(vendorCategory, holder, v));
    }

    @Override
    public SubcategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractVendorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_category_icon, parent, false);
        return new SubcategoryViewHolder(binding);
    }

    class SubcategoryViewHolder extends RecyclerView.ViewHolder {

        final AbstractVendorBinding binding;

        SubcategoryViewHolder(AbstractVendorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
