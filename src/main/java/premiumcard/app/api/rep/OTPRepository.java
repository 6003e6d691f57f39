/*
 * Card-holder operations: redeeming a barcode, reading the balance, redeemable items and
 * transactions, and requesting and checking a one-time code. Each method creates its own
 * RequestCallback, enqueues one ApiService call and returns that callback's live data straight
 * away. Each call's result therefore lands in a separate live data that callers observe.
 */
package premiumcard.app.api.rep;

import androidx.lifecycle.MutableLiveData;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.simpleapi.RequestCallback;
import premiumcard.app.modules.Balance;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.RedeemableResponse;
import premiumcard.app.modules.responses.TransactionsResponse;

public class OTPRepository extends ApiRepositoryNetwork {
    public OTPRepository(ApiService apiService) {
        // Only passes the service to the base class; this repository holds no state of its own.
        super(apiService);
    }

    /**
     * api calls
     **/
    public MutableLiveData<MainApiResponse> redeem(String barCode) {
        // Uses the raw MainApiResponse type, so no payload type is declared for this result.
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        apiService.redeem(barCode).enqueue(requestCallback);

        return requestCallback.getLiveData();
    }

    public MutableLiveData<MainApiResponse<Balance>> getBalance() {

        RequestCallback<MainApiResponse<Balance>> requestCallback = new RequestCallback<MainApiResponse<Balance>>() {
        };
        // On an ssl, cert or timeout failure, RequestCallback re-enqueues a clone of this call up
        // to three times and posts a failure value on each attempt.
        apiService.getBalance().enqueue(requestCallback);

        return requestCallback.getLiveData();
    }


    public MutableLiveData<MainApiResponse<RedeemableResponse>> getRedeemable() {

        RequestCallback<MainApiResponse<RedeemableResponse>> requestCallback = new RequestCallback<MainApiResponse<RedeemableResponse>>() {
        };
        apiService.getRedeemable().enqueue(requestCallback);

        return requestCallback.getLiveData();
    }

    public MutableLiveData<MainApiResponse<TransactionsResponse>> getTransactions() {

        RequestCallback<MainApiResponse<TransactionsResponse>> requestCallback = new RequestCallback<MainApiResponse<TransactionsResponse>>() {
        };
        apiService.getTransactions().enqueue(requestCallback);

        return requestCallback.getLiveData();
    }


    /**
     * viaSms picks the channel. True sends cardExpiry to the SMS endpoint and false sends it to the
     * email endpoint. Either way the result goes to the same live data.
     */
    public MutableLiveData<MainApiResponse> requestOTP(String cardExpiry, boolean viaSms) {
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };

        if (viaSms)
            apiService.requestOTPWithSMS(cardExpiry).enqueue(requestCallback);
        else
            apiService.requestOTPWithEmail(cardExpiry).enqueue(requestCallback);


        return requestCallback.getLiveData();
    }

    public MutableLiveData<MainApiResponse> validateOTP(String code) {

        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        // The code is sent as given; nothing trims or checks its length before the request.
        apiService.validateOTP(code).enqueue(requestCallback);

        return requestCallback.getLiveData();
    }
}
