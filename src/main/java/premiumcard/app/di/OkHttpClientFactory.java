/*
 * Feeds NetworkModule.provideOkHttpClient from seven providers. get passes all of them to
 * proxyProvideOkHttpClient, which resolves each provider once; provideOkHttpClient then builds the
 * client and rejects null. Because providers are resolved per call, every get builds a new client
 * with whatever token, cache, pinner and interceptors the providers yield at that moment. The
 * constructor only stores the providers and resolves none of them, so creating the factory builds
 * no network objects.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.modules.AccessToken;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Each provider field matches one provideOkHttpClient parameter; the constructor and create take
   * them by position, in the same order as that signature.
   */
  private final Provider<ConnectionSpec> connectionSpecProvider;

  /**
   * Resolved once per client. The header interceptor captures the resulting AccessToken, so a
   * client keeps the token object it was built with.
   */
  private final Provider<AccessToken> accessTokenProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  /**
   * Resolved when the client is built, so a hash stored afterwards affects only clients from later
   * get calls.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<ConnectionSpec> connectionSpecProvider,
      Provider<AccessToken> accessTokenProvider, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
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
      Provider<ConnectionSpec> connectionSpecProvider, Provider<AccessToken> accessTokenProvider,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new OkHttpClientFactory(module, connectionSpecProvider, accessTokenProvider, cacheProvider, loggingInterceptorProvider, dispatcherProvider, accessTokenInterceptorProvider, certificatePinnerProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, Provider<ConnectionSpec> connectionSpecProvider,
      Provider<AccessToken> accessTokenProvider, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    // Java evaluates these get calls left to right, so the connection spec is resolved first and
    // the certificate pinner last. A provider that throws stops the build before the module is
    // called.
    return provideOkHttpClient(instance, connectionSpecProvider.get(), accessTokenProvider.get(), cacheProvider.get(), loggingInterceptorProvider.get(), dispatcherProvider.get(), accessTokenInterceptorProvider.get(), certificatePinnerProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, ConnectionSpec connectionSpec,
      AccessToken accessToken, Cache cache, HttpLoggingInterceptor loggingInterceptor,
      Dispatcher dispatcher, AccessTokenInterceptor accessTokenInterceptor,
      CertificatePinner certificatePinner) {
    OkHttpClient client = instance.provideOkHttpClient(connectionSpec, accessToken, cache, loggingInterceptor, dispatcher, accessTokenInterceptor, certificatePinner);
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
