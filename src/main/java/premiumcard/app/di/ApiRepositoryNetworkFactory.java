/*
 * Builds an ApiRepositoryNetwork for Dagger from the NetworkModule and an ApiService provider. get
 * forwards the provider to the proxy method, which resolves one ApiService and passes it to
 * provideApiRepositoryNetwork. There the module wraps the service, and the result is null-checked.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class ApiRepositoryNetworkFactory implements Factory<ApiRepositoryNetwork> {
  private final NetworkModule module;

  /**
   * Stored unresolved, so no ApiService is requested until a repository is asked for, not when the
   * factory is constructed.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ApiRepositoryNetworkFactory(NetworkModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepositoryNetwork get() {
    return proxyProvideApiRepositoryNetwork(module, apiServiceProvider);
  }

  public static ApiRepositoryNetworkFactory create(NetworkModule module,
      Provider<ApiService> apiServiceProvider) {
    return new ApiRepositoryNetworkFactory(module, apiServiceProvider);
  }

  public static ApiRepositoryNetwork proxyProvideApiRepositoryNetwork(NetworkModule instance,
      Provider<ApiService> apiServiceProvider) {
    // Calls the provider once per repository; whether two repositories share a service depends on
    // what the provider returns each time.
    return provideApiRepositoryNetwork(instance, apiServiceProvider.get());
  }

  public static ApiRepositoryNetwork provideApiRepositoryNetwork(NetworkModule instance,
      ApiService apiService) {
    ApiRepositoryNetwork network = instance.provideApiRepositoryNetwork(apiService);
    dagger.internal.Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
    return network;
  }
}
