/*
 * Turns an error response body into a user-facing message. The body is parsed as MainApiResponse
 * with Gson, and the first meta error's message is returned; if there is none, a fixed fallback is
 * returned.
 */
package premiumcard.app.api;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MetaError;

public class ErrorUtils {
  private static final String ERROR_MESSAGE = "Server Error!, Please try again later";

  public static String parseError(ResponseBody responseBody) {
    try {
      // charStream() consumes the body, so it cannot be read again afterwards; empty input makes
      // Gson return null.
      MainApiResponse errorResponse = new Gson().fromJson(responseBody.charStream(), MainApiResponse.class);
      // A null getErrors() or any parse failure throws into the catch below, which ends in the
      // fallback message.
      if (errorResponse != null && errorResponse.getMeta() != null && errorResponse.getMeta().getErrors().length != 0) {
        final MetaError error = errorResponse.getMeta().getErrors()[0];

        timber.log.Timber.d("Error : " + error.getMessage() + " Code : " + error.getType());

        return error.getMessage();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ERROR_MESSAGE;
  }
}
