package premiumcard.app.api;

import f.a;

/**
 * Writes the provider's ApiService straight into the package-private field. This is why the field
 * cannot be private.
 */
public final class AccessTokenInterceptor_MembersInjector implements a<AccessTokenInterceptor> {
  private final g.a.a<ApiService> apiServiceProvider;

  public AccessTokenInterceptor_MembersInjector(g.a.a<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a<AccessTokenInterceptor> create(g.a.a<ApiService> apiServiceProvider) {
    return new AccessTokenInterceptor_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AccessTokenInterceptor instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AccessTokenInterceptor instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
