/*
 * Static setter that assigns AccountViewModel's protected repository field from within the same
 * package.
 */
package premiumcard.app.views.account;

import premiumcard.app.api.rep.OTPRepository;

public final class AccountViewModel_MembersInjector {

    public static void injectRepository(AccountViewModel instance, OTPRepository repository) {
        instance.repository = repository;
    }
}
