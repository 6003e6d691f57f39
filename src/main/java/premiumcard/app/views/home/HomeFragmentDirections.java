/*
 * Describes a navigation action from home to the vendor screen with two string arguments,
 * vendor_id and vendor_image. Values set through the builder-style setters are stored in a map.
 * getArguments copies them into a Bundle for the NavController and puts " " in place of any key
 * that was never set. equals and hashCode use the two arguments and the action id, so two actions
 * with the same values are equal.
 */
package premiumcard.app.views.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import premiumCard.app.R;

public class HomeFragmentDirections {

    public static ToVendorAction toVendorAction() {
        return new ToVendorAction();
    }

    public static class ToVendorAction implements NavDirections {
        /**
         * Only keys set through the setters are present. The getters return null for a missing
         * key.
         */
        private final HashMap arguments = new HashMap();

        private ToVendorAction() {
        }

        /**
         * A null vendor id throws IllegalArgumentException. Otherwise the value is stored and the
         * same action is returned, so calls can be chained.
         */
        public ToVendorAction setVendorId(String vendorId) {
            if (vendorId == null) {
                throw new IllegalArgumentException("Argument \"vendor_id\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("vendor_id", vendorId);
                return this;
            }
        }

        /**
         * Follows the same rule as setVendorId: null throws, and any other value is stored and
         * returns this.
         */
        public ToVendorAction setVendorImage(String vendorImage) {
            if (vendorImage == null) {
                throw new IllegalArgumentException("Argument \"vendor_image\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("vendor_image", vendorImage);
                return this;
            }
        }

        @Override
        public int getActionId() {
            // Navigation resolves this action id in the navigation graph to reach the vendor
            // destination.
            return R.id.action_homeFragment_to_vendorFragment;
        }

        @Override
        public Bundle getArguments() {
            // Both keys are always written. A missing value becomes a single space, so the Bundle
            // never lacks either key.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("vendor_id")) {
                String vendorId = (String) this.arguments.get("vendor_id");
                __outBundle.putString("vendor_id", vendorId);
            } else {
                __outBundle.putString("vendor_id", " ");
            }

            if (this.arguments.containsKey("vendor_image")) {
                String vendorImage = (String) this.arguments.get("vendor_image");
                __outBundle.putString("vendor_image", vendorImage);
            } else {
                __outBundle.putString("vendor_image", " ");
            }

            return __outBundle;
        }

        public String getVendorId() {
            return (String) this.arguments.get("vendor_id");
        }

        public String getVendorImage() {
            return (String) this.arguments.get("vendor_image");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                HomeFragmentDirections.ToVendorAction that = (HomeFragmentDirections.ToVendorAction) object;
                // Two actions differ if one has set a key that the other has not. When both have
                // it, the values are compared with null-safe equality.
                if (this.arguments.containsKey("vendor_id") != that.arguments.containsKey("vendor_id")) {
                    return false;
                } else if (this.getVendorId() != null) {
                    if (!this.getVendorId().equals(that.getVendorId())) {
                        return false;
                    }
                } else if (that.getVendorId() != null) {
                    return false;
                }
                if (this.arguments.containsKey("vendor_image") != that.arguments.containsKey("vendor_image")) {
                    return false;
                } else if (this.getVendorImage() != null) {
                    if (!this.getVendorImage().equals(that.getVendorImage())) {
                        return false;
                    }
                } else if (that.getVendorImage() != null) {
                    return false;
                }
                // The action id is compared after both arguments match.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-based combination. A null or unset argument adds 0, and the action
            // id is added last.
            int result = 1;
            result = 31 * result + (this.getVendorId() != null ? this.getVendorId().hashCode() : 0);
            result = 31 * result + (this.getVendorImage() != null ? this.getVendorImage().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeFragmentToVendorFragment(actionId=" + this.getActionId() + "){vendorId=" + this.getVendorId() + ", vendorImage=" + this.getVendorImage() + "}";
        }
    }
}
