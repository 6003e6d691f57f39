/*
 * Produces the Retrofit ApiService for Dagger. get hands the OkHttpClient provider to
 * proxyProvideApiService, which resolves a client and passes it to provideApiService. The module
 * builds the Retrofit service around that client, and the result is null-checked.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import premiumcard.app.api.ApiService;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * Resolved on every get, so each ApiService built here sits on whatever client the provider
   * yields then; the module also picks the base URL at that moment.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return proxyProvideApiService(module, okHttpClientProvider);
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceFactory(module, okHttpClientProvider);
  }

  public static ApiService proxyProvideApiService(NetworkModule instance,
      Provider<OkHttpClient> okHttpClientProvider) {
    return provideApiService(instance, okHttpClientProvider.get());
  }

  public static ApiService provideApiService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    ApiService service = instance.provideApiService(okHttpClient);
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
