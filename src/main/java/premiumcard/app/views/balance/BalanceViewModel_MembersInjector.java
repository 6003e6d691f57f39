/*
 * Assigns the two dependencies of a BalanceViewModel; being in the same package lets it write the
 * package-private fields apiService and otpRepository.
 */
package premiumcard.app.views.balance;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.OTPRepository;

public final class BalanceViewModel_MembersInjector {

    public static void injectApiService(BalanceViewModel balanceViewModel, ApiService apiService) {
        balanceViewModel.apiService = apiService;
    }

    public static void injectOtpRepository(BalanceViewModel balanceViewModel, OTPRepository otpRepository) {
        balanceViewModel.otpRepository = otpRepository;
    }
}
