package premiumcard.app.views.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.OTPRepository;

/**
 * Writes the fields directly, so apiService and otpRepository must stay non-private in
 * BalanceViewModel.
 */
public final class BalanceViewModelMembersInjector implements MembersInjector<BalanceViewModel> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<OTPRepository> otpRepositoryProvider;

    public BalanceViewModelMembersInjector(Provider<ApiService> apiServiceProvider, Provider<OTPRepository> otpRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.otpRepositoryProvider = otpRepositoryProvider;
    }

    @Override
    public void injectMembers(BalanceViewModel instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectOtpRepository(instance, otpRepositoryProvider.get());
    }

    public static void injectApiService(BalanceViewModel balanceViewModel, ApiService apiService) {
        balanceViewModel.apiService = apiService;
    }

    public static void injectOtpRepository(BalanceViewModel balanceViewModel, OTPRepository otpRepository) {
        balanceViewModel.otpRepository = otpRepository;
    }
}
