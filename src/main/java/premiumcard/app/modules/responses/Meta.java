package premiumcard.app.modules.responses;

/**
 * The meta part of the envelope; it holds the errors of a failed call.
 */
public class Meta {

    private MetaError[] errors;

    public MetaError[] getErrors() {
        return errors;
    }
}
