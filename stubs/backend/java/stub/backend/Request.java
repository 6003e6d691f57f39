// Stand-in for the app's backend server: one API request (query, form or JSON body, headers) and its reply status.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Request {
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> body = new LinkedHashMap<>();
    final String locale;
    final String authorization;
    int status = 200;
    final JsonObject meta = new JsonObject();

    Request(HttpExchange exchange, String path) throws IOException {
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = path;
        this.query = decode(exchange.getRequestURI().getRawQuery());
        Headers headers = exchange.getRequestHeaders();
        this.locale = locale(headers);
        this.authorization = headers.getFirst("Authorization");
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = headers.getFirst("Content-Type");
        if (type != null && type.toLowerCase().contains("json") && !text.isBlank()) {
            JsonElement json;
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw fail(400, "The request body is not valid JSON.");
            }
            if (!json.isJsonObject()) throw fail(400, "The request body must be a JSON object.");
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) body.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            body.putAll(decode(text));
        }
    }

    static String locale(Headers headers) {
        String lang = headers.getFirst("X-localization");
        return lang != null && lang.toLowerCase().startsWith("ar") ? "ar" : "en";
    }

    static Map<String, String> decode(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null) return values;
        try {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw fail(400, "Malformed url-encoded parameters.");
        }
        return values;
    }

    /** A body field, else a query parameter of that name; null when absent. */
    String param(String name) {
        return body.containsKey(name) ? body.get(name) : query.get(name);
    }

    String required(String name, String label) {
        String value = param(name);
        if (value == null || value.isBlank()) throw fail(422, "The " + label + " field is required.");
        return value.trim();
    }

    void only(String... methods) {
        if (!Arrays.asList(methods).contains(method)) throw fail(405, "The " + method + " method is not supported for this route.");
    }

    static Failure fail(int status, String message) {
        return new Failure(status, List.of(message));
    }

    /** An answer with a non-2xx status; its messages go to meta.errors. */
    static final class Failure extends RuntimeException {
        final int status;
        final List<String> messages;

        Failure(int status, List<String> messages) {
            super(messages.get(0));
            this.status = status;
            this.messages = messages;
        }
    }
}
