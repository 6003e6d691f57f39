/*
 * Supplies AccessToken objects to Dagger. get passes through proxyProvideAccessToken to
 * provideAccessToken, which asks the NetworkModule and checks the result. Nothing is cached here,
 * so each get reads the token again.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import premiumcard.app.modules.AccessToken;

public final class AccessTokenFactory implements Factory<AccessToken> {
  private final NetworkModule module;

  public AccessTokenFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AccessToken get() {
    return proxyProvideAccessToken(module);
  }

  public static AccessTokenFactory create(NetworkModule module) {
    return new AccessTokenFactory(module);
  }

  public static AccessToken proxyProvideAccessToken(NetworkModule instance) {
    return provideAccessToken(instance);
  }

  public static AccessToken provideAccessToken(NetworkModule instance) {
    AccessToken accessToken = instance.provideAccessToken();
    // A null token fails here with a NullPointerException carrying this message, before it can
    // reach the HTTP client.
    dagger.internal.Preconditions.checkNotNull(accessToken, "Cannot return null from a non-@Nullable @Provides method");
    return accessToken;
  }
}
