/*
 * Lists vendor categories as checkboxes tied to a shared list of selected category ids. Binding
 * checks a box when its category's id is in the list, then attaches a listener, so later toggles
 * add that id to the list or remove it. The owner of the list sees every change at once. As in the
 * other adapters, each position has its own view type.
 */
package premiumcard.app.views.catalogue.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractVendorCategoryBinding;
import premiumcard.app.modules.VendorCategory;

public class VendorCategoryAdapter extends RecyclerView.Adapter<VendorCategoryAdapter.VendorCategoryViewHolder> {

    private VendorCategory[] categories;
    /**
     * Owned by the caller; this adapter only adds ids to it and removes ids from it.
     */
    private ObservableArrayList<String> selectedCategoryIds;

    public VendorCategoryAdapter(VendorCategory[] categories,
                                 ObservableArrayList<String> selectedCategoryIds) {
        this.categories = categories;
        this.selectedCategoryIds = selectedCategoryIds;
    }

    private void onCategoryChecked(VendorCategory category, CompoundButton checkBox, boolean isChecked) {
        // add does not check for an existing id, and remove takes out only the first matching
        // entry.
        if (isChecked)
            selectedCategoryIds.add(category.getId());
        else
            selectedCategoryIds.remove(category.getId());
    }

    /**
     * With per-position view types, a holder is reused only for the same position, so its checkbox
     * and listener always refer to the same category.
     */
    @Override
    public int getItemViewType(int position) {
        // just return the position of the item
        return position;
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    @Override
    public void onBindViewHolder(@NotNull final VendorCategoryViewHolder holder, int position) {
        final VendorCategory category = categories[position];

        holder.binding.setVendorCategory(category);
        // The checked state is restored before the listener on the next line is attached, so that
        // listener does not fire for the restore.
        holder.binding.checkBox.setChecked(selectedCategoryIds.contains(category.getId()));
        holder.binding.checkBox.setOnCheckedChangeListener((checkBox, isChecked) ->
                onCategoryChecked(category, checkBox, isChecked));
    }

    @Override
    public VendorCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final AbstractVendorCategoryBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_category_checkbox,
                parent, false);

        return new VendorCategoryViewHolder(binding);
    }

    class VendorCategoryViewHolder extends RecyclerView.ViewHolder {
        final AbstractVendorCategoryBinding binding;

        VendorCategoryViewHolder(@NotNull final AbstractVendorCategoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
