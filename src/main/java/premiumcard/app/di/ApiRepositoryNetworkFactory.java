package premiumcard.app.di;

import f.b.b;

import g.a.a;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

/**
 * Each get() wraps the ApiService from apiServiceProvider in a new ApiRepositoryNetwork.
 */
public final class ApiRepositoryNetworkFactory implements b<ApiRepositoryNetwork> {
  private final NetworkModule module;

  private final a<ApiService> apiServiceProvider;

  public ApiRepositoryNetworkFactory(NetworkModule module, a<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepositoryNetwork get() {
    return proxyProvideApiRepositoryNetwork(module, apiServiceProvider);
  }

  public static ApiRepositoryNetworkFactory create(NetworkModule module,
      a<ApiService> apiServiceProvider) {
    return new ApiRepositoryNetworkFactory(module, apiServiceProvider);
  }

  public static ApiRepositoryNetwork proxyProvideApiRepositoryNetwork(NetworkModule instance,
      a<ApiService> apiServiceProvider) {
    // The service is fetched only when get() runs, not at construction. So this factory can be
    // created before the client chain can produce anything.
    return provideApiRepositoryNetwork(instance, apiServiceProvider.get());
  }

  public static ApiRepositoryNetwork provideApiRepositoryNetwork(NetworkModule instance,
      ApiService apiService) {
    ApiRepositoryNetwork network = instance.provideApiRepositoryNetwork(apiService);
    f.b.d_2.c(network, "Cannot return null from a non-@Nullable @Provides method");
    return network;
  }
}
