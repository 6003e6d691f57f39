/*
 * Holds the outcome of one call as a SUCCESS or FAILURE status with an optional error message;
 * setCallStatus can change the status later, but the error is fixed at construction.
 */
package premiumcard.app.api.simpleapi;

public class CallStatusHandler {
    /**
     * call callStatus handling
     **/
    public enum Status {
        SUCCESS, FAILURE
    }

    private Status callStatus;

    private String error;

    public CallStatusHandler(Status callStatus, String error) {
        this.callStatus = callStatus;
        this.error = error;
    }

    public Status getCallStatus() {
        return callStatus;
    }

    public String getError() {
        return error;
    }

    public boolean isSuccessful() {
        return callStatus == Status.SUCCESS;
    }

    public void setCallStatus(Status callStatus) {
        this.callStatus = callStatus;
    }
}
