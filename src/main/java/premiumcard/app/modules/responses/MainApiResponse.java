package premiumcard.app.modules.responses;

import premiumcard.app.api.simpleapi.CallStatusHandler;

/**
 * The envelope of every call: data and meta come from the JSON, the status and error are set on
 * the client.
 */
public class MainApiResponse<T> extends CallStatusHandler {

    private T data;
    private Meta meta;

    public MainApiResponse(Status callStatus, String error) {
        super(callStatus, error);
    }

    public MainApiResponse(Status callStatus, T data) {
        super(callStatus, null);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
