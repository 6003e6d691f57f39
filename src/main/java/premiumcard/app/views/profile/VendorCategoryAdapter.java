/*
 * Lists favorite categories in the same cell layout as the vendor list and reports a tapped
 * category by setting it as the value of the MutableLiveData given to the constructor;
 * ProfileFragment passes UserViewModel.selectedCategory. The adapter never changes its list.
 */
package premiumcard.app.views.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.SearchBaseBinding;
import premiumcard.app.modules.VendorCategory;

public class VendorCategoryAdapter extends RecyclerView.Adapter<VendorCategoryAdapter.CategoryViewHolder> {

    private List<VendorCategory> categories;
    /**
     * Receives the tapped category; when null, taps do nothing.
     */
    private MutableLiveData<VendorCategory> categoryClickListener;

    public VendorCategoryAdapter(List<VendorCategory> categories, MutableLiveData<VendorCategory> categoryClickListener) {
        this.categories = categories;
        this.categoryClickListener = categoryClickListener;
    }

    private void onCategoryClicked(VendorCategory category, View view) {
        if (categoryClickListener != null)
            categoryClickListener.setValue(category);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        VendorCategory category = categories.get(position);
        holder.binding.textName.setText(category.getName());
        holder.itemView.setOnClickListener(v -> onCategoryClicked(category, v));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_fav_cell, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, as in VendorAdapter, so holders are not shared
        // between positions.
        return position;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        final SearchBaseBinding binding;

        CategoryViewHolder(SearchBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
