/*
 * Passes Dagger the ConnectionSpec that NetworkModule builds, via get, proxyProvideConnectionSpec
 * and provideConnectionSpec. The module returns a new spec limited to TLS 1.2 on each call. A null
 * from it stops here with a NullPointerException.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import okhttp3.ConnectionSpec;

public final class ConnectionSpecFactory implements Factory<ConnectionSpec> {
  private final NetworkModule module;

  public ConnectionSpecFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConnectionSpec get() {
    return proxyProvideConnectionSpec(module);
  }

  public static ConnectionSpecFactory create(NetworkModule module) {
    return new ConnectionSpecFactory(module);
  }

  public static ConnectionSpec proxyProvideConnectionSpec(NetworkModule instance) {
    return provideConnectionSpec(instance);
  }

  public static ConnectionSpec provideConnectionSpec(NetworkModule instance) {
    ConnectionSpec spec = instance.provideConnectionSpec();
    dagger.internal.Preconditions.checkNotNull(spec, "Cannot return null from a non-@Nullable @Provides method");
    return spec;
  }
}
