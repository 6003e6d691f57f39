/*
 * Adapter for carousel pages, with one item per entry of the array passed in. Each item is
 * inflated from magazine_view_item with its image widened to 70% of screen width. Holders start
 * nearly transparent, and the hosting carousel's listeners raise the alpha of the page that
 * becomes current.
 */
package premiumcard.app.views.magazines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.ImageBinding;
import premiumcard.app.utilities.AppUtils;

public class MagazineViewAdapter extends RecyclerView.Adapter<MagazineViewAdapter.MagazineViewViewHolder> {

    /**
     * Only the array length is used, as the item count; binding never reads the entries, so an
     * array of nulls still yields that many pages.
     */
    private String[] items;

    private void applyItemWidth(ImageBinding binding) {
        ViewGroup.LayoutParams params = binding.image.getLayoutParams();
        // With a screenWidth() of 1080 this width is 756.
        params.width = (int) (AppUtils.screenWidth() * 0.7);
        binding.image.setLayoutParams(params);
    }

    public MagazineViewAdapter(String[] pages) {
        items = pages;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @NonNull
    @Override
    public MagazineViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.magazine_view_item, parent, false);
        applyItemWidth(binding);
        MagazineViewViewHolder viewHolder = new MagazineViewViewHolder(binding);
        // Starting at 0.2 keeps pages faint until ViewMagazineFragment's scroll and item-changed
        // callbacks brighten them.
        viewHolder.itemView.setAlpha(0.2f);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MagazineViewViewHolder holder, int position) {

    }

    public class MagazineViewViewHolder extends RecyclerView.ViewHolder {

        public MagazineViewViewHolder(@NonNull ImageBinding binding) {
            super(binding.getRoot());
        }
    }
}
