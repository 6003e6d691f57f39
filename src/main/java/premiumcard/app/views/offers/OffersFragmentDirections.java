/*
 * Navigation directions from the offers screen to the vendor screen, carrying a vendor id and a
 * vendor image as string arguments. The setters store values in a map and return the same object
 * for chaining. getArguments converts the map into a Bundle for NavController, and equals,
 * hashCode and toString cover both arguments together with the action id.
 */
package premiumcard.app.views.offers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import premiumCard.app.R;

public class OffersFragmentDirections {

  @NonNull
  public static ActionOffersFragmentToVendorFragment actionToVendor() {
    return new ActionOffersFragmentToVendorFragment();
  }

  public static class ActionOffersFragmentToVendorFragment implements NavDirections {
    /**
     * The map is keyed by argument name; a key is present only after its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionOffersFragmentToVendorFragment() {
    }

    @NonNull
    public ActionOffersFragmentToVendorFragment setVendorId(@NonNull String vendorId) {
      // Null is refused at run time as well as by the non-null annotation.
      if (vendorId == null) {
        throw new IllegalArgumentException("Argument \"vendor_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor_id", vendorId);
      return this;
    }

    @NonNull
    public ActionOffersFragmentToVendorFragment setVendorImage(@NonNull String vendorImage) {
      if (vendorImage == null) {
        throw new IllegalArgumentException("Argument \"vendor_image\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor_image", vendorImage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Unset arguments are written as a single space rather than left out, so the Bundle always
      // holds both keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("vendor_id")) {
        String vendorId = (String) arguments.get("vendor_id");
        __result.putString("vendor_id", vendorId);
      } else {
        __result.putString("vendor_id", " ");
      }
      if (arguments.containsKey("vendor_image")) {
        String vendorImage = (String) arguments.get("vendor_image");
        __result.putString("vendor_image", vendorImage);
      } else {
        __result.putString("vendor_image", " ");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offersFragment_to_vendorFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVendorId() {
      // Returns null when setVendorId has not been called; the single-space default applies only
      // inside getArguments.
      return (String) arguments.get("vendor_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVendorImage() {
      return (String) arguments.get("vendor_image");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersFragmentToVendorFragment that = (ActionOffersFragmentToVendorFragment) object;
      // Presence and value are compared separately for each key, so an unset argument never equals
      // a set one.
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
      int result = 1;
      // With both arguments unset, this gives 31*(31*(31*1+0)+0)+actionId, that is 29791 plus the
      // action id.
      result = 31 * result + (getVendorId() != null ? getVendorId().hashCode() : 0);
      result = 31 * result + (getVendorImage() != null ? getVendorImage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOffersFragmentToVendorFragment(actionId=" + getActionId() + "){"
          + "vendorId=" + getVendorId()
          + ", vendorImage=" + getVendorImage()
          + "}";
    }
  }
}
