package premiumcard.app.modules.responses;

/**
 * One configuration entry: a key and its value, both strings.
 */
public class KeyResponse {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
