/*
 * Read-only holder for a business partner, an icon reference and a name, built on the shared
 * SimpleResource base.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

public class BusinessPartner extends SimpleResource<BusinessPartner> {




    private String icon;
    private String name;


    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
