/*
 * Read-only holder for a review: the reviewer's name, company and text, on the shared
 * SimpleResource base.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

public class Review extends SimpleResource<Review> {



    private String company;
    private String name;
    private String text;

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
