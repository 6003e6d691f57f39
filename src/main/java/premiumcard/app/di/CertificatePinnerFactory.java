/*
 * Supplies the OkHttp CertificatePinner to Dagger through the same get, proxy and provide chain,
 * null-checking the module's result. The pinner is rebuilt on every get, so a hash stored after an
 * earlier call only shows up in pinners made later.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

import okhttp3.CertificatePinner;

public final class CertificatePinnerFactory implements Factory<CertificatePinner> {
  private final NetworkModule module;

  public CertificatePinnerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return proxyProvideCertificatePinner(module);
  }

  public static CertificatePinnerFactory create(NetworkModule module) {
    return new CertificatePinnerFactory(module);
  }

  public static CertificatePinner proxyProvideCertificatePinner(NetworkModule instance) {
    return provideCertificatePinner(instance);
  }

  public static CertificatePinner provideCertificatePinner(NetworkModule instance) {
    CertificatePinner pinner = instance.provideCertificatePinner();
    dagger.internal.Preconditions.checkNotNull(pinner, "Cannot return null from a non-@Nullable @Provides method");
    return pinner;
  }
}
