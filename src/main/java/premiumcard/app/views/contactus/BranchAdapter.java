/*
 * Lists branches and opens a map at a branch's coordinates when its location area is tapped. Each
 * row binds one branch object to its layout. The click handler captures the row's context and the
 * branch, then passes latitude and longitude to AppUtils.openMap, still as strings.
 */
package premiumcard.app.views.contactus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import premiumCard.app.R;

import premiumcard.app.databinding.PcBranchBinding;
import premiumcard.app.modules.PcBranch;
import premiumcard.app.utilities.AppUtils;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> {

    /**
     * Positions index this array directly, and its length is the item count.
     */
    private PcBranch[] branches;

    public BranchAdapter(PcBranch[] branches) {
        this.branches = branches;
    }

    /**
     * The clicked view is not used; only the branch's coordinates matter.
     */
    private void onBranchClick(Context context, PcBranch branch, View v) {
        openMap(context, branch.getLatitude(), branch.getLongitude());
    }

    private void openMap(Context context, String latitude, String longitude) {
        AppUtils.openMap(context, latitude, longitude);
    }

    /**
     * Each position gets its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        // just return the position of the item
        return position;
    }

    @Override
    public int getItemCount() {
        return branches.length;
    }

    @Override
    public void onBindViewHolder(@NotNull final BranchAdapter.BranchViewHolder holder, int position) {
        final PcBranch branch = branches[position];
        // Taken from the row view, so the map call uses the context the list is shown in.
        final Context context = holder.itemView.getContext();

        holder.binding.setBranch(branch);
        // The tap target is the binding's layoutLocation, not the holder's itemView.
        holder.binding.layoutLocation.setOnClickListener(v -> onBranchClick(context, branch, v));
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final PcBranchBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.pc_branch_layout,
                parent, false);

        return new BranchViewHolder(binding);
    }

    class BranchViewHolder extends RecyclerView.ViewHolder {
        final PcBranchBinding binding;

        BranchViewHolder(@NotNull final PcBranchBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
