/*
 * Logs Firebase Analytics events for vendor actions, each carrying the vendor's id and name; a
 * null vendor logs nothing.
 */
package premiumcard.app.utilities;

import android.os.Bundle;

import premiumcard.app.BaseApplication;
import premiumcard.app.modules.Vendor;

public class VendorAnalytics {

  public static void logFavoriteEvent(Vendor vendor, boolean shouldFavorite) {
    if (vendor == null)
      return;
    // The event name becomes VendorFavorite or VendorUnFavorite depending on shouldFavorite.
    String suffix = "";
    if (!shouldFavorite)
      suffix = "UnFavorite";
    else
      suffix = "Favorite";
    Bundle bundle = new Bundle();
    bundle.putString("VendorId", vendor.getId());
    bundle.putString("VendorName", vendor.getName());
    BaseApplication.getFirebaseAnalytics().logEvent("Vendor" + suffix, bundle);
  }

  public static void logVendorVisit(Vendor vendor) {
    if (vendor == null)
      return;
    Bundle bundle = new Bundle();
    bundle.putString("VendorId", vendor.getId());
    bundle.putString("VendorName", vendor.getName());
    BaseApplication.getFirebaseAnalytics().logEvent("VendorVisit", bundle);
  }
}
