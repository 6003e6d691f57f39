/*
 * Builds the url that SimpleApiResource sends to from a base address, an optional parent path, a
 * resource name taken from the class name, the id and an optional sub-path. builder must run
 * first, because it only builds when url is empty. The include, sort, where, page and limit
 * methods append key=value& pairs onto whatever url already holds and return this so calls can be
 * chained.
 */
package premiumcard.app.api.simpleapi;

import android.text.TextUtils;

import org.atteo.evo.inflector.English;

import premiumcard.app.StartupGuard;
import premiumcard.app.api.ApiService;
import premiumcard.app.utilities.AppUtils;

public abstract class SimpleResource<T> extends SimpleApiResource<T> {

    /**
     * An empty id leaves the id segment out of the url.
     */
    public String id = "";

    private String getResourceName() {
        // English.plural with a count of 2 returns the plural form of the snake-cased class name.
        return English.plural(AppUtils.toSnakeCase(this.getClass().getSimpleName()), 2);
    }

    private SimpleResource withQueryParameter(String key, String field, String... values) {
        if (key != null && !key.equals("") && field != null && !field.equals("") && values != null && values.length != 0) {
            // For example, key filter, field status and values a and b append filter[status]=a,b&.
            url += key + "[" + field + "]=" + TextUtils.join(",", values) + "&";
        }
        return this;
    }

    public SimpleResource builder(ApiService api, String parent, String query) {
        apiService = api;


        if (url == null || url.equals("")) {
            // The base address depends on whether StartupGuard.started is set when the url is
            // first built.
            url = (StartupGuard.started.get() ? "http://localhost:8080/api/" : "https://api.example/api/") + "v2/";
            if (parent != null && !parent.equals("")) {
                url += parent + "/";
            }
            url += getResourceName();

            if (!id.equals(""))
                url += "/" + id;

            if (query != null && !query.equals(""))
                url += "/" + query;

            // The trailing question mark lets the chained methods append their pairs directly.
            url += "?";
        }

        return this;

    }

    public SimpleResource builder(ApiService apiService) {
        return builder(apiService, null, null);
    }


    public String getId() {
        return id;
    }

    public SimpleResource include(String... relations) {
        if (relations != null && relations.length != 0) {
            url += "include=" + TextUtils.join(",", relations) + "&";
        }
        return this;
    }

    public SimpleResource sort(String... fields) {
        if (fields != null && fields.length != 0) {
            url += "sort=" + TextUtils.join(",", fields) + "&";
        }
        return this;
    }

    public SimpleResource where(String field, String... values) {
        return withQueryParameter("filter", field, values);
    }

    public SimpleResource page(int page) {
        return withQueryParameter("page", "number", String.valueOf(page));
    }

    public SimpleResource limit(int limit) {
        return withQueryParameter("page", "size", String.valueOf(limit));
    }


}
