/*
 * Lists top-level vendor categories, each row holding a nested SubcategoryAdapter for that
 * category's subcategories. One selection list is passed to every nested adapter, so
 * getSelectedCategories reflects toggles made in any row. When the listener is non-null, it is
 * passed down and subcategory taps report to it instead of toggling.
 */
package premiumcard.app.views.signup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.CategoryListBaseBinding;
import premiumcard.app.modules.VendorCategory;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.CategoryViewHolder> {

    private VendorCategory[] categories;
    private MutableLiveData<VendorCategory> listener;
    /**
     * The two-argument constructor keeps this empty list. The three-argument one replaces it with
     * the caller's list, which may be null; in that case each nested adapter uses a private list
     * and getSelectedCategories returns null.
     */
    private List<VendorCategory> selectedCategories = new ArrayList<>();

    public FavoritesAdapter(VendorCategory[] categories, MutableLiveData<VendorCategory> listener,
                            List<VendorCategory> selectedCategories) {
        this.categories = categories;
        this.listener = listener;
        this.selectedCategories = selectedCategories;
    }

    public void setCategories(VendorCategory[] vendorCategories) {
        this.categories = vendorCategories;
        notifyDataSetChanged();
    }

    /**
     * Callers can start with an empty array and fill it later through setCategories; getItemCount
     * reads .length, so the array must not be null.
     */
    public FavoritesAdapter(VendorCategory[] categories, MutableLiveData<VendorCategory> listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused at the position it was
        // created for.
        return position;
    }

    public List<VendorCategory> getSelectedCategories() {
        // Returns the shared list itself, which the nested adapters keep editing.
        return selectedCategories;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        VendorCategory vendorCategory = categories[position];
        holder.binding.setVendorCategory(vendorCategory);
        // A new nested adapter is built on each bind; the selection survives because it lives in
        // the shared list, not in the adapter.
        holder.binding.itemsList.setAdapter(new SubcategoryAdapter(
                vendorCategory.getSubcategories(), listener, selectedCategories));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryListBaseBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_favorite_categories, parent, false);
        return new CategoryViewHolder(binding);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        final CategoryListBaseBinding binding;

        CategoryViewHolder(CategoryListBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
