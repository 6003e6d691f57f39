/*
 * Reports exceptions, messages and breadcrumbs to Sentry, but only in production builds. Each
 * method swallows its own failures, so logging never throws to the caller. Exceptions and messages
 * are also skipped when no network is available, while breadcrumbs are recorded regardless and
 * travel with later events.
 */
package premiumcard.app.utilities;

import com.google.gson.Gson;

import io.sentry.core.Breadcrumb;
import io.sentry.core.Sentry;

import timber.log.Timber;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ErrorUtils;

import retrofit2.Call;

public class ErrorLogger {

  /**
   * The if guards the whole try, so outside production nothing happens, not even the stack trace
   * print.
   */
  public static void logException(Exception e) {
    if (BaseApplication.isProduction())
      try {
        e.printStackTrace();
        if (AppUtils.isNetworkAvailable())
          Sentry.captureException(e);
      } catch (Exception exception) {
      }
  }

  public static void logMessage(String message) {
    if (BaseApplication.isProduction())
      try {
        if (AppUtils.isNetworkAvailable())
          Sentry.captureMessage(message);
      } catch (Exception exception) {
      }
  }

  public static void addResponseBreadcrumb(retrofit2.Response response) {
    if (BaseApplication.isProduction())
      try {
        Gson gson = new Gson();
        // Gson serializes the response body, so a null body becomes the string null.
        String serialized = gson.toJson(response.body());
        Sentry.addBreadcrumb(new Breadcrumb(serialized));
      } catch (Exception exception) {
      }
  }

  public static void addErrorBreadcrumb(retrofit2.Response response) {
    if (BaseApplication.isProduction())
      try {
        // Uses the error body rather than the body, turned into text by ErrorUtils.
        String serialized = ErrorUtils.parseError(response.errorBody());
        Sentry.addBreadcrumb(new Breadcrumb(serialized));
      } catch (Exception exception) {
      }
  }

  public static void addBreadcrumb(String message) {
    if (BaseApplication.isProduction())
      try {
        Timber.i(message);
        Sentry.addBreadcrumb(new Breadcrumb(message));
      } catch (Exception exception) {
      }
  }

  public static void logRequest(Call request) {
    // Records only the request URL, and only when addBreadcrumb's production check passes.
    addBreadcrumb(request.request().url().toString());
  }
}
