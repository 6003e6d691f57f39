/*
 * Lists parent categories as labels, coloring the one whose id matches the shared selection
 * LiveData with the accent color and all others with the primary dark color. The owner supplies
 * the LiveData, so a tap here writes the selection straight into it and its observers react. Every
 * row is then redrawn to move the highlight. A tap on the category already selected still sets the
 * value again.
 */
package premiumcard.app.views.catalogue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.CategoryLabelBinding;
import premiumcard.app.modules.VendorCategory;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private VendorCategory[] categories;
    private MutableLiveData<VendorCategory> selectedCategory;

    public CategoryAdapter(VendorCategory[] categories, MutableLiveData<VendorCategory> selectedCategory) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        VendorCategory category = categories[position];

        Context context = holder.itemView.getContext();
        holder.binding.setCategory(category);

        // Matched by id, not by object, so a selection object from another source still highlights
        // its row.
        if (selectedCategory.getValue() != null && category.getId().equals(selectedCategory.getValue().getId()))
            holder.binding.label.setTextColor(context.getResources().getColor(R.color.colorAccent));
        else
            holder.binding.label.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

        holder.itemView.setOnClickListener(v -> onCategoryClick(category, v));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CategoryLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_name_layout, parent, false);

        return new CategoryViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        final CategoryLabelBinding binding;

        CategoryViewHolder(CategoryLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /* ------ Event Handlers ---------------- */

    private void onCategoryClick(VendorCategory category, View view) {
        selectCategory(category);
    }

    private void selectCategory(VendorCategory category) {
        // updating the current category
        selectedCategory.setValue(category);
        // A full refresh, because both the old and the new highlighted rows change.
        notifyDataSetChanged();
    }

}
