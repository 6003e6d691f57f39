/*
 * Dagger members injector that sets AccessTokenInterceptor's package-private apiService field from
 * a Provider. That field is the one the interceptor checks for null before asking the app
 * component to inject it.
 */
package premiumcard.app.api;

import dagger.MembersInjector;

public final class AccessTokenInterceptor_MembersInjector implements MembersInjector<AccessTokenInterceptor> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public AccessTokenInterceptor_MembersInjector(javax.inject.Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AccessTokenInterceptor> create(javax.inject.Provider<ApiService> apiServiceProvider) {
    return new AccessTokenInterceptor_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AccessTokenInterceptor instance) {
    // Each injection calls get() again; whether the same ApiService comes back depends on the
    // provider's scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AccessTokenInterceptor instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
