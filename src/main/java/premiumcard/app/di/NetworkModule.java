/*
 * Builds the app's HTTP stack. First comes an OkHttp client with fixed headers, a bearer token, an
 * offline cache rule, a short response lifetime, TLS 1.2, certificate pinning and two-minute
 * timeouts. On top of it sit a Retrofit ApiService and the repositories that wrap that service.
 * Each provide method is called by its matching factory, and the factories chain results, so
 * provideOkHttpClient receives the token, cache, dispatcher, spec, pinner and interceptor produced
 * here. Both provideApiService and provideOkHttpClient read StartupGuard.started: when it is set,
 * the base URL points at a local plain-HTTP server and the client also accepts cleartext
 * connections.
 */
package premiumcard.app.di;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import premiumcard.app.BaseApplication;
import premiumcard.app.StartupGuard;
import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.HttpLogger;
import premiumcard.app.utilities.PreferencesManager;

public class NetworkModule {

    public NetworkModule(Application application) {
    }

    /**
     * Loads the saved token from preferences. When none is stored it returns a fresh AccessToken
     * instead of null, so the factory's null check passes and the header step still has an object
     * to query.
     */
    public AccessToken provideAccessToken(){
        AccessToken accessToken = PreferencesManager.getInstance().get(PreferencesManager.PrefKey.ACCESS_TOKEN, AccessToken.class);
        if(accessToken==null){
            Timber.i("Access token not exist");
            return new AccessToken();
        }else {
            Timber.i("Access token exist");
            return accessToken;
        }
    }

    /**
     * Reads StartupGuard.started at call time, so a service built while the flag is set targets
     * the local server for its whole lifetime. Appending v2/ keeps the trailing slash Retrofit
     * requires of a base URL.
     */
    public ApiService provideApiService(OkHttpClient okHttpClient) {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        String baseUrl;

        if (StartupGuard.started.get()) {
            baseUrl = "http://localhost:8080/api/";
        } else {
            baseUrl = "https://backend.example/api/";
        }

        return builder
                .baseUrl(baseUrl + "v2/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ApiService.class);
    }

    public ApiRepositoryNetwork provideApiRepositoryNetwork(ApiService apiService) {
        return new ApiRepositoryNetwork(apiService);
    }

    /**
     * Stores responses in the http-cache folder of the app cache directory, capped at 10 × 1024 ×
     * 1024 = 10,485,760 bytes. The two cache interceptors decide what may be served from it.
     */
    public Cache provideCache() {
        return new Cache(new File(BaseApplication.getInstance().getCacheDir(), "http-cache"),
                10 * 1024 * 1024); // 10 MB
    }


    public Dispatcher provideDispatcher() {
        return new Dispatcher();
    }

    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    /**
     * Starts from MODERN_TLS but narrows protocol versions to TLS 1.2 alone, so a handshake either
     * negotiates 1.2 or fails.
     */
    public ConnectionSpec provideConnectionSpec() {
        return new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS

        )
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();
    }

    // Without a connection, allow answers from the cache up to seven days old
    public static Interceptor provideOfflineCacheInterceptor() {
        // Added as an application interceptor, it runs before the cache. The Cache-Control it puts
        // on the request therefore decides what the cache may serve, while online requests pass
        // through untouched.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                if (!AppUtils.isNetworkConnected(BaseApplication.getInstance())) {
                    CacheControl cacheControl = new CacheControl.Builder()
                            .maxStale(7, TimeUnit.DAYS)
                            .build();

                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }

                return chain.proceed(request);
            }
        };
    }

    /**
     * As a network interceptor it sees server responses before they are stored, and it replaces
     * their Cache-Control with max-age=30. A response fetched at second 0 is reused until second
     * 30; after that a new request goes to the server unless the offline rule allows stale data.
     */
    public static Interceptor provideNetworkCacheInterceptor() {

        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());

                CacheControl cacheControl = new CacheControl.Builder()
                        .maxAge(30, TimeUnit.SECONDS)
                        .build();

                return response.newBuilder()
                        .header("Cache-Control", cacheControl.toString())
                        .build();
            }
        };
    }

    public AccessTokenInterceptor provideAccessTokenInterceptor() {
        return new AccessTokenInterceptor();
    }


    // Pins the API host only when a hash has been stored
    public CertificatePinner provideCertificatePinner() {
        // The pinned host comes from the remote base URL, so a local base URL is not pinned.
        String host =  Uri.parse("https://backend.example/api/").getHost();
        String hash =  PreferencesManager.getInstance().get(PreferencesManager.PrefKey.HASH, String.class);
        CertificatePinner.Builder builder=new CertificatePinner.Builder();
        // With no stored hash the builder stays empty and the pinner checks nothing. A stored
        // value must use a pin prefix OkHttp accepts, such as sha256/, or add throws
        // IllegalArgumentException.
        if(hash!=null) builder.add(host,hash);
        return builder.build();
    }

    /**
     * Application interceptors run in the order added: headers and bearer token first, then the
     * offline cache rule, then accessTokenInterceptor. The network cache interceptor runs only for
     * requests that reach the server.
     */
    public OkHttpClient provideOkHttpClient(ConnectionSpec connectionSpec, AccessToken accessToken, Cache cache, HttpLoggingInterceptor httpLoggingInterceptor, Dispatcher dispatcher,  AccessTokenInterceptor accessTokenInterceptor, CertificatePinner certificatePinner) {

        // When StartupGuard.started is set, the client allows the TLS spec and CLEARTEXT, matching
        // the plain-HTTP URL chosen under the same flag. Otherwise only the TLS spec is allowed,
        // and plain-HTTP calls fail.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectionSpecs(StartupGuard.started.get() ? java.util.Arrays.asList(connectionSpec, ConnectionSpec.CLEARTEXT) : Collections.<ConnectionSpec>singletonList(connectionSpec))

                .addInterceptor(chain -> {
                    Request original = chain.request();

                    Request.Builder requestBuilder = original.newBuilder();
                    // addHeader appends rather than replaces, so a request that already carries
                    // one of these headers ends up with two values.
                    requestBuilder.addHeader("Accept", "application/json");
                    requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");
                    requestBuilder.addHeader("Connection", "close");

                    requestBuilder.addHeader("User-Agent", "Android/21092115");
                    String selectedLocale = PreferencesManager.getInstance().get(
                            PreferencesManager.PrefKey.SELECTED_LOCALE, String.class);
                    if (selectedLocale != null && !selectedLocale.equals("")) {
                        requestBuilder.addHeader("X-localization", selectedLocale);
                    }

                    // Reads the AccessToken object captured when the client was built, not the
                    // preferences, each time a request passes through.
                    if (accessToken != null && accessToken.getAccessToken() != null) {
                        requestBuilder.addHeader("Authorization", "Bearer " + accessToken.getAccessToken());
                        Timber.i("Dagger auth added");

                    }
                    Request request = requestBuilder.build();

                    return chain.proceed(request);
                })


            .addInterceptor(provideOfflineCacheInterceptor())
            .addInterceptor(accessTokenInterceptor)
            .addNetworkInterceptor(provideNetworkCacheInterceptor())
            .dispatcher(dispatcher)
                .cache(cache);

        okHttpClientBuilder.connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES);

        okHttpClientBuilder.certificatePinner(certificatePinner);


        return okHttpClientBuilder.build();

    }

    public OTPRepository provideOTPRepository(ApiService apiService){
        return new OTPRepository(apiService);
    }

    public UserRepository provideUserRepository(ApiService apiService){
        return new UserRepository(apiService);
    }

}
