/*
 * Account operations: login, sign-up, reading and updating the profile, password change and reset,
 * push-token registration, and favourite vendors and categories. Every method returns the live
 * data of a RequestCallback it enqueues. Login, sign-up, getUser and updateUser override
 * onResponse to write the result into PreferencesManager before calling super. The stored user is
 * therefore already updated when observers receive the value, and for login and sign-up so is the
 * access token. Login and sign-up also rebuild the application component and reset the
 * access-token interceptor through saveUser.
 */
package premiumcard.app.api.rep;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.simpleapi.RequestCallback;
import premiumcard.app.modules.User;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.PreferencesManager;

import retrofit2.Call;
import retrofit2.Response;

public class UserRepository extends ApiRepositoryNetwork {
    public UserRepository(ApiService apiService) {
        // Passes the service to the base class; no other state is kept.
        super(apiService);

    }

    /***
     * user api
     */

    public MutableLiveData<MainApiResponse<LoginResponse>> loginUser(HashMap<String, String> map) {
        RequestCallback<MainApiResponse<LoginResponse>> requestCallback = new RequestCallback<MainApiResponse<LoginResponse>>() {

            @Override
            public void onResponse(Call<MainApiResponse<LoginResponse>> call, Response<MainApiResponse<LoginResponse>> response) {

                // Only a successful status with a body is saved; an error status or empty body
                // skips saveUser and still reaches super, which posts the failure.
                if (response.isSuccessful() && response.body() != null)
                    saveUser(response.body().getData());

                // Called after saveUser, so preferences hold the new user and token before the
                // live data is set and observers run.
                super.onResponse(call, response);

            }
        };
        apiService.login(map).enqueue(requestCallback);
        return requestCallback.getLiveData();

    }

    public MutableLiveData<MainApiResponse<LoginResponse>> signUpUser(Map<String, String> map) {
        RequestCallback<MainApiResponse<LoginResponse>> requestCallback = new RequestCallback<MainApiResponse<LoginResponse>>() {

            @Override
            public void onResponse(Call<MainApiResponse<LoginResponse>> call, Response<MainApiResponse<LoginResponse>> response) {

                // Same rule as login: only a successful response with a body is stored, since
                // sign-up returns the same LoginResponse payload.
                if (response.isSuccessful() && response.body() != null)
                    saveUser(response.body().getData());

                super.onResponse(call, response);

            }
        };
        apiService.signUp(map).enqueue(requestCallback);

        return requestCallback.getLiveData();

    }

    public MutableLiveData<MainApiResponse<User>> getUser() {
        RequestCallback<MainApiResponse<User>> requestCallback = new RequestCallback<MainApiResponse<User>>() {

            @Override
            public void onResponse(Call<MainApiResponse<User>> call, Response<MainApiResponse<User>> response) {

                // Caches the fetched user under the USER key; unlike login, the access token and
                // app component are left untouched.
                if (response.isSuccessful() && response.body() != null)
                    PreferencesManager.getInstance().put(PreferencesManager.PrefKey.USER, response.body().getData());

                super.onResponse(call, response);

            }
        };
        apiService.getMe("no-cache").enqueue(requestCallback);

        return requestCallback.getLiveData();

    }


    public MutableLiveData<MainApiResponse<User>> updateUser(Map<String, String> map) {
        RequestCallback<MainApiResponse<User>> requestCallback = new RequestCallback<MainApiResponse<User>>() {

            @Override
            public void onResponse(Call<MainApiResponse<User>> call, Response<MainApiResponse<User>> response) {

                // The user returned by the server, not the submitted map, replaces the stored USER
                // value, so stored fields match what the server accepted.
                if (response.isSuccessful() && response.body() != null)
                    PreferencesManager.getInstance().put(PreferencesManager.PrefKey.USER, response.body().getData());

                super.onResponse(call, response);

            }
        };
        apiService.updateMe(map).enqueue(requestCallback);

        return requestCallback.getLiveData();

    }


    public MutableLiveData<MainApiResponse<User>> changePassword(String password, String newPassword, String confirmation) {
        RequestCallback<MainApiResponse<User>> requestCallback = new RequestCallback<MainApiResponse<User>>() {
        };
        // Unlike login, a successful password change stores nothing; the result only goes to the
        // live data.
        apiService.changePassword(password, newPassword, confirmation).enqueue(requestCallback);

        return requestCallback.getLiveData();

    }


    /**
     * Identified by card number and expiry; no password is sent.
     */
    public MutableLiveData<MainApiResponse> resetPassword(String cardNumber, String cardExpiry) {
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        apiService.resetPassword(cardNumber, cardExpiry).enqueue(requestCallback);
        return requestCallback.getLiveData();

    }


    public MutableLiveData<MainApiResponse> updatePushToken(String token) {
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        // The token is registered together with the fixed platform string android; deletePushToken
        // sends the token alone.
        apiService.updatePushToken(token, "android").enqueue(requestCallback);

        return requestCallback.getLiveData();

    }

    public MutableLiveData<MainApiResponse> deletePushToken(String token) {
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        apiService.deletePushToken(token).enqueue(requestCallback);

        return requestCallback.getLiveData();

    }


    /**
     * Favourites come back as typed arrays, while the add and delete calls return a raw
     * MainApiResponse.
     */
    public MutableLiveData<MainApiResponse<Vendor[]>> getFavVendors() {
        RequestCallback<MainApiResponse<Vendor[]>> requestCallback = new RequestCallback<MainApiResponse<Vendor[]>>() {
        };
        apiService.getFavVendors().enqueue(requestCallback);

        return requestCallback.getLiveData();

    }

    public MutableLiveData<MainApiResponse> addFavVendor(String id) {
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        apiService.addFavVendor(id).enqueue(requestCallback);

        return requestCallback.getLiveData();

    }


    public MutableLiveData<MainApiResponse> deleteFavVendor(String id) {
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        apiService.deleteFavVendor(id).enqueue(requestCallback);

        return requestCallback.getLiveData();

    }

    public MutableLiveData<MainApiResponse<VendorCategory[]>> getFavCategories() {
        RequestCallback<MainApiResponse<VendorCategory[]>> requestCallback = new RequestCallback<MainApiResponse<VendorCategory[]>>() {
        };
        apiService.getFavCategories().enqueue(requestCallback);

        return requestCallback.getLiveData();

    }

    public MutableLiveData<MainApiResponse> addFavCategories(String categoryIds) {
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        apiService.addFavCategories(categoryIds).enqueue(requestCallback);

        return requestCallback.getLiveData();

    }

    /**
     * Expects a non-null LoginResponse and stores the user and the access token under separate
     * preference keys.
     */
    private void saveUser(LoginResponse response) {
        PreferencesManager.getInstance().put(PreferencesManager.PrefKey.USER, response.getUser());
        PreferencesManager.getInstance().put(PreferencesManager.PrefKey.ACCESS_TOKEN, response.getAccessToken());
        // The component rebuild and interceptor reset run after both values are written, so
        // anything they read from preferences sees the new session rather than the previous one.
        BaseApplication.createAppComponent();
        AccessTokenInterceptor.reset();
    }

}
