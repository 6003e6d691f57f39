package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

/**
 * The class name gives the REST path cities. districts is filled only when the request includes
 * "districts".
 */
public class City extends SimpleResource<City> {

    private String name;
    private District[] districts;

    public String getName() {
        return name;
    }

    public District[] getDistricts() {
        return districts;
    }
}
