package premiumcard.app.di;

import f.b.b;

import g.a.a;

import okhttp3.OkHttpClient;

import premiumcard.app.api.ApiService;

/**
 * Each get() takes a client from okHttpClientProvider and builds a new ApiService on it. The base
 * address is chosen at that moment from StartupGuard.started.
 */
public final class ApiServiceFactory implements b<ApiService> {
  private final NetworkModule module;

  private final a<OkHttpClient> okHttpClientProvider;

  public ApiServiceFactory(NetworkModule module, a<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return proxyProvideApiService(module, okHttpClientProvider);
  }

  public static ApiServiceFactory create(NetworkModule module,
      a<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceFactory(module, okHttpClientProvider);
  }

  public static ApiService proxyProvideApiService(NetworkModule instance,
      a<OkHttpClient> okHttpClientProvider) {
    return provideApiService(instance, okHttpClientProvider.get());
  }

  public static ApiService provideApiService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    ApiService service = instance.provideApiService(okHttpClient);
    f.b.d_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
