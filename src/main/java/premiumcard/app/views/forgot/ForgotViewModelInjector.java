package premiumcard.app.views.forgot;

import f.a;

import premiumcard.app.api.rep.UserRepository;

/**
 * Assigns UserRepository into the package-visible field of ForgotViewModel.
 */
public final class ForgotViewModelInjector implements a<ForgotViewModel> {

    public static void injectUserRepository(ForgotViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

}
