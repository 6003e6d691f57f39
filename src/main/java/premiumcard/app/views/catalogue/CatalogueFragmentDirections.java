/*
 * Builds the navigation action from the catalogue to the vendor screen, carrying a vendor id and a
 * vendor image as string arguments. Callers get an instance from actionToVendorFragment and set
 * arguments through chaining setters that reject null. They then hand it to a NavController, which
 * reads getActionId and getArguments.
 */
package premiumcard.app.views.catalogue;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import premiumCard.app.R;

public class CatalogueFragmentDirections {
  /**
   * Each call returns a new action with no arguments set.
   */
  public static ActionToVendorFragment actionToVendorFragment() {
    return new ActionToVendorFragment();
  }

  public static class ActionToVendorFragment implements NavDirections {
    /**
     * Holds only the arguments that were set; getArguments fills in a default for missing ones.
     */
    private final HashMap arguments = new HashMap();

    private ActionToVendorFragment() {
    }

    public ActionToVendorFragment setVendorId(String vendorId) {
      // Null is rejected with IllegalArgumentException, so a stored value is never null.
      if (vendorId == null) {
        throw new IllegalArgumentException("Argument \"vendor_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vendor_id", vendorId);
      return this;
    }

    public ActionToVendorFragment setVendorImage(String vendorImage) {
      if (vendorImage == null) {
        throw new IllegalArgumentException("Argument \"vendor_image\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vendor_image", vendorImage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // An unset argument becomes a one-space string in the Bundle, so both keys are always
      // present. The getters instead return null for unset keys.
      if (arguments.containsKey("vendor_id")) {
        String vendor_id = (String) arguments.get("vendor_id");
        __outArguments.putString("vendor_id", vendor_id);
      } else {
        __outArguments.putString("vendor_id", " ");
      }
      if (arguments.containsKey("vendor_image")) {
        String vendor_image = (String) arguments.get("vendor_image");
        __outArguments.putString("vendor_image", vendor_image);
      } else {
        __outArguments.putString("vendor_image", " ");
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_catalogueFragment_to_vendorFragment;
    }

    @SuppressWarnings("unchecked")
    public String getVendorId() {
      return (String) arguments.get("vendor_id");
    }

    @SuppressWarnings("unchecked")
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
      ActionToVendorFragment that = (ActionToVendorFragment) object;
      // Equality needs the same keys set, equal values and the same action id. hashCode uses only
      // the values and the action id, so equal objects always hash alike.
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
      result = 31 * result + (getVendorId() != null ? getVendorId().hashCode() : 0);
      result = 31 * result + (getVendorImage() != null ? getVendorImage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCatalogueFragmentToVendorFragment(actionId=" + getActionId() + "){"
          + "vendorId=" + getVendorId()
          + ", vendorImage=" + getVendorImage()
          + "}";
    }
  }
}
