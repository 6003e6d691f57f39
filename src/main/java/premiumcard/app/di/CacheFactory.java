/*
 * Gives Dagger the OkHttp response Cache by calling NetworkModule.provideCache through get and the
 * proxy method, then rejecting null. Each get asks the module again, and the module creates a new
 * Cache object over the same directory every time.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  public CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return proxyProvideCache(module);
  }

  public static CacheFactory create(NetworkModule module) {
    return new CacheFactory(module);
  }

  public static Cache proxyProvideCache(NetworkModule instance) {
    return provideCache(instance);
  }

  public static Cache provideCache(NetworkModule instance) {
    Cache cache = instance.provideCache();
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
