package premiumcard.app.views.otp;

import f.a;

import premiumcard.app.api.rep.OTPRepository;

public final class OtpViewModelMembersInjector implements a<OtpViewModel> {
  /**
   * This writes the package-private field directly, so otpRepository must stay non-private and in
   * this package.
   */
  public static void injectRepository(OtpViewModel instance, OTPRepository repository) {
    instance.otpRepository = repository;
  }
}
