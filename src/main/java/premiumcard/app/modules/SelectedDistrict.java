/*
 * Mutable pair of a vendor id and a district id, both strings. They are set at construction and
 * can be changed through setters. equals is not overridden, so two instances holding the same ids
 * are not equal.
 */
package premiumcard.app.modules;

public class SelectedDistrict {

    private String vendorID;
    private String districtID;


    public SelectedDistrict(String vendorID, String districtID) {
        this.vendorID = vendorID;
        this.districtID = districtID;
    }

    public String getDistrictID() {
        return districtID;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }
}
