/*
 * Shows the account screen: the card balance with its installments, and the list of transactions,
 * each loaded through its own LiveData in AccountViewModel. onCreateView inflates the layout only
 * the first time and subscribes both streams. Later calls return the same root without observing
 * again. Each show method first calls ShimmerUtils.showContent on the shimmer view and container.
 * It then either binds data or writes a message into the matching error text view.
 */
package premiumcard.app.views.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractBalanceBinding;
import premiumcard.app.modules.Balance;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.TransactionsResponse;
import premiumcard.app.utilities.ShimmerUtils;

public class AccountFragment extends Fragment {
    /**
     * Survives view recreation; when it is already set, onCreateView skips inflation and setup.
     */
    private AbstractBalanceBinding binding;
    private AccountViewModel viewModel;

    private void setUpViewModel() {
        viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        observeBalance();
        observeTransactions();
        setBackListener();
    }

    private void observeBalance() {
        viewModel.getBalance().observe(getViewLifecycleOwner(), this::showBalance);
    }

    private void observeTransactions() {
        viewModel.getTransactions().observe(getViewLifecycleOwner(), this::showTransactions);
    }

    private void showBalance(MainApiResponse response) {
        // Called before the success check, so it runs on errors too, whichever of the two
        // responses arrives first.
        ShimmerUtils.showContent(binding.shimmerHeader.shimmerView, binding.containerLayout);
        if (response.isSuccessful()) {
            binding.setBalance((Balance) response.getData());
            // The same Balance also feeds installmentsList, with the ten installment entries built
            // by the view model.
            binding.installmentsList.setAdapter(new InstallmentAdapter(viewModel.buildInstallments((Balance) response.getData())));
        } else {
            // Balance errors are written into installmentsErrorText, not shown as a toast.
            showMessage(binding.installmentsErrorText, response.getError());
        }
    }

    private void showTransactions(MainApiResponse response) {
        ShimmerUtils.showContent(binding.shimmerHeader.shimmerView, binding.containerLayout);
        if (response.isSuccessful()) {
            // A null or zero-length transactions array counts as empty and shows the
            // no-transactions string instead of setting an adapter. As a result,
            // TransactionAdapter is only built with at least one item.
            if (((TransactionsResponse) response.getData()).getTransactions() == null || ((TransactionsResponse) response.getData()).getTransactions().length == 0)
                showMessage(binding.transactionsErrorText, getString(R.string.no_transactions_message));
            else
                binding.transactionsList.setAdapter(new TransactionAdapter(((TransactionsResponse) response.getData()).getTransactions()));
        } else {
            showMessage(binding.transactionsErrorText, response.getError());
        }
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    private void setBackListener() {
        binding.imageBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * Shared by both error paths; it makes the given text view visible before setting the message.
     */
    private void showMessage(TextView errorText, String message) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
            setUpViewModel();
        }
        return binding.getRoot();
    }
}
