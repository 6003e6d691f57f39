/*
 * Retrofit callback that turns every outcome of a call into a MainApiResponse posted to its own
 * MutableLiveData. A successful response is passed through, or its data is re-parsed when a Type
 * was given; error responses and transport failures become FAILURE values. Temporary ssl, cert or
 * timeout failures re-enqueue a clone of the call with this same callback, so the retry counter
 * and live data are shared across attempts.
 */
package premiumcard.app.api.simpleapi;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import premiumcard.app.api.ErrorUtils;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.ErrorLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallback<T> implements Callback<T> {

    private MutableLiveData<T> liveData;
    /**
     * Target type for re-parsing the response data; null means the body is posted as received.
     */
    private Type type;
    /**
     * Counts retries for this callback and is never reset, so one instance allows at most three
     * retries in total.
     */
    private int retryCounter = 0;

    public RequestCallback() {
        this.liveData = new MutableLiveData<>();
    }

    public RequestCallback(Type type) {
        this();
        this.type = type;
    }

    private Object parseJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public MutableLiveData<T> getLiveData() {
        return liveData;
    }

    private void logData(Call call, Response res) {
        // log request and response
        ErrorLogger.logRequest(call);
        ErrorLogger.addResponseBreadcrumb(res);
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // A failure whose throwable has no message posts the throwable's name and is never retried.
        if (throwable.getMessage() == null) {
            ((MutableLiveData<MainApiResponse<T>>) liveData).setValue(new MainApiResponse<>(CallStatusHandler.Status.FAILURE, throwable.toString()));
            return;
        }
        // pass the actual message
        ((MutableLiveData<MainApiResponse<T>>) liveData).setValue(new MainApiResponse<>(CallStatusHandler.Status.FAILURE, throwable.getMessage()));

        // log error
        ErrorLogger.logRequest(call);

        // retryAndLog
        retryAndLog(throwable.getMessage().toLowerCase(), call);

    }

    // check for temp errors and retry
    private void retryAndLog(String message, Call call) {
        // handle error
        if (message.contains("ssl") || message.contains("cert") || message.contains("timeout")
        ) {
            // max try 3
            if (retryCounter < 3) {
                // increase counter
                retryCounter++;
                // Reuses this callback on the clone, so a later success or failure posts to the
                // same live data the caller already observes.
                call.clone().enqueue(this);
                return;
            }
        }

        // log only on 3
        if (retryCounter == 3) {
            ((MutableLiveData<MainApiResponse<T>>) liveData).setValue(new MainApiResponse<>(CallStatusHandler.Status.FAILURE, message));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        returnData(response);

        logData(call, response);
    }


    private void returnData(Response<T> response) {

        if (response.isSuccessful() && response.body() != null) {
            // The cast assumes T is a MainApiResponse; every use in these repositories and
            // resources is typed that way.
            MainApiResponse data = (MainApiResponse) response.body();

            if (type != null) {
                // data.getData() is turned back into JSON text with toString and parsed into type;
                // for example, a JsonArray payload with an array type yields a typed array inside
                // a new SUCCESS response.
                data = new MainApiResponse<>(CallStatusHandler.Status.SUCCESS, parseJson(data.getData().toString(), type));
            } else {
                data.setCallStatus(CallStatusHandler.Status.SUCCESS);
            }
            liveData.setValue((T) data);
        } else {
            ((MutableLiveData) liveData).setValue(new MainApiResponse<>(CallStatusHandler.Status.FAILURE, ErrorUtils.parseError(response.errorBody())));
        }
    }


}
