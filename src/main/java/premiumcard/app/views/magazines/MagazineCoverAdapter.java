/*
 * Supplies a RecyclerView with five cover rows, each inflated from magazine_item with its image
 * height set from the screen width when the holder is created. No data is bound per position, so
 * every row shows only what the layout itself provides.
 */
package premiumcard.app.views.magazines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.ImageOnlyBinding;
import premiumcard.app.utilities.AppUtils;

public class MagazineCoverAdapter extends RecyclerView.Adapter<MagazineCoverAdapter.MagazineCoverViewHolder> {


    /**
     * The height is written into the image's existing layout params and assigned back, so the
     * inflated layout must already give imageView its params.
     */
    private void applyItemHeight(ImageOnlyBinding binding) {
        ViewGroup.LayoutParams params = binding.imageView.getLayoutParams();
        params.height = getItemHeight();
        binding.imageView.setLayoutParams(params);
    }

    public MagazineCoverAdapter() {
    }

    /**
     * This is 65% of screen width, truncated to an int; a screenWidth() of 1080 gives 702.
     */
    public int getItemHeight() {
        return (int) (AppUtils.screenWidth() * 0.65);
    }

    @NonNull
    @Override
    public MagazineCoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageOnlyBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.magazine_item, parent, false);
        // Sizing runs once per created holder, and recycled holders keep the height they were
        // given.
        applyItemHeight(binding);
        return new MagazineCoverViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MagazineCoverViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public class MagazineCoverViewHolder extends RecyclerView.ViewHolder {

        public MagazineCoverViewHolder(@NonNull ImageOnlyBinding binding) {
            super(binding.getRoot());
        }
    }
}
