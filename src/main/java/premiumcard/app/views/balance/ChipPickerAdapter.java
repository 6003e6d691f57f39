/*
 * Binds chips to the balance grid, showing each chip's title and icon and dimming every chip but
 * the selected one to half opacity. Icons are sized as squares from the screen width when each
 * holder is created.
 */
package premiumcard.app.views.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractChipBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.utilities.AppUtils;

public class ChipPickerAdapter extends RecyclerView.Adapter<ChipPickerAdapter.ChipPickerViewHolder> {

    /**
     * Must not be null: getItemCount reads its length and no empty default is made here.
     */
    private Chip[] chips;
    private Chip selectedChip;

    /**
     * selectedChip is compared by reference, so only that chip of the array is drawn opaque; a
     * selected chip from outside the array matches none.
     */
    public ChipPickerAdapter(Chip[] chips, Chip selectedChip) {
        this.chips = chips;
        this.selectedChip = selectedChip;
    }

    private void applyItemSize(View v) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Same square sizing as ChipInfoAdapter but with 7 in place of 4.
        final int size = AppUtils.scaleValue(AppUtils.screenWidth(), 7, 1);
        layoutParams.width = layoutParams.height = size;
        v.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return chips.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    @Override
    public void onBindViewHolder(ChipPickerAdapter.ChipPickerViewHolder holder, int position) {
        // With chips A, B, C and B selected, the alphas come out as 0.5, 1 and 0.5.
        Chip chip = chips[position];
        holder.binding.setChip(chip);
        holder.binding.title.setVisibility(View.VISIBLE);
        holder.binding.icon.setImageResource(chip.getImageID());
        // dim every chip except the selected one
        holder.itemView.setAlpha(chip == selectedChip ? 1 : 0.5f);
    }

    @Override
    public ChipPickerAdapter.ChipPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractChipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chip_layout, parent, false);
        return new ChipPickerAdapter.ChipPickerViewHolder(binding);
    }

    class ChipPickerViewHolder extends RecyclerView.ViewHolder {

        final AbstractChipBinding binding;

        ChipPickerViewHolder(AbstractChipBinding adapterBinding) {
            super(adapterBinding.getRoot());
            this.binding = adapterBinding;
            applyItemSize(binding.icon);
        }
    }
}
