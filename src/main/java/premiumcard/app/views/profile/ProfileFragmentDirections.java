/*
 * Builds the navigation action from the profile screen to the vendor screen, carrying a vendor id
 * and a vendor image as strings. VendorAdapter gets an instance from
 * actionProfileFragmentToVendorFragment, sets both values and passes it to NavController.navigate,
 * which reads getActionId and getArguments. Arguments sit in a map until getArguments copies them
 * into a new Bundle.
 */
package premiumcard.app.views.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import premiumCard.app.R;

public class ProfileFragmentDirections {
  public static ActionProfileFragmentToVendorFragment actionProfileFragmentToVendorFragment() {
    return new ActionProfileFragmentToVendorFragment();
  }

  public static class ActionProfileFragmentToVendorFragment implements NavDirections {
    /**
     * Raw map keyed by the Bundle keys vendor_id and vendor_image; only Strings are ever put in,
     * so the casts in the getters hold.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToVendorFragment() {
    }

    /**
     * Rejects null so a stored value is never null, and returns this so the setters can be
     * chained.
     */
    public ActionProfileFragmentToVendorFragment setVendorId(String vendorId) {
        if (vendorId == null) {
            throw new IllegalArgumentException("Argument \"vendor_id\" is marked as non-null but was passed a null value.");
        }
        arguments.put("vendor_id", vendorId);
        return this;
    }

    public ActionProfileFragmentToVendorFragment setVendorImage(String vendorImage) {
        if (vendorImage == null) {
            throw new IllegalArgumentException("Argument \"vendor_image\" is marked as non-null but was passed a null value.");
        }
        arguments.put("vendor_image", vendorImage);
        return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_vendorFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
        if (arguments.containsKey("vendor_id")) {
            String vendorId = (String) arguments.get("vendor_id");
            __outBundle.putString("vendor_id", vendorId);
        } else {
            // An unset argument is written as a string of one space rather than left out, so the
            // Bundle always has both keys.
            __outBundle.putString("vendor_id", " ");
        }
        if (arguments.containsKey("vendor_image")) {
            String vendorImage = (String) arguments.get("vendor_image");
            __outBundle.putString("vendor_image", vendorImage);
        } else {
            __outBundle.putString("vendor_image", " ");
        }
      return __outBundle;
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
      ActionProfileFragmentToVendorFragment that = (ActionProfileFragmentToVendorFragment) object;
      // Two actions are equal when they agree on which keys are set, on each value, and on the
      // action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes vendor id, vendor image and action id with factor 31; with neither argument set the
      // result is 31*(31*(31*1+0)+0)+actionId, that is 29791 plus the action id.
      int result = 1;
      result = 31 * result + (getVendorId() != null ? getVendorId().hashCode() : 0);
      result = 31 * result + (getVendorImage() != null ? getVendorImage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionProfileFragmentToVendorFragment(actionId=" + getActionId() + "){"
          + "vendorId=" + getVendorId()
          + ", vendorImage=" + getVendorImage()
          + "}";
    }

    /**
     * Returns null when setVendorId was never called, even though getArguments writes a one-space
     * string for that key.
     */
    public String getVendorId() {
      return (String) arguments.get("vendor_id");
    }

    public String getVendorImage() {
      return (String) arguments.get("vendor_image");
    }
  }
}
