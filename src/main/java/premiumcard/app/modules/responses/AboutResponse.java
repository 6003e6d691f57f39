/*
 * Copies the configuration entries into a map once, in the constructor, and each getter then reads
 * one fixed key from that map. If two entries share a key, the later one in the array wins because
 * put overwrites the earlier value.
 */
package premiumcard.app.modules.responses;

import java.util.HashMap;
import java.util.Map;

/**
 * The about and contact texts, looked up by key in the configuration entries. A missing key gives
 * null.
 */
public class AboutResponse {

    private final Map<String, String> values = new HashMap<>();

    /**
     * A null array throws NullPointerException in the loop, and an empty array leaves every getter
     * returning null.
     */
    public AboutResponse(KeyResponse[] keyResponses) {
        for (KeyResponse keyResponse : keyResponses) {
            values.put(keyResponse.getKey(), keyResponse.getValue());
        }
    }

    public String getAbout_us_paragraph() {
        return values.get("about_us_paragraph");
    }

    public String getAbout_us_phone() {
        return values.get("about_us_phone");
    }

    public String getEmail() {
        return values.get("email");
    }

    public String getMain_website() {
        return values.get("main_website");
    }

    public String getFacebook_url() {
        return values.get("facebook_url");
    }

    public String getInstagram_url() {
        return values.get("instagram_url");
    }

    public String getYoutube_url() {
        return values.get("youtube_url");
    }

    public String getLinkedin_url() {
        return values.get("linkedin_url");
    }
}
