package premiumcard.app.api;

import f.a;

import premiumcard.app.api.rep.ApiRepositoryNetwork;

/**
 * Supplies apiRepositoryNetwork when checkForSecureConnection calls inject. The field must stay
 * non-private for this same-package write.
 */
public final class SSLHandler_MembersInjector implements a<SSLHandler> {
  private final g.a.a<ApiRepositoryNetwork> apiRepositoryNetworkProvider;

  public SSLHandler_MembersInjector(g.a.a<ApiRepositoryNetwork> apiRepositoryNetworkProvider) {
    this.apiRepositoryNetworkProvider = apiRepositoryNetworkProvider;
  }

  public static a<SSLHandler> create(g.a.a<ApiRepositoryNetwork> apiRepositoryNetworkProvider) {
    return new SSLHandler_MembersInjector(apiRepositoryNetworkProvider);
  }

  @Override
  public void injectMembers(SSLHandler instance) {
    injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
  }

  public static void injectApiRepositoryNetwork(SSLHandler instance, ApiRepositoryNetwork apiRepositoryNetwork) {
    instance.apiRepositoryNetwork = apiRepositoryNetwork;
  }
}
