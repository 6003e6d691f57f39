/*
 * One error from the meta part of the envelope: a message and a type string.
 */
package premiumcard.app.modules.responses;

public class MetaError {

    private String message;
    private String type;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
