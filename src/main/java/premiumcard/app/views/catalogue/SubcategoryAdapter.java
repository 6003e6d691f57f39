/*
 * Shows the subcategories of one parent, drawing the selected one fully opaque and the others at
 * half opacity. The selection lives in a LiveData supplied by the owner. A tap on a different
 * subcategory writes it there and redraws all rows. A tap on the one already selected does
 * nothing, so observers are not fired again.
 */
package premiumcard.app.views.catalogue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.VendorCategoryBinding;
import premiumcard.app.modules.VendorCategory;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.SubcategoryViewHolder> {

    private final MutableLiveData<VendorCategory> selectedCategory;
    private VendorCategory[] categories;

    public SubcategoryAdapter(VendorCategory[] categories, MutableLiveData<VendorCategory> selectedCategory) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    @Override
    public void onBindViewHolder(SubcategoryViewHolder holder, int position) {
        VendorCategory category = categories[position];
        holder.binding.setVendorCategory(category);

        // Compared by id; with no selection, every row is drawn at half opacity.
        if (selectedCategory.getValue() != null && selectedCategory.getValue().getId().equals(category.getId()))
            holder.itemView.setAlpha(1f);
        else
            holder.itemView.setAlpha(.5f);

        holder.itemView.setOnClickListener(v -> onSubcategoryClick(category, v));
    }

    @Override
    public SubcategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VendorCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_vendor_category_icon, parent, false);

        return new SubcategoryViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared between positions.
        return position;
    }

    class SubcategoryViewHolder extends RecyclerView.ViewHolder {
        final VendorCategoryBinding binding;

        SubcategoryViewHolder(VendorCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /* --------- Event Handlers ------------------------- */

    private void onSubcategoryClick(VendorCategory category, View view) {
        // The id check means only a real change notifies observers. For example, tapping the
        // current subcategory neither sets the value nor makes the fragment reload vendors.
        if (selectedCategory.getValue() == null || !selectedCategory.getValue().getId().equals(category.getId())) {
            // updating the current category
            this.selectedCategory.setValue(category);
            notifyDataSetChanged();
        }
    }
}
