/*
 * Shows the user's chip balance: once the account is verified it asks BalanceViewModel for chips,
 * draws them in a single-row grid with the total, and offers a redeem action and a throttled link
 * to the chip details screen. Results reach the fragment only through LiveData observers set up
 * once, when the binding is first inflated. A redeem success clears the cache and refreshes the
 * view model, which publishes a new result to the same observer, so the grid is rebuilt. The
 * account-verified flag is a static LiveData on UserViewModel, so a change to it from any screen
 * can start a fetch here.
 */
package premiumcard.app.views.balance;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.databinding.RedeemBaseBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.GridSpacingItemDecoration;
import premiumcard.app.views.parents.UserViewModel;

public class BalanceFragment extends Fragment {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so initialize
     * and its observers run once per fragment instance.
     */
    private RedeemBaseBinding binding;
    private BalanceViewModel viewModel;
    private UserViewModel sharedViewModel;

    private void observeResult() {
        viewModel.getResult().observe(this.getViewLifecycleOwner(), this::handleChipsResult);
    }

    private void initialize() {
        BaseApplication.getAppComponent().inject(this);
        // Scoped to this fragment, while sharedViewModel belongs to the activity.
        viewModel = ViewModelProviders.of(this).get(BalanceViewModel.class);
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(UserViewModel.class);
        observeAccountVerified();
        setupRedeemButton();
        setupDebouncedClicks();
        observeResult();
    }

    private void onAccountVerifiedChanged(Boolean verified) {
        // The flag must not be null, since unboxing null throws; true starts the chip and balance
        // fetch chain, false shows the not-verified layout without fetching.
        if (verified) {
            viewModel.fetchChips();
            binding.layoutNotVerified.setVisibility(View.GONE);
        } else binding.layoutNotVerified.setVisibility(View.VISIBLE);
    }

    private void handleChipsResult(Pair<MainApiResponse<Chip[]>, Chip> chipsPair) {
        // Failure results carry a null chip in second, so second is read only on success.
        if (chipsPair.first.isSuccessful()) {
            showChips(chipsPair.first.getData(), chipsPair.second);
        } else
            Toast.makeText(getContext(), chipsPair.first.getError(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading overlay is hidden on both outcomes; success clears the HTTP cache and refreshes,
     * so chips and balance are fetched again from the server.
     */
    private void handleRedeemResponse(MainApiResponse response) {
        binding.layoutLoading.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            Toast.makeText(getContext(), "Successful process", Toast.LENGTH_SHORT).show();
            BaseApplication.getInstance().clearCache();
            viewModel.refresh();
        } else Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the throttled click events; action_balanceFragment_to_chipsFragment is only valid
     * from balanceFragment, so the check keeps a click that arrives after navigation has already
     * happened from calling navigate from another destination.
     */
    private void navigateToChips(Void unused) {
        // only navigate while the balance screen is the current destination
        if (NavHostFragment.findNavController(BalanceFragment.this).getCurrentDestination().getId() == R.id.balanceFragment)
            NavHostFragment.findNavController(BalanceFragment.this).navigate(R.id.action_balanceFragment_to_chipsFragment);
    }

    private void onRedeemClick(View view) {
        // Example: a total of "0" or an empty total stops here with a toast, so redeem() never
        // runs without a loaded redeemable.
        if (viewModel.isRedeemableEmpty()) {
            Toast.makeText(getContext(), "User cant redeem with value 0", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.layoutLoading.setVisibility(View.VISIBLE);
        // Each click observes a new LiveData returned by redeem(), and the overlay shown above
        // stays up until handleRedeemResponse hides it.
        viewModel.redeem().observe(this.getViewLifecycleOwner(), this::handleRedeemResponse);
    }

    private void showChips(Chip[] chips, Chip selectedChip) {
        // Span count equals the chip count, so every chip sits in one row; four chips give four
        // columns.
        binding.chipsList.setLayoutManager(new GridLayoutManager(getContext(), chips.length));
        binding.chipsList.setAdapter(new ChipPickerAdapter(chips, selectedChip));
        // Spacing is added only while the list has none, so repeated results do not stack more
        // spacing.
        if (binding.chipsList.getItemDecorationCount() == 0)
            binding.chipsList.addItemDecoration(new GridSpacingItemDecoration(chips.length, AppUtils.dpToPx(getContext(), 10), false));
        // getTotalValue gives an empty string when no balance has arrived, so the text then shows
        // the format with an empty value.
        binding.totalText.setText(String.format(getString(R.string.x_egp), viewModel.getTotalValue()));
    }

    private void setupDebouncedClicks() {
        // throttleFirst passes the first click and drops the rest for one second, so a quick
        // double tap navigates once.
        RxView.clicks(binding.layoutAbout).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(this::navigateToChips);
    }

    private void setupRedeemButton() {
        binding.redeemText.setOnClickListener(this::onRedeemClick);
    }

    private void observeAccountVerified() {
        UserViewModel.accountVerified.observe(this.getViewLifecycleOwner(), this::onAccountVerifiedChanged);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance, container, false);
            initialize();
        }
        return binding.getRoot();
    }
}
