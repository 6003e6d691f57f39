/*
 * Assigns the given OTPRepository to the package-private otpRepository field of an OtpViewModel.
 */
package premiumcard.app.views.otp;

import premiumcard.app.api.rep.OTPRepository;

public final class OtpViewModel_MembersInjector {

  public static void injectRepository(OtpViewModel instance, OTPRepository repository) {
    instance.otpRepository = repository;
  }
}
