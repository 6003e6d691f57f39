/*
 * Sets the package-visible userRepository field of a ForgotViewModel from the outside.
 */
package premiumcard.app.views.forgot;

import premiumcard.app.api.rep.UserRepository;

public final class ForgotViewModel_MembersInjector {

    public static void injectUserRepository(ForgotViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

}
