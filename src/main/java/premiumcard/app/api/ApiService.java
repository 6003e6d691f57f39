/*
 * Retrofit interface declaring the app's HTTP endpoints. Retrofit generates the implementation,
 * and each method returns a Call that callers execute synchronously or enqueue. Most replies are
 * wrapped in MainApiResponse with a typed payload, or left raw where no type is given. Annotated
 * paths resolve against the base URL set on the Retrofit instance, while the @Url methods take
 * their target at call time. Paths starting with "otp" match AccessTokenInterceptor's otp check,
 * so a 401 on them never triggers a token refresh.
 */
package premiumcard.app.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import premiumcard.app.modules.Balance;
import premiumcard.app.modules.User;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.RedeemableResponse;
import premiumcard.app.modules.responses.RefreshResponse;
import premiumcard.app.modules.responses.TransactionsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

  /**
   * A leading slash resolves against the host root and drops any path segment of the base URL.
   */
  @GET("/")
  Call<String> checkConnection();

  @GET
  Call<MainApiResponse<JsonArray>> get(@Url String url);

  /**
   * Raw MainApiResponse: callers get no typed payload.
   */
  @retrofit2.http.DELETE
  Call<MainApiResponse> destroy(@Url String url);

  @PUT
  Call<MainApiResponse> update(@Url String url, @Body Object body);

  @POST
  Call<MainApiResponse> create(@Url String url, @Body Object body);

  @FormUrlEncoded
  @POST("otp/request")
  Call<MainApiResponse> requestOTPWithSMS(@Field("card_expiry") String cardExpiry);

  @FormUrlEncoded
  @POST("otp/requestEmail")
  Call<MainApiResponse> requestOTPWithEmail(@Field("card_expiry") String cardExpiry);

  @POST("login")
  Call<MainApiResponse<LoginResponse>> login(@Body HashMap<String, String> loginRequest);

  @GET("me")
  Call<MainApiResponse<User>> getMe(@Header("Cache-Control") String cacheType);

  @GET("otp/transactions")
  Call<MainApiResponse<TransactionsResponse>> getTransactions();

  @GET("otp/balance")
  Call<MainApiResponse<Balance>> getBalance();

  @GET("otp/redeemable")
  Call<MainApiResponse<RedeemableResponse>> getRedeemable();

  /**
   * An absolute URL bypasses the base URL, and the body is returned unparsed.
   */
  @GET("https://terms.example/tos")
  Call<ResponseBody> getTerms();

  @GET("meta/home")
  Call<MainApiResponse<JsonObject>> getMegaHeader();

  @FormUrlEncoded
  @POST("otp/validate")
  Call<MainApiResponse> validateOTP(@Field("otp") String otp);

  @FormUrlEncoded
  @POST("otp/redeem")
  Call<MainApiResponse> redeem(@Field("value") String value);

  @FormUrlEncoded
  @POST("device")
  Call<MainApiResponse> updatePushToken(@Field("push_token") String pushToken, @Field("platform") String platform);

  @HTTP(method = "DELETE", path = "device", hasBody = true)
  @FormUrlEncoded
  Call<MainApiResponse> deletePushToken(@Field("push_token") String pushToken);

  @FormUrlEncoded
  @POST("password_reset")
  Call<MainApiResponse> resetPassword(@Field("card_number") String cardNumber, @Field("card_expiry") String cardExpiry);

  @GET("favourites/vendors")
  Call<MainApiResponse<Vendor[]>> getFavVendors();

  @HTTP(method = "DELETE", path = "favourites/vendors/{vendor_id}", hasBody = true)
  Call<MainApiResponse> deleteFavVendor(@Path("vendor_id") String vendorId);

  @FormUrlEncoded
  @POST("favourites/vendors")
  Call<MainApiResponse> addFavVendor(@Field("vendor_id") String vendorId);

  @GET("favourites/categories")
  Call<MainApiResponse<VendorCategory[]>> getFavCategories();

  /**
   * All ids travel in one string field; the caller joins them beforehand.
   */
  @FormUrlEncoded
  @PATCH("favourites/categories")
  Call<MainApiResponse> addFavCategories(@Field("ids") String categoryIds);

  /**
   * Executed synchronously by AccessTokenInterceptor.refreshAccessToken when a request gets a 401.
   */
  @FormUrlEncoded
  @POST("refresh")
  Call<MainApiResponse<RefreshResponse>> refresh(@Field("refresh_token") String refreshToken);

  @GET("configs")
  Call<MainApiResponse<KeyResponse[]>> getAbout();


  /**
   * The filter is fixed in the path's query string, so no parameters are taken.
   */
  @GET("configurations?filter[key]=minimum_supported_android_version_code")
  Call<MainApiResponse<KeyResponse[]>> checkMinimumSupportedAndroidVersionCode();

  @GET
  Call<MainApiResponse<JsonObject>> find(@Url String url);


  @PUT("update")
  Call<MainApiResponse<User>> updateMe(@QueryMap Map<String, String> fields);


  @FormUrlEncoded
  @POST("register")
  Call<MainApiResponse<LoginResponse>> signUp(@FieldMap Map<String, String> fields);

  /**
   * Fields are sent as query parameters, like updateMe.
   */
  @PUT("register/validate")
  Call<MainApiResponse<String[]>> checkValidation(@QueryMap Map<String, String> fields);

  @FormUrlEncoded
  @POST("update_password")
  Call<MainApiResponse<User>> changePassword(@Field("current_password") String currentPassword, @Field("new_password") String password, @Field("new_password_confirmation") String confirmPassword);
}
