package premiumcard.app.utilities;

import com.google.gson.Gson;

import io.sentry.core.Breadcrumb;
import io.sentry.core.Sentry;

import k.a.a;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ErrorUtils;

import retrofit2.b;

public class ErrorLogger {

  public static void logException(Exception e) {
    // Outside production every method here does nothing. Any failure inside is swallowed, so
    // logging never throws to the caller.
    if (BaseApplication.isProduction())
      try {
        e.printStackTrace();
        // When offline, the exception is only printed and not sent.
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

  public static void addResponseBreadcrumb(retrofit2.q response) {
    if (BaseApplication.isProduction())
      try {
        // Breadcrumbs are added whether or not the network is available.
        Gson gson = new Gson();
        String serialized = gson.toJson(response.a());
        Sentry.addBreadcrumb(new Breadcrumb(serialized));
      } catch (Exception exception) {
      }
  }

  public static void addErrorBreadcrumb(retrofit2.q response) {
    if (BaseApplication.isProduction())
      try {
        String serialized = ErrorUtils.parseError(response.d());
        Sentry.addBreadcrumb(new Breadcrumb(serialized));
      } catch (Exception exception) {
      }
  }

  public static void addBreadcrumb(String message) {
    if (BaseApplication.isProduction())
      try {
        a.b(message);
        Sentry.addBreadcrumb(new Breadcrumb(message));
      } catch (Exception exception) {
      }
  }

  public static void logRequest(b request) {
    // Through addBreadcrumb, this also does nothing outside production.
    addBreadcrumb(request.request().url().toString());
  }
}
