package premiumcard.app.di;

import f.b.b;

import g.a.a;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.OTPRepository;

/**
 * Each get() fetches an ApiService from apiServiceProvider and wraps it in a new OTPRepository.
 * Whether repositories share a service depends on that provider.
 */
public final class OTPRepositoryFactory implements b<OTPRepository> {
  private final NetworkModule module;

  private final a<ApiService> apiServiceProvider;

  public OTPRepositoryFactory(NetworkModule module, a<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OTPRepository get() {
    return proxyProvideOTPRepository(module, apiServiceProvider);
  }

  public static OTPRepositoryFactory create(NetworkModule module,
      a<ApiService> apiServiceProvider) {
    return new OTPRepositoryFactory(module, apiServiceProvider);
  }

  public static OTPRepository proxyProvideOTPRepository(NetworkModule instance,
      a<ApiService> apiServiceProvider) {
    return provideOTPRepository(instance, apiServiceProvider.get());
  }

  public static OTPRepository provideOTPRepository(NetworkModule instance, ApiService apiService) {
    OTPRepository repository = instance.provideOTPRepository(apiService);
    f.b.d_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
