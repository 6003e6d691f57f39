/*
 * Base repository that wraps ApiService calls for the app's shared endpoints; the OTP and user
 * repositories extend it and reach the service through the protected field. Every call is enqueued
 * asynchronously and the method returns at once. Results come back in one of three ways: a fresh
 * MutableLiveData fed by a RequestCallback, a caller-supplied ObservableField that the callback
 * writes, or a QuickCallBack. No state is shared between calls beyond the service itself.
 */
package premiumcard.app.api.rep;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ResponseBody;

import premiumCard.app.R;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.ErrorUtils;
import premiumcard.app.api.QuickCallBack;
import premiumcard.app.api.simpleapi.RequestCallback;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.PreferencesManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRepositoryNetwork {

    /**
     * Set once in the constructor and used by every request here and in subclasses.
     */
    protected final ApiService apiService;

    public ApiRepositoryNetwork(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * check if active internet connection
     **/
    public void checkConnection(QuickCallBack quickCallBack) {
        // The response body and status are ignored, so any HTTP response, including an error
        // status, counts as a working connection and calls onDone.
        apiService.checkConnection().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                quickCallBack.onDone();

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Only TLS handshake or peer verification failures go to onFailed; any other
                // transport failure, such as no network or a timeout, still ends in onDone.
                if (t instanceof SSLHandshakeException || t instanceof SSLPeerUnverifiedException) {
                    // The exception message joins the certificate public key and hash stored in
                    // preferences with the original message, so the failure report shows which
                    // stored values were in place.
                    Exception e = new Exception("Check secure connection failed, Current cert public key = " + PreferencesManager.getInstance().get(PreferencesManager.PrefKey.CERT_PUBLIC_KEY, String.class)
                            + " Hash = " + PreferencesManager.getInstance().get(PreferencesManager.PrefKey.HASH, String.class) + " Exception = " + t.getMessage());
                    quickCallBack.onFailed(e);
                } else {
                    quickCallBack.onDone();
                }
            }
        });
    }


    /**
     * get Android Minimum version
     **/

    public MutableLiveData<MainApiResponse<KeyResponse[]>> checkMinimumSupportedAndroidVersionCode() {
        // response livedata
        RequestCallback<MainApiResponse<KeyResponse[]>> requestCallback = new RequestCallback<MainApiResponse<KeyResponse[]>>() {
        };

        // start request
        apiService.checkMinimumSupportedAndroidVersionCode().enqueue(requestCallback);

        // return data
        return requestCallback.getLiveData();

    }

    /**
     * Get About us Key value
     **/
    public MutableLiveData<MainApiResponse<KeyResponse[]>> getAbout() {
        // response livedata
        RequestCallback<MainApiResponse<KeyResponse[]>> requestCallback = new RequestCallback<MainApiResponse<KeyResponse[]>>() {
        };

        // start request
        apiService.getAbout().enqueue(requestCallback);

        // return data
        return requestCallback.getLiveData();
    }


    /***
     * get mega header text
     */
    public MutableLiveData<MainApiResponse<JsonObject>> getMegaHeaderText() {

        // An anonymous subclass is needed because RequestCallback is abstract; with no Type given,
        // the parsed body is passed through with its status set to success.
        RequestCallback<MainApiResponse<JsonObject>> requestCallback = new RequestCallback<MainApiResponse<JsonObject>>() {
        };
        apiService.getMegaHeader().enqueue(requestCallback);

        // Returned before the response arrives, so callers must observe it rather than read its
        // value straight away.
        return requestCallback.getLiveData();
    }

    /**
     * Get Terms
     **/
    public void getTerms(final ObservableField<Spanned> text) {
        // The terms arrive as an HTML body and are rendered into the observable field. A failed
        // call, a non-success status (no body), or an IOException while reading the body, leaves
        // the field unchanged.
        apiService.getTerms().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response.body() != null)
                        text.set(Html.fromHtml(response.body().string()));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /*****
     *
     * validate 1-field//server return null if no errors
     */
    public void validateField(final String field, final String value, final ObservableField<Object> error) {
        // Double-brace initialization builds a one-entry map keyed by the field name; a null value
        // is sent as an empty string, so an unset field is still posted for validation.
        apiService.checkValidation(new HashMap<String, String>() {{
            put(field, value == null ? "" : value);
        }}).enqueue(new Callback<MainApiResponse<String[]>>() {
            @Override
            public void onResponse(Call<MainApiResponse<String[]>> call, Response<MainApiResponse<String[]>> response) {
                // A success status clears the field to null, meaning the server found no error;
                // any other status stores whatever ErrorUtils parses from the error body.
                error.set(response.isSuccessful() ? null : ErrorUtils.parseError(response.errorBody()));
            }

            @Override
            public void onFailure(Call<MainApiResponse<String[]>> call, Throwable t) {
                // On a transport failure the field holds a string resource id (an Integer) rather
                // than parsed error text, so whatever reads the field must handle both kinds of
                // value.
                error.set(R.string.server_error);
            }
        });
    }


}
