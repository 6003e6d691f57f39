package premiumcard.app.di;

import f.b.b;

import premiumcard.app.modules.AccessToken;

/**
 * Each get() goes back to NetworkModule.provideAccessToken. So preferences are read again, and a
 * stored or new token is returned every time.
 */
public final class AccessTokenFactory implements b<AccessToken> {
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
    f.b.d_2.c(accessToken, "Cannot return null from a non-@Nullable @Provides method");
    return accessToken;
  }
}
