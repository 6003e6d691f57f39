package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

/**
 * The class name gives the REST path vendor_categories. subcategories is filled only when the
 * request includes "subcategories".
 */
public class VendorCategory extends SimpleResource<VendorCategory> {

    private String name;
    private String icon;
    private VendorCategory[] subcategories;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public VendorCategory[] getSubcategories() {
        return subcategories;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
