/*
 * Binds an array of chips to list rows that show each chip's image and its rate text, with the
 * image sized as a square from the screen width. A null array is treated as empty, so the list
 * then shows no rows.
 */
package premiumcard.app.views.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.ChipBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.utilities.AppUtils;

public class ChipInfoAdapter extends RecyclerView.Adapter<ChipInfoAdapter.ChipInfoViewHolder> {

    private Chip[] chips;

    public ChipInfoAdapter(Chip[] chips) {
        this.chips = chips;
        if (chips == null)
            this.chips = new Chip[0];
    }

    /**
     * Width and height get the same value, so the image is square; it runs once per holder, from
     * its constructor.
     */
    private void applyItemSize(View v) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        final int size = AppUtils.scaleValue(AppUtils.screenWidth(), 4, 1);
        layoutParams.width = layoutParams.height = size;
        v.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return chips.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for another position and
        // each row gets its own holder.
        return position;
    }

    @Override
    public void onBindViewHolder(ChipInfoAdapter.ChipInfoViewHolder holder, int position) {
        Chip chip = chips[position];
        Context context = holder.itemView.getContext();
        holder.binding.setChip(chip);
        holder.binding.imageChip.setImageResource(chip.getImageID());
        // The chip and image are set through the binding, then the rate is formatted into the
        // thouthand_chips_equal string using the row's own context.
        holder.binding.textRate.setText(String.format(context.getString(R.string.thouthand_chips_equal), chip.getRate()));
    }

    @Override
    public ChipInfoAdapter.ChipInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chip_about_layout, parent, false);
        return new ChipInfoAdapter.ChipInfoViewHolder(binding);
    }

    class ChipInfoViewHolder extends RecyclerView.ViewHolder {

        final ChipBinding binding;

        ChipInfoViewHolder(ChipBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            applyItemSize(binding.imageChip);
        }
    }
}
