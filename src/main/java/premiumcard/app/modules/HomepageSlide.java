/*
 * Read-only holder for a homepage slide: a picture reference and a title, on the shared
 * SimpleResource base.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

public class HomepageSlide extends SimpleResource<HomepageSlide> {




    private String picture;
    private String title;

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }
}
