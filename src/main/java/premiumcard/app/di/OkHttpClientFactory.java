package premiumcard.app.di;

import f.b.b;

import g.a.a;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.modules.AccessToken;

/**
 * Nothing is kept between calls. Each get() builds a new client from whatever the seven providers
 * return at that moment.
 */
public final class OkHttpClientFactory implements b<OkHttpClient> {
  private final NetworkModule module;

  private final a<ConnectionSpec> connectionSpecProvider;

  private final a<AccessToken> accessTokenProvider;

  private final a<Cache> cacheProvider;

  private final a<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final a<Dispatcher> dispatcherProvider;

  private final a<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final a<CertificatePinner> certificatePinnerProvider;

  /**
   * Argument order must match provideOkHttpClient: spec, token, cache, logging interceptor,
   * dispatcher, access token interceptor, pinner.
   */
  public OkHttpClientFactory(NetworkModule module, a<ConnectionSpec> connectionSpecProvider,
      a<AccessToken> accessTokenProvider, a<Cache> cacheProvider,
      a<HttpLoggingInterceptor> loggingInterceptorProvider,
      a<Dispatcher> dispatcherProvider, a<AccessTokenInterceptor> accessTokenInterceptorProvider,
      a<CertificatePinner> certificatePinnerProvider) {
    this.module = module;
    this.connectionSpecProvider = connectionSpecProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, connectionSpecProvider, accessTokenProvider, cacheProvider, loggingInterceptorProvider, dispatcherProvider, accessTokenInterceptorProvider, certificatePinnerProvider);
  }

  public static OkHttpClientFactory create(NetworkModule module,
      a<ConnectionSpec> connectionSpecProvider, a<AccessToken> accessTokenProvider,
      a<Cache> cacheProvider, a<HttpLoggingInterceptor> loggingInterceptorProvider,
      a<Dispatcher> dispatcherProvider, a<AccessTokenInterceptor> accessTokenInterceptorProvider,
      a<CertificatePinner> certificatePinnerProvider) {
    return new OkHttpClientFactory(module, connectionSpecProvider, accessTokenProvider, cacheProvider, loggingInterceptorProvider, dispatcherProvider, accessTokenInterceptorProvider, certificatePinnerProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, a<ConnectionSpec> connectionSpecProvider,
      a<AccessToken> accessTokenProvider, a<Cache> cacheProvider,
      a<HttpLoggingInterceptor> loggingInterceptorProvider,
      a<Dispatcher> dispatcherProvider, a<AccessTokenInterceptor> accessTokenInterceptorProvider,
      a<CertificatePinner> certificatePinnerProvider) {
    // Every provider is asked for its value here, in argument order, only when a client is built.
    // With AccessTokenFactory and CertificatePinnerFactory behind them, the token and pin reflect
    // preferences as they stand now.
    return provideOkHttpClient(instance, connectionSpecProvider.get(), accessTokenProvider.get(), cacheProvider.get(), loggingInterceptorProvider.get(), dispatcherProvider.get(), accessTokenInterceptorProvider.get(), certificatePinnerProvider.get());
  }

  /**
   * Takes already resolved values, for callers that hold them instead of providers.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, ConnectionSpec connectionSpec,
      AccessToken accessToken, Cache cache, HttpLoggingInterceptor loggingInterceptor,
      Dispatcher dispatcher, AccessTokenInterceptor accessTokenInterceptor,
      CertificatePinner certificatePinner) {
    OkHttpClient client = instance.provideOkHttpClient(connectionSpec, accessToken, cache, loggingInterceptor, dispatcher, accessTokenInterceptor, certificatePinner);
    f.b.d_2.c(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
