// Stand-in for the app's backend server: the in-memory state (seeded from data.json), sessions and one-time codes.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    record Session(JsonObject user, String access, String refresh, long accessExpires, long refreshExpires) {
    }

    record Code(String code, String channel, long expires) {
    }

    public final JsonObject data;
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    /** One-time codes issued, by username. */
    final Map<String, Code> codes = new HashMap<>();
    /** Registered push tokens. */
    public final Map<String, JsonObject> devices = new HashMap<>();
    public final JsonArray messages = new JsonArray();
    private final SecureRandom random = new SecureRandom();

    Store(Path file) throws IOException {
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    long setting(String name) {
        return data.getAsJsonObject("settings").get(name).getAsLong();
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal num(JsonElement e) {
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static String text(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /** The stored row whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            if (value != null && value.equals(str(row.getAsJsonObject().get(field)))) return row.getAsJsonObject();
        }
        return null;
    }

    /** Localized copies of the rows whose field equals value. */
    List<JsonObject> where(String table, String field, String value, String locale) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (value != null && value.equals(str(row.getAsJsonObject().get(field)))) rows.add(localize(row, locale).getAsJsonObject());
        }
        return rows;
    }

    /** A copy in which every {"en":..,"ar":..} text is replaced by the text for locale. */
    static JsonElement localize(JsonElement e, String locale) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(localize(item, locale));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.has("en") && (o.size() == 1 || o.size() == 2 && o.has("ar"))) return o.has(locale) ? o.get(locale) : o.get("en");
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) out.add(entry.getKey(), localize(entry.getValue(), locale));
        return out;
    }

    String newToken() {
        byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    Session open(JsonObject user) {
        long now = System.currentTimeMillis();
        Session s = new Session(user, newToken(), newToken(),
                now + setting("access_token_ttl") * 1000, now + setting("refresh_token_ttl") * 1000);
        byAccess.put(s.access(), s);
        byRefresh.put(s.refresh(), s);
        return s;
    }

    JsonObject tokenJson(Session s) {
        JsonObject token = new JsonObject();
        token.addProperty("tokenType", "Bearer");
        token.addProperty("expiresIn", setting("access_token_ttl"));
        token.addProperty("access_token", s.access());
        token.addProperty("refresh_token", s.refresh());
        return token;
    }

    /** The user of the request's bearer token; 401 when it is missing, unknown or expired. */
    JsonObject user(Request r) {
        JsonObject user = optionalUser(r);
        if (user == null) throw Request.fail(401, "Unauthenticated.");
        return user;
    }

    /** The user of the request's bearer token, or null for a guest. */
    JsonObject optionalUser(Request r) {
        String header = r.authorization;
        if (header == null || !header.startsWith("Bearer ")) return null;
        Session s = byAccess.get(header.substring(7).trim());
        if (s == null) return null;
        if (s.accessExpires() < System.currentTimeMillis()) {
            byAccess.remove(s.access());
            return null;
        }
        return s.user();
    }

    JsonObject card(JsonObject user) {
        return find("cards", "card_number", str(user.get("card_number")));
    }

    JsonObject userJson(JsonObject user, String locale) {
        JsonObject card = card(user);
        JsonObject district = find("districts", "id", str(user.get("district_id")));
        JsonObject city = district == null ? null : find("cities", "id", str(district.get("city_id")));
        JsonObject out = new JsonObject();
        out.add("account_verified", user.get("account_verified"));
        out.add("birthdate", user.has("birthdate") ? user.get("birthdate") : JsonNull.INSTANCE);
        out.add("city", city == null ? JsonNull.INSTANCE : localize(city.get("name"), locale));
        out.add("city_id", city == null ? JsonNull.INSTANCE : city.get("id"));
        out.add("district", district == null ? JsonNull.INSTANCE : localize(district.get("name"), locale));
        out.add("district_id", district == null ? JsonNull.INSTANCE : district.get("id"));
        out.add("email", card.get("email"));
        out.add("fullname", user.get("fullname"));
        out.add("mobile_number", card.get("mobile_number"));
        out.add("picture", user.has("picture") ? user.get("picture") : JsonNull.INSTANCE);
        out.add("username", user.get("username"));
        return out;
    }
}
