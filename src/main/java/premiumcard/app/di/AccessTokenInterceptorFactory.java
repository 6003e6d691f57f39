/*
 * Hands Dagger an AccessTokenInterceptor built by NetworkModule. get, the proxy method and
 * provideAccessTokenInterceptor run as one chain. The module creates a new interceptor on every
 * call, and this factory keeps no instance between calls.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import premiumcard.app.api.AccessTokenInterceptor;

public final class AccessTokenInterceptorFactory implements Factory<AccessTokenInterceptor> {
  /**
   * The module whose provider method each get calls; it is set once in the constructor and never
   * replaced.
   */
  private final NetworkModule module;

  public AccessTokenInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AccessTokenInterceptor get() {
    return proxyProvideAccessTokenInterceptor(module);
  }

  public static AccessTokenInterceptorFactory create(NetworkModule module) {
    return new AccessTokenInterceptorFactory(module);
  }

  public static AccessTokenInterceptor proxyProvideAccessTokenInterceptor(
      NetworkModule instance) {
    return provideAccessTokenInterceptor(instance);
  }

  public static AccessTokenInterceptor provideAccessTokenInterceptor(NetworkModule instance) {
    AccessTokenInterceptor interceptor = instance.provideAccessTokenInterceptor();
    // Enforces the non-null contract: a null from the module throws a NullPointerException with
    // this message.
    dagger.internal.Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
