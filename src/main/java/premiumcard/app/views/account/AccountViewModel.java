/*
 * Provides the account screen's balance and transactions from the injected OTPRepository. It also
 * reshapes a Balance into a list of ten installment entries for InstallmentAdapter.
 */
package premiumcard.app.views.account;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.modules.Balance;
import premiumcard.app.modules.Installment;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.TransactionsResponse;
import premiumcard.app.views.parents.BaseViewModel;

public class AccountViewModel extends BaseViewModel {
    /**
     * Set by AccountViewModel_MembersInjector. Both getters read it, so it must be filled before
     * the fragment observes.
     */
    protected OTPRepository repository;

    public AccountViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    public MutableLiveData<MainApiResponse<Balance>> getBalance() {
        return repository.getBalance();
    }

    public MutableLiveData<MainApiResponse<TransactionsResponse>> getTransactions() {
        return repository.getTransactions();
    }

    /**
     * Always returns exactly ten entries, in order one to ten, each pairing a numbered name getter
     * with the matching amount getter. For example, index 0 holds installment1_name with
     * installment1, and index 9 holds installment10_name with installment10. No entry is skipped
     * when a name or amount is empty. The balance must not be null.
     */
    public ArrayList<Installment> buildInstallments(Balance balance) {
        ArrayList<Installment> installments = new ArrayList<>();
        installments.add(new Installment(balance.getInstallment1_name(), balance.getInstallment1()));
        installments.add(new Installment(balance.getInstallment2_name(), balance.getInstallment2()));
        installments.add(new Installment(balance.getInstallment3_name(), balance.getInstallment3()));
        installments.add(new Installment(balance.getInstallment4_name(), balance.getInstallment4()));
        installments.add(new Installment(balance.getInstallment5_name(), balance.getInstallment5()));
        installments.add(new Installment(balance.getInstallment6_name(), balance.getInstallment6()));
        installments.add(new Installment(balance.getInstallment7_name(), balance.getInstallment7()));
        installments.add(new Installment(balance.getInstallment8_name(), balance.getInstallment8()));
        installments.add(new Installment(balance.getInstallment9_name(), balance.getInstallment9()));
        installments.add(new Installment(balance.getInstallment10_name(), balance.getInstallment10()));
        return installments;
    }
}
