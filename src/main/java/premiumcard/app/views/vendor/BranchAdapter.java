/*
 * Shows the branches of the district picked in VendorFragment, one row per branch, each with a
 * call action and a location action. Branches accumulate in an internal list. clearBranches
 * empties the list and notifies, while addBranches only appends, so whoever adds items must notify
 * afterwards, as VendorFragment does. Tapping call opens a dialog that lists the branch's phone
 * numbers and dials the chosen one. Tapping location opens a map at the branch's latitude and
 * longitude through AppUtils.
 */
package premiumcard.app.views.vendor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.BranchBinding;
import premiumcard.app.modules.Branch;
import premiumcard.app.utilities.AppUtils;

public class BranchAdapter  extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> {
    private List<Branch> branches = new ArrayList<>();
    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()) ;
        BranchBinding binding = DataBindingUtil.inflate(inflater , R.layout.branch_layout , parent , false);
        return new BranchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int i) {
        Branch branch = branches.get(i);
        final Context context = holder.itemView.getContext();
        holder.binding.setBranch(branch);

        // Each listener captures this row's branch and context, so a rebound holder acts on the
        // branch it currently shows.
        holder.binding.layoutCall.setOnClickListener((v) -> onPhoneButtonClicked(branch, context ,v));

        holder.binding.layoutLocation.setOnClickListener((v) ->  onMapButtonClicked(context,branch ,v));
    }
    private void onMapButtonClicked(Context context, Branch branch, View v) {
        openMap(context, branch.getLatitude() ,branch.getLongitude());
    }
    private void onPhoneButtonClicked(Branch branch, Context context, View v) {
        onPhoneClicked(branch.getPhone_numbers(), context);
    }
    private void onPhoneClicked(String[] phoneNumbers, Context context) {
        showPhoneDialog(phoneNumbers, context);
    }
    private void openMap(Context context, String latitude, String longitude) {
        AppUtils.openMap(context, latitude, longitude);
    }
    private void showPhoneDialog(final String[] phoneNumbers, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setTitle(context.getString(R.string.call_a_number));
        // The numbers are listed in array order, so the tapped index picks the number to dial.
        builder.setItems(phoneNumbers , (dialog, pos) -> {
            String number = phoneNumbers[pos];
                AppUtils.dialPhone(context , number);
        });
        builder.create().show();
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    public void addBranches(List<Branch> items) {
        // Does not notify. Without a later notifyDataSetChanged the list would not redraw with the
        // new items.
        branches.addAll(items);
    }

    public void clearBranches() {
        branches.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class BranchViewHolder extends RecyclerView.ViewHolder {
        final BranchBinding binding;

        BranchViewHolder(BranchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
