/*
 * Supplies an HttpLoggingInterceptor to Dagger through get, the proxy method and
 * provideHttpLoggingInterceptor, and rejects a null result. On every call the module builds a new
 * interceptor that writes to HttpLogger at BODY level.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The module instance whose provider method each get calls; it is fixed at construction.
   */
  private final NetworkModule module;

  public HttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptorFactory create(NetworkModule module) {
    return new HttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(NetworkModule instance) {
    return provideHttpLoggingInterceptor(instance);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance) {
    HttpLoggingInterceptor interceptor = instance.provideHttpLoggingInterceptor();
    dagger.internal.Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
