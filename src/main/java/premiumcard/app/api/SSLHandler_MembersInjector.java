/*
 * Dagger members injector that sets SSLHandler's package-private apiRepositoryNetwork field from a
 * Provider. SSLHandler asks the app component to inject it at the start of each connection check,
 * so the field is assigned again before every check uses it.
 */
package premiumcard.app.api;

import dagger.MembersInjector;

import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class SSLHandler_MembersInjector implements MembersInjector<SSLHandler> {
  private final javax.inject.Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider;

  public SSLHandler_MembersInjector(javax.inject.Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider) {
    this.apiRepositoryNetworkProvider = apiRepositoryNetworkProvider;
  }

  public static MembersInjector<SSLHandler> create(javax.inject.Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider) {
    return new SSLHandler_MembersInjector(apiRepositoryNetworkProvider);
  }

  @Override
  public void injectMembers(SSLHandler instance) {
    // Each call takes a fresh get() and overwrites whatever an earlier injection stored.
    injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
  }

  public static void injectApiRepositoryNetwork(SSLHandler instance, ApiRepositoryNetwork apiRepositoryNetwork) {
    instance.apiRepositoryNetwork = apiRepositoryNetwork;
  }
}
