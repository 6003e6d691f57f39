package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

/**
 * toString gives the name, so plain adapters list districts by name.
 */
public class District extends SimpleResource<District> {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
