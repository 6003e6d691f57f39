/*
 * Sets up certificate pinning for the API at startup and reports the outcome to an
 * SSLRouterCallBack. With no stored pin hash, it downloads a PEM certificate through a client that
 * trusts only the bundled assets/cert.pem. It hashes that certificate's public key into a sha256/
 * pin, stores the pin, rebuilds the app component and then checks the connection. With a stored
 * hash it checks the connection directly. Failed checks are retried and then fall back to renewal,
 * and renewals are retried before SSL failure is reported.
 */
package premiumcard.app.api;

import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.utilities.ErrorLogger;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.utilities.PreferencesManager.PrefKey;

public class SSLHandler {
  SSLRouterCallBack sslRouterCallBack;
  /**
   * Set by injection at the start of each checkForSecureConnection, not in the constructor.
   */
  ApiRepositoryNetwork apiRepositoryNetwork;

  /**
   * All work starts here. Callbacks may arrive later on OkHttp background threads, so the router
   * must not assume the main thread.
   */
  public SSLHandler(SSLRouterCallBack sslRouterCallBack) {
    this.sslRouterCallBack = sslRouterCallBack;

    // read the pinned hash stored by an earlier renewal
    final String hash = PreferencesManager.getInstance().get(PrefKey.HASH, String.class);
    if (hash == null) {
      // if there is no stored pinned hash, then renew the certificate first
      renewCertificate();
    } else {
      // if there is a pinned hash, then we just check for a secure connection to the server
      checkForSecureConnection();
    }
  }

  /**
   * Produces OkHttp's pin format: SHA-256 over the DER-encoded public key, Base64-encoded and
   * prefixed with "sha256/". On any failure it returns an empty string.
   */
  private String extractHash(X509Certificate x509Certificate) {
    try {
      byte[] encoded = x509Certificate.getPublicKey().getEncoded();
      byte[] digest = MessageDigest.getInstance("SHA-256")
        .digest(encoded);
      // Base64.DEFAULT wraps lines and ends with a newline, which is why whitespace is stripped
      // next.
      byte[] bytes = Base64.encode(digest, Base64.DEFAULT);
      String hashed = new String(bytes);
      hashed = hashed.replace(" ", "").replace("\n", "");

      hashed = "sha256/" + hashed;
      return hashed;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  private void pinCertificate(ResponseBody responseBody) {
    try {
      InputStream inputStream = responseBody.byteStream();
      // Only the first certificate in the downloaded PEM is parsed.
      X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
        .generateCertificate(inputStream);
      final String hashed = extractHash(x509Certificate);
      timber.log.Timber.i("Encoded 256 Hash %s", hashed);
      PreferencesManager.getInstance().put(PrefKey.CERT_PUBLIC_KEY, x509Certificate.getPublicKey().toString());
      PreferencesManager.getInstance().put(PrefKey.HASH, hashed);
      // re-build appComponent to provide a pin
      BaseApplication.createAppComponent();
      // test the connection with the new certificate
      checkForSecureConnection();

    } catch (Exception e) {
      e.printStackTrace();
      // Parse and storage failures go through the same retry rules as network failures.
      checkToRenewCertificateIfPossible(e);
    }
  }

  /**
   * Counts renewals started by the retry path; it is static, so the count carries across
   * SSLHandler instances.
   */
  static private int sslRenewalRetryCounter = 0;

  /**
   * Unreachable-host and refused-connection errors go straight to onInternetConnectionFailure
   * without retrying. Other errors start a renewal while the counter is 0, 1 or 2, so there are
   * three extra renewals; at 3 onSSLFailure is reported.
   */
  private void checkToRenewCertificateIfPossible(Exception e) {
    if (e instanceof UnknownHostException || e instanceof ConnectException) {
      sslRouterCallBack.onInternetConnectionFailure();
      return;
    }

    if (sslRenewalRetryCounter < 3) { // try to fix it up to 3 times
      sslRenewalRetryCounter++;
      renewCertificate(); // it renews the certificate
    } else {
      sslRouterCallBack.onSSLFailure(e);
      ErrorLogger.logMessage("SSL Exception " + e.getMessage());
    }
  }

  private void renewCertificate() {
    ErrorLogger.addBreadcrumb("Renew Certificate " + sslRenewalRetryCounter);
    // The download URL's host is also the only hostname the client below accepts.
    String baseUrl = "https://ssl.certs.example/certs/api.certs.example.pem";
    String host = Uri.parse(baseUrl).getHost();
    X509TrustManager trustManager;
    SSLContext sslContext;
    try {
      // load certificate from assets folder
      InputStream inputStream = BaseApplication.getInstance().getAssets().open("cert.pem");
      Certificate ca = CertificateFactory.getInstance("X.509").generateCertificate(inputStream);

      KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
      // Loading with nulls creates an empty keystore, which must happen before an entry can be
      // set.
      keyStore.load(null, null);
      keyStore.setCertificateEntry("server", ca);
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(keyStore);

      // The default factory's first trust manager is an X509TrustManager backed by the one bundled
      // certificate.
      trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
      // init an ssl context with an X509TrustManager including the certificate from the file in assets folder
      sslContext = SSLContext.getInstance("TLSv1.2");
      // Null key managers mean no client certificate, and a null SecureRandom selects the default.
      sslContext.init(null, tmf.getTrustManagers(), null);
    } catch (Exception e) {
      e.printStackTrace();
      ErrorLogger.addBreadcrumb(e.getMessage());
      ErrorLogger.logMessage("RenewCertificate Exception");
      sslRouterCallBack.onSSLFailure(e);
      return;
    }

    OkHttpClient sslHttpClient = new OkHttpClient.Builder()
      .sslSocketFactory(sslContext.getSocketFactory(), trustManager) // trust only the bundled certificate
      .hostnameVerifier((hostname, session) -> {
        return hostname.equals(host);
      })
      .connectTimeout(1, TimeUnit.MINUTES)
      .readTimeout(1, TimeUnit.MINUTES)
      .writeTimeout(1, TimeUnit.MINUTES)
      .build();

    // create a request with a public url from the server end and call it
    Request request = new Request.Builder()
      .url(baseUrl)
      .build();
    Call call = sslHttpClient.newCall(request);
    // Enqueued, so both callbacks run on an OkHttp background thread.
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        ErrorLogger.addBreadcrumb("Failed certificate renewal call " + call.request().body());
        checkToRenewCertificateIfPossible(e);
      }

      @Override
      public void onResponse(Call call, Response response) {
        // now we want to extract the public key and extract it as a SHA-256 pin
        pinCertificate(response.body());
      }
    });
  }

  /**
   * Counts repeat connection checks; it is static, like the renewal counter.
   */
  static private int checkForSecureConnectionCounter = 0;

  public void checkForSecureConnection() {

    ErrorLogger.addBreadcrumb("CheckForSecureConnection " + checkForSecureConnectionCounter);
    // Injecting on every check means the repository comes from the current component, which
    // pinCertificate may have just rebuilt.
    BaseApplication.getAppComponent().inject(this);
    apiRepositoryNetwork.checkConnection(new QuickCallBack() {
      @Override
      public void onDone() {
        ErrorLogger.addBreadcrumb("CheckForSecureConnection Success");
        sslRouterCallBack.onSuccess();
      }

      @Override
      public void onFailed(Exception e) {
        e.printStackTrace();
        // With the counter at 0, 1 and 2 the check is repeated, so four failures in all lead to
        // the renewal path.
        if (checkForSecureConnectionCounter < 3) {
          checkForSecureConnection();
          checkForSecureConnectionCounter++;
        } else {
          checkToRenewCertificateIfPossible(e);
        }
      }
    });
  }

  /**
   * Outcome sink: exactly one of these is called at the end of a handling path.
   */
  public interface SSLRouterCallBack {
    void onInternetConnectionFailure();

    void onSSLFailure(Exception e);

    void onSuccess();
  }
}
