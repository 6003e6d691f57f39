/*
 * Base for model classes that act as their own REST resource: each instance carries a url and an
 * ApiService and can create, list, fetch, update or delete itself through them. Every method
 * enqueues one call and returns the RequestCallback's live data. When no body is given, create and
 * update send this object itself. Its transient fields keep the service and url out of that
 * serialized body.
 */
package premiumcard.app.api.simpleapi;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import premiumcard.app.api.ApiService;
import premiumcard.app.modules.responses.MainApiResponse;

public abstract class SimpleApiResource<T> {

    protected transient ApiService apiService;

    protected transient String url;

    public LiveData<MainApiResponse> create(Object body) {
        // response livedata
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };

        // send
        apiService.create(url, body == null ? SimpleApiResource.this : body).enqueue(requestCallback);

        // return data
        return requestCallback.getLiveData();
    }

    /**
     * List results are re-parsed into an array of the runtime subclass, so a subclass named Offer
     * yields an Offer[] as the response data.
     */
    @SuppressWarnings("unchecked")
    public LiveData get() {
        // response livedata
        RequestCallback<MainApiResponse<JsonArray>> requestCallback = new RequestCallback<MainApiResponse<JsonArray>>(TypeToken.getArray(SimpleApiResource.this.getClass()).getType()) {

        };

        // send
        apiService.get(url).enqueue(requestCallback);

        // return data
        return requestCallback.getLiveData();
    }

    /**
     * Like get, but the single object is parsed into one instance of the runtime subclass.
     */
    @SuppressWarnings("unchecked")
    public LiveData find() {
        // response livedata
        RequestCallback<MainApiResponse<JsonObject>> requestCallback = new RequestCallback<MainApiResponse<JsonObject>>(TypeToken.get(SimpleApiResource.this.getClass()).getType()) {
        };

        // send
        apiService.find(url).enqueue(requestCallback);

        // return data
        return requestCallback.getLiveData();

    }

    public LiveData<MainApiResponse> update(Object body) {
        // response livedata
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };

        // send
        apiService.update(url, body == null ? SimpleApiResource.this : body).enqueue(requestCallback);

        // return data
        return requestCallback.getLiveData();
    }

    /**
     * Sends no body; the target is whatever url holds, which includes the id only if it was set
     * before builder ran.
     */
    public LiveData<MainApiResponse> destroy() {
        // response livedata
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };

        // send
        apiService.destroy(url).enqueue(requestCallback);

        // return data
        return requestCallback.getLiveData();
    }

    public String getUrl() {
        return url;
    }
}
