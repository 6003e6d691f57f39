/*
 * OkHttp logging sink that sends each line to Timber, pretty-printing lines that start with { as
 * JSON.
 */
package premiumcard.app.utilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
  @Override
  public void log(String message) {
    // Only lines starting with { are tried as JSON, so headers and bodies starting with [ are
    // logged unchanged.
    if (!message.startsWith("{")) {
      timber.log.Timber.i("OkHttp " + message);
      return;
    }
    try {
      Gson gson = new GsonBuilder().setPrettyPrinting().create();
      JsonParser jp = new JsonParser();
      JsonElement je = jp.parse(message);
      String prettyJsonString = gson.toJson(je);
      timber.log.Timber.i("OkHttp " + prettyJsonString);
    } catch (JsonSyntaxException e) {
      timber.log.Timber.i("OkHttp " + message);
    }
  }
}
