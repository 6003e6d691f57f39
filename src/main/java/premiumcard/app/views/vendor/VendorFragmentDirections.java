/*
 * Describes the navigation action that reopens the vendor screen for another vendor, as
 * SimilarVendorAdapter uses it. An ActionVendorFragmentSelf collects vendor_id and vendor_image
 * through chained setters that reject null. getArguments writes them into a Bundle under the keys
 * VendorFragmentArgs.fromBundle reads. Equality and hashing cover both arguments and the action
 * id.
 */
package premiumcard.app.views.vendor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import premiumCard.app.R;

public class VendorFragmentDirections {
  @SuppressWarnings("unchecked")
    public static ActionVendorFragmentSelf actionVendorFragmentSelf() {
        return new ActionVendorFragmentSelf();
    }

    public static class ActionVendorFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionVendorFragmentSelf() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_vendorFragment_self;
        }

        @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // An unset key is written as a single space, the same default fromBundle uses for a missing
      // key, so the receiving screen sees the same value either way.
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

        @SuppressWarnings("unchecked")
    public String getVendorId() {
      // Returns null until setVendorId has been called, whereas getArguments puts a space for the
      // same case.
      return (String) arguments.get("vendor_id");
    }

        @SuppressWarnings("unchecked")
    public String getVendorImage() {
      return (String) arguments.get("vendor_image");
    }

        @SuppressWarnings("unchecked")
        public ActionVendorFragmentSelf setVendorId(String vendorId) {
      // Refusing null here keeps getArguments from ever putting a null string into the bundle.
      if (vendorId == null) {
        throw new IllegalArgumentException("Argument \"vendor_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor_id", vendorId);
      return this;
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
      ActionVendorFragmentSelf that = (ActionVendorFragmentSelf) object;
      // Key presence counts here: an action with vendor_id unset differs from one with vendor_id
      // set to a space, although both produce the same bundle.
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
      // Two actions with the same arguments but different action ids are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

        @SuppressWarnings("unchecked")
        public ActionVendorFragmentSelf setVendorImage(String vendorImage) {
      if (vendorImage == null) {
        throw new IllegalArgumentException("Argument \"vendor_image\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor_image", vendorImage);
      return this;
    }

        @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // The result is 31*(31*(31+a)+b)+actionId, where a and b are the id and image hashes and an
      // unset argument counts as 0.
      result = 31 * result + (getVendorId() != null ? getVendorId().hashCode() : 0);
      result = 31 * result + (getVendorImage() != null ? getVendorImage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

        @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionVendorFragmentSelf(actionId=" + getActionId() + "){"
          + "vendorId=" + getVendorId()
          + ", vendorImage=" + getVendorImage()
          + "}";
    }
    }
}
