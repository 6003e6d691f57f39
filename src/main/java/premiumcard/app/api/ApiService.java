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

import retrofit2.b;
import retrofit2.x.a;
import retrofit2.x.c_2;
import retrofit2.x.d_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.h_2;
import retrofit2.x.i_2;
import retrofit2.x.n;
import retrofit2.x.o;
import retrofit2.x.p;
import retrofit2.x.s;
import retrofit2.x.u;
import retrofit2.x.y;

/**
 * Relative paths resolve against the client's base URL. Any path containing "otp" is excluded from
 * token refresh by AccessTokenInterceptor.
 */
public interface ApiService {

  @f_2("/")
  b<String> checkConnection();

  /**
   * The URL given at call time replaces the path entirely. The same applies to destroy, update,
   * create and find.
   */
  @f_2
  b<MainApiResponse<JsonArray>> get(@y String url);

  @retrofit2.x.b
  b<MainApiResponse> destroy(@y String url);

  @p
  b<MainApiResponse> update(@y String url, @a Object body);

  @o
  b<MainApiResponse> create(@y String url, @a Object body);

  /**
   * The argument is sent as the form field "card_expiry".
   */
  @e_2
  @o("otp/request")
  b<MainApiResponse> requestOTPWithSMS(@c_2("card_expiry") String card);

  @e_2
  @o("otp/requestEmail")
  b<MainApiResponse> requestOTPWithEmail(@c_2("card_expiry") String card);

  @o("login")
  b<MainApiResponse<LoginResponse>> login(@a HashMap<String, String> loginRequest);

  /**
   * cacheType is sent under the name "Cache-Control".
   */
  @f_2("me")
  b<MainApiResponse<User>> getMe(@i_2("Cache-Control") String cacheType);

  @f_2("otp/transactions")
  b<MainApiResponse<TransactionsResponse>> getTransactions();

  @f_2("otp/balance")
  b<MainApiResponse<Balance>> getBalance();

  @f_2("otp/redeemable")
  b<MainApiResponse<RedeemableResponse>> getRedeemable();

  /**
   * This absolute URL does not depend on the base URL.
   */
  @f_2("https://terms.example/tos")
  b<ResponseBody> getTerms();

  @f_2("meta/home")
  b<MainApiResponse<JsonObject>> getMegaHeader();

  @e_2
  @o("otp/validate")
  b<MainApiResponse> validateOTP(@c_2("otp") String otp);

  @e_2
  @o("otp/redeem")
  b<MainApiResponse> redeem(@c_2("value") String value);

  @e_2
  @o("device")
  b<MainApiResponse> updatePushToken(@c_2("push_token") String pushToken, @c_2("platform") String platform);

  /**
   * hasBody is set so that the push_token form field is sent in the body.
   */
  @h_2(method = "DELETE", path = "device", hasBody = true)
  @e_2
  b<MainApiResponse> deletePushToken(@c_2("push_token") String pushToken);

  /**
   * The second argument is sent as "card_expiry", whatever the parameter is called.
   */
  @e_2
  @o("password_reset")
  b<MainApiResponse> restPassword(@c_2("card_number") String cardNumber, @c_2("card_expiry") String password);

  @f_2("favourites/vendors")
  b<MainApiResponse<Vendor[]>> getFavVendors();

  @h_2(method = "DELETE", path = "favourites/vendors/{vendor_id}", hasBody = true)
  b<MainApiResponse> deleteFavVendor(@s("vendor_id") String vendorId);

  @e_2
  @o("favourites/vendors")
  b<MainApiResponse> addFavVendor(@c_2("vendor_id") String vendorId);

  @f_2("favourites/categories")
  b<MainApiResponse<VendorCategory[]>> getFavCategories();

  @e_2
  @n("favourites/categories")
  b<MainApiResponse> addFavCategories(@c_2("ids") String vendorId);

  /**
   * The path has no "otp" in it, so it does not match the interceptor's OTP check.
   */
  @e_2
  @o("refresh")
  b<MainApiResponse<RefreshResponse>> refresh(@c_2("refresh_token") String refreshToken);

  @f_2("configs")
  b<MainApiResponse<KeyResponse[]>> getAbout();


  /**
   * The filter key is fixed in the query string, so it takes no parameters.
   */
  @f_2("configurations?filter[key]=minimum_supported_android_version_code")
  b<MainApiResponse<KeyResponse[]>> checkMinimumSupportedAndroidVersionCode();

  @f_2
  b<MainApiResponse<JsonObject>> find(@y String url);


  @p("update")
  b<MainApiResponse<User>> updateMe(@u Map<String, String> fields);


  @e_2
  @o("register")
  b<MainApiResponse<LoginResponse>> signUp(@d_2 Map<String, String> fields);

  @p("register/validate")
  b<MainApiResponse<String[]>> checkValidation(@u Map<String, String> fields);

  /**
   * All three values go as separate form fields. The server receives the confirmation as given.
   */
  @e_2
  @o("update_password")
  b<MainApiResponse<User>> changePassword(@c_2("current_password") String current_password, @c_2("new_password") String password, @c_2("new_password_confirmation") String confirmPassword);
}
