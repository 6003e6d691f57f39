package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

/**
 * A branch of the card issuer; the class name gives the REST path pc_branches.
 */
public class PcBranch extends SimpleResource<PcBranch> {

    private String title;
    private String address_line;
    private String latitude;
    private String longitude;

    public String getTitle() {
        return title;
    }

    public String getAddress_line() {
        return address_line;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
