package premiumcard.app.views.otp;

import dagger.MembersInjector;

import premiumcard.app.api.rep.OTPRepository;

public final class OtpViewModelMembersInjector implements MembersInjector<OtpViewModel> {
  private final javax.inject.Provider<OTPRepository> repositoryProvider;

  public OtpViewModelMembersInjector(javax.inject.Provider<OTPRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(OtpViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * This writes the package-private field directly, so otpRepository must stay non-private and in
   * this package.
   */
  public static void injectRepository(OtpViewModel instance, OTPRepository repository) {
    instance.otpRepository = repository;
  }
}
