// Stand-in for the app's backend server: resource lists (filter, sort, include, paging), one vendor, messages, configs, meta/home.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import static stub.backend.Request.fail;
import static stub.backend.Store.str;

final class Resources {
    /** What a list may be filtered (partially matched), sorted and included by. */
    record Spec(Set<String> filters, Set<String> partial, Set<String> sorts, Set<String> includes) {
    }

    private static Spec spec(String filters, String partial, String sorts, String includes) {
        return new Spec(set(filters), set(partial), set(sorts), set(includes));
    }

    private static Set<String> set(String names) {
        return names.isEmpty() ? Set.of() : Set.of(names.split(","));
    }

    static final Map<String, Spec> SPECS = Map.ofEntries(
            Map.entry("vendor_categories", spec("id,name", "name", "id,name", "subcategories")),
            Map.entry("cities", spec("id,name", "name", "id,name", "districts")),
            Map.entry("chips", spec("id,name", "", "id,name,rate", "")),
            Map.entry("offers", spec("id,title,mega,vendor_id", "title", "id,title,created_at,activation_date,expiry_date", "vendor")),
            Map.entry("homepage_slides", spec("id", "", "id", "")),
            Map.entry("vendors", spec("id,name,categories,chip_id,city,district,online,featured", "name", "id,name,order,featured,created_at", "branches,offers,chip")),
            Map.entry("faqs", spec("id", "", "id", "")),
            Map.entry("business_partners", spec("id,name", "name", "id,name", "")),
            Map.entry("reviews", spec("id", "", "id,name", "")),
            Map.entry("pc_branches", spec("id", "", "id,title", "")),
            Map.entry("configurations", spec("key", "", "key", "")));

    private static final Pattern MOBILE = Pattern.compile("^01\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Store store;

    Resources(Store store) {
        this.store = store;
    }

    /** GET one of the SPECS lists. */
    JsonArray list(Request r, String name) {
        return query(r, name, rows(name, r.locale));
    }

    private List<JsonObject> rows(String name, String locale) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : store.table(name.equals("configurations") ? "configs" : name)) {
            // the category list holds the top-level categories; sub-categories come with include=subcategories
            if (name.equals("vendor_categories") && !row.getAsJsonObject().get("parent_id").isJsonNull()) continue;
            rows.add(Store.localize(row, locale).getAsJsonObject());
        }
        return rows;
    }

    private JsonArray query(Request r, String name, List<JsonObject> rows) {
        Spec spec = SPECS.get(name);
        for (Map.Entry<String, String> param : r.query.entrySet()) {
            String key = param.getKey();
            if (key.startsWith("filter[") && key.endsWith("]")) {
                String field = key.substring(7, key.length() - 1);
                if (!spec.filters().contains(field)) throw fail(400, "Filter `" + field + "` is not allowed on " + name + ".");
                if (param.getValue().isEmpty()) continue;
                List<String> values = Arrays.asList(param.getValue().split(","));
                rows.removeIf(row -> !matches(name, row, field, values, spec.partial().contains(field)));
            } else if (!key.equals("sort") && !key.equals("include") && !key.equals("page[number]") && !key.equals("page[size]")) {
                throw fail(400, "Unknown query parameter `" + key + "`.");
            }
        }
        String sort = r.query.get("sort");
        if (sort != null && !sort.isEmpty()) {
            Comparator<JsonObject> order = null;
            for (String key : sort.split(",")) {
                String field = key.startsWith("-") ? key.substring(1) : key;
                if (!spec.sorts().contains(field)) throw fail(400, "Sort `" + field + "` is not allowed on " + name + ".");
                Comparator<JsonObject> one = (a, b) -> compare(a.get(field), b.get(field));
                if (key.startsWith("-")) one = one.reversed();
                order = order == null ? one : order.thenComparing(one);
            }
            rows.sort(order);
        }
        String number = r.query.get("page[number]");
        String size = r.query.get("page[size]");
        if (number != null || size != null) {
            int page = positive(number, 1, "page[number]");
            int perPage = positive(size, 30, "page[size]");
            if (perPage > 100) throw fail(400, "page[size] may not be greater than 100.");
            int total = rows.size();
            int from = (int) Math.min((long) (page - 1) * perPage, total);
            rows = rows.subList(from, Math.min(from + perPage, total));
            JsonObject info = new JsonObject();
            info.addProperty("current_page", page);
            info.addProperty("per_page", perPage);
            info.addProperty("total", total);
            info.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
            r.meta.add("page", info);
        }
        return include(r, name, rows);
    }

    private static int positive(String value, int fallback, String name) {
        if (value == null) return fallback;
        try {
            int n = Integer.parseInt(value);
            if (n >= 1) return n;
        } catch (NumberFormatException ignored) {
        }
        throw fail(400, name + " must be a positive integer.");
    }

    private boolean matches(String name, JsonObject row, String field, List<String> values, boolean partial) {
        JsonElement value = row.get(field);
        if (name.equals("vendors") && (field.equals("city") || field.equals("district"))) {
            // a vendor is in a city or district when one of its branches is
            value = new JsonArray();
            for (JsonObject branch : store.where("branches", "vendor_id", str(row.get("id")), "en")) {
                value.getAsJsonArray().add(branch.get(field + "_id"));
            }
        }
        if (name.equals("vendors") && field.equals("categories")) {
            // a vendor is in a category when it is in one of its sub-categories
            List<String> wanted = new ArrayList<>(values);
            for (String want : values) store.where("vendor_categories", "parent_id", want, "en").forEach(sub -> wanted.add(str(sub.get("id"))));
            values = wanted;
        }
        if (value == null || value.isJsonNull()) return false;
        for (String want : values) {
            if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) if (want.equalsIgnoreCase(str(item))) return true;
            } else if (partial) {
                if (value.getAsString().toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT))) return true;
            } else if (want.equalsIgnoreCase(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean noA = a == null || a.isJsonNull(), noB = b == null || b.isJsonNull();
        if (noA || noB) return Boolean.compare(!noA, !noB);
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) return x.getAsBigDecimal().compareTo(y.getAsBigDecimal());
        if (x.isBoolean() && y.isBoolean()) return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
        return x.getAsString().compareToIgnoreCase(y.getAsString());
    }

    private JsonArray include(Request r, String name, List<JsonObject> rows) {
        String include = r.query.get("include");
        List<String> relations = include == null || include.isEmpty() ? List.of() : Arrays.asList(include.split(","));
        for (String relation : relations) {
            if (!SPECS.get(name).includes().contains(relation)) throw fail(400, "Include `" + relation + "` is not allowed on " + name + ".");
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            for (String relation : relations) row.add(relation, related(relation, row, r.locale));
            out.add(row);
        }
        return out;
    }

    private JsonElement related(String relation, JsonObject row, String locale) {
        String id = str(row.get("id"));
        switch (relation) {
            case "subcategories":
                return array(store.where("vendor_categories", "parent_id", id, locale));
            case "districts":
                return array(store.where("districts", "city_id", id, locale));
            case "offers":
                return array(store.where("offers", "vendor_id", id, locale));
            case "vendor":
                return first(store.where("vendors", "id", str(row.get("vendor_id")), locale));
            case "chip":
                return first(store.where("chips", "id", str(row.get("chip_id")), locale));
            default: // branches, each with its city and district
                List<JsonObject> branches = store.where("branches", "vendor_id", id, locale);
                for (JsonObject branch : branches) {
                    branch.add("city", first(store.where("cities", "id", str(branch.get("city_id")), locale)));
                    branch.add("district", first(store.where("districts", "id", str(branch.get("district_id")), locale)));
                }
                return array(branches);
        }
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonElement first(List<JsonObject> rows) {
        return rows.isEmpty() ? JsonNull.INSTANCE : rows.get(0);
    }

    /** GET vendors/{id} (include applies). */
    JsonObject vendor(Request r, String id) {
        List<JsonObject> rows = store.where("vendors", "id", id, r.locale);
        if (rows.isEmpty()) throw fail(404, "Vendor " + id + " not found.");
        return include(r, "vendors", rows).get(0).getAsJsonObject();
    }

    /** GET vendors/{id}/similar: the other vendors sharing a category with it (the list parameters apply). */
    JsonArray similar(Request r, String id) {
        JsonObject vendor = store.find("vendors", "id", id);
        if (vendor == null) throw fail(404, "Vendor " + id + " not found.");
        List<String> categories = new ArrayList<>();
        vendor.getAsJsonArray("categories").forEach(c -> categories.add(c.getAsString()));
        List<JsonObject> rows = rows("vendors", r.locale);
        rows.removeIf(row -> id.equals(str(row.get("id"))) || !matches("vendors", row, "categories", categories, false));
        return query(r, "vendors", rows);
    }

    /** POST messages (contact form). */
    JsonObject message(Request r) {
        List<String> errors = new ArrayList<>();
        String name = r.param("name"), phone = r.param("mobile_phone"), email = r.param("email");
        String subject = r.param("subject"), text = r.param("message");
        if (name == null || name.isBlank()) errors.add("The name field is required.");
        else if (name.trim().length() < 3 || name.trim().length() > 32) errors.add("The name must be between 3 and 32 characters.");
        if (phone == null || phone.isBlank()) errors.add("The mobile phone field is required.");
        else if (!MOBILE.matcher(phone.trim()).matches()) errors.add("The mobile phone must be 11 digits starting with 01.");
        if (email == null || email.isBlank()) errors.add("The email field is required.");
        else if (!EMAIL.matcher(email.trim()).matches()) errors.add("The email must be a valid email address.");
        if (subject == null || subject.isBlank()) errors.add("The subject field is required.");
        if (text == null || text.isBlank()) errors.add("The message field is required.");
        if (!errors.isEmpty()) throw new Request.Failure(422, errors);
        JsonObject m = new JsonObject();
        m.addProperty("id", store.messages.size() + 1);
        m.addProperty("name", name.trim());
        m.addProperty("mobile_phone", phone.trim());
        m.addProperty("email", email.trim());
        m.addProperty("subject", subject.trim());
        m.addProperty("message", text.trim());
        m.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        store.messages.add(m);
        r.status = 201;
        return m;
    }

    /** GET meta/home. */
    JsonElement home(Request r) {
        return Store.localize(store.data.get("meta_home"), r.locale);
    }
}
