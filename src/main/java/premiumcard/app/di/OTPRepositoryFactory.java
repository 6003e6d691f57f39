/*
 * Builds an OTPRepository for Dagger. get forwards the ApiService provider to
 * proxyProvideOTPRepository, which resolves one service and hands it to provideOTPRepository.
 * There the NetworkModule wraps it, and a null result throws.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.OTPRepository;

public final class OTPRepositoryFactory implements Factory<OTPRepository> {
  private final NetworkModule module;

  /**
   * Kept as a provider, so no ApiService is produced until a repository is requested.
   */
  private final Provider<ApiService> apiServiceProvider;

  public OTPRepositoryFactory(NetworkModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OTPRepository get() {
    return proxyProvideOTPRepository(module, apiServiceProvider);
  }

  public static OTPRepositoryFactory create(NetworkModule module,
      Provider<ApiService> apiServiceProvider) {
    return new OTPRepositoryFactory(module, apiServiceProvider);
  }

  public static OTPRepository proxyProvideOTPRepository(NetworkModule instance,
      Provider<ApiService> apiServiceProvider) {
    // One provider get per repository; two repositories made here hold different services if the
    // provider returns a new one each time.
    return provideOTPRepository(instance, apiServiceProvider.get());
  }

  public static OTPRepository provideOTPRepository(NetworkModule instance, ApiService apiService) {
    OTPRepository repository = instance.provideOTPRepository(apiService);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
