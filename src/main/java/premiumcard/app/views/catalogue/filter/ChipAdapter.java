/*
 * Shows a row of chips whose selection lives in a shared ObservableField holding one chip id.
 * Binding dims every chip to half opacity, then restores full opacity only for the chip whose id
 * equals the stored id. A click writes that chip's id into the field and redraws every row, so the
 * old and new choices both update. Chip icon height comes from the screen width and is set once
 * per holder.
 */
package premiumcard.app.views.catalogue.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractChipBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.utilities.AppUtils;

public class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipViewHolder> {

    private Chip[] chips;
    /**
     * Shared with the caller, so a selection made here is visible at once to whoever owns the
     * field.
     */
    private ObservableField<String> selectedChipId;

    public ChipAdapter(Chip[] chips, ObservableField<String> selectedChipId) {
        this.chips = chips;
        this.selectedChipId = selectedChipId;
    }

    private void onChipClicked(Chip chip, View view) {
        selectedChipId.set(chip.getId());
        // A full redraw is needed because the previously selected chip, at an unknown position,
        // must drop back to half opacity.
        notifyDataSetChanged();
    }

    private void setChipHeight(View imageView) {
        // The height is derived only from the screen width, so every chip gets the same height on
        // a given device.
        int width = AppUtils.screenWidth();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = AppUtils.scaleValue(width, 7, 1);
        imageView.setLayoutParams(params);
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        // just return the position of the item
        return position;
    }

    @Override
    public int getItemCount() {
        return chips.length;
    }

    @Override
    public void onBindViewHolder(@NotNull final ChipViewHolder holder, int position) {
        final Chip chip = chips[position];

        holder.binding.setChip(chip);
        holder.binding.icon.setImageResource(chip.getImageID());
        // Reset to dimmed first, because a rebound holder may still show full opacity from an
        // earlier selection.
        holder.itemView.setAlpha(0.5f);
        // The null check covers the start state, when no chip has been chosen yet.
        if (selectedChipId.get() != null && chip.getId().equals(selectedChipId.get()))
            holder.itemView.setAlpha(1.0f);

        holder.itemView.setOnClickListener(view -> onChipClicked(chip, view));
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final AbstractChipBinding binding = DataBindingUtil.inflate(inflater, R.layout.chip_layout,
                parent, false);

        return new ChipViewHolder(binding);
    }

    class ChipViewHolder extends RecyclerView.ViewHolder {
        final AbstractChipBinding binding;

        ChipViewHolder(@NotNull final AbstractChipBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Done once here rather than in onBindViewHolder, because the height depends only on
            // the screen.
            setChipHeight(binding.icon);
        }
    }
}
