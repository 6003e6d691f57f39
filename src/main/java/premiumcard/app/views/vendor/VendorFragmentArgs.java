/*
 * Reads the vendor screen's two string arguments, vendor_id and vendor_image, from a Bundle into a
 * map and exposes them with value-based equals, hashCode and toString. A missing key yields a
 * single space, and a key present with a null value throws IllegalArgumentException. After
 * fromBundle returns, both keys are therefore present and non-null.
 */
package premiumcard.app.views.vendor;

import android.os.Bundle;

import java.util.HashMap;

public class VendorFragmentArgs {
  private final HashMap arguments = new HashMap();

  private VendorFragmentArgs() {
  }

  public static VendorFragmentArgs fromBundle(Bundle bundle) {
    VendorFragmentArgs __result = new VendorFragmentArgs();
    bundle.setClassLoader(VendorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vendor_id")) {
      String vendorId;
      vendorId = bundle.getString("vendor_id");
      if (vendorId == null) {
        throw new IllegalArgumentException("Argument \"vendor_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vendor_id", vendorId);
    } else {
        // A missing id becomes a single space rather than null, so getVendorId on an object built
        // here never returns null.
        __result.arguments.put("vendor_id", " ");
    }
    if (bundle.containsKey("vendor_image")) {
      String vendorImage;
      vendorImage = bundle.getString("vendor_image");
      if (vendorImage == null) {
        throw new IllegalArgumentException("Argument \"vendor_image\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vendor_image", vendorImage);
    } else {
        __result.arguments.put("vendor_image", " ");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getVendorId() {
    return (String) arguments.get("vendor_id");
  }

  @SuppressWarnings("unchecked")
  public String getVendorImage() {
    return (String) arguments.get("vendor_image");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VendorFragmentArgs that = (VendorFragmentArgs) object;
    // fromBundle stores both keys, so for objects it builds these presence checks always agree and
    // equality comes down to comparing the two strings.
    if (arguments.containsKey("vendor_id") != that.arguments.containsKey("vendor_id")) {
      return false;
    }
    if (getVendorId() != null ? !getVendorId().equals(that.getVendorId()) : that.getVendorId() != null) {
      return false;
    }
    if (arguments.containsKey("vendor_image") != that.arguments.containsKey("vendor_image")) {
      return false;
    }
    if (getVendorImage() != null ? !getVendorImage().equals(that.getVendorImage()) : that.getVendorImage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With id hash a and image hash b the result is 31*(31+a)+b, so equal objects hash equally.
    result = 31 * result + (getVendorId() != null ? getVendorId().hashCode() : 0);
    result = 31 * result + (getVendorImage() != null ? getVendorImage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VendorFragmentArgs{"
        + "vendorId=" + getVendorId()
        + ", vendorImage=" + getVendorImage()
        + "}";
  }
}
