// Stand-in for the app's backend server: login, sign-up, field validation, tokens, profile, password, devices, favourites.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import static stub.backend.Request.fail;
import static stub.backend.Store.str;

final class Accounts {
    private static final List<String> FIELDS = List.of("username", "password", "birthdate", "card_number", "card_expiry", "email", "mobile_number");
    private static final Pattern USERNAME = Pattern.compile("^[a-zA-Z][\\w.]+$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    private JsonObject loginResponse(JsonObject user, String locale) {
        JsonObject out = new JsonObject();
        out.add("user", store.userJson(user, locale));
        out.add("access_token", store.tokenJson(store.open(user)));
        return out;
    }

    /** POST login {username, password}. */
    JsonObject login(Request r) {
        String username = r.required("username", "username");
        String password = r.required("password", "password");
        JsonObject user = store.find("users", "username", username);
        if (user == null || !password.equals(str(user.get("password")))) throw fail(422, "These credentials do not match our records.");
        return loginResponse(user, r.locale);
    }

    /** The error for one field's value, or null when it is acceptable; self is the user asking, if any. */
    private String check(String field, String value, JsonObject self) {
        switch (field) {
            case "fullname":
                return value.length() < 3 || value.length() > 32 ? "The full name must be between 3 and 32 characters." : null;
            case "username": {
                if (value.length() < 3 || value.length() > 32) return "The username must be between 3 and 32 characters.";
                if (!USERNAME.matcher(value).matches()) return "The username must start with a letter and hold only letters, digits, dots and underscores.";
                JsonObject other = store.find("users", "username", value);
                return other != null && other != self ? "The username has already been taken." : null;
            }
            case "password":
                return value.length() < 6 || value.length() > 64 ? "The password must be between 6 and 64 characters." : null;
            case "birthdate":
                try {
                    return LocalDate.parse(value).isAfter(LocalDate.now().minusYears(18)) ? "You must be at least 18 years old (birthdate)." : null;
                } catch (DateTimeParseException e) {
                    return "The birthdate must be a date of the form yyyy-mm-dd.";
                }
            case "card_number": {
                if (!value.matches("\\d{16}")) return "The card number must be 16 digits.";
                if (store.find("cards", "card_number", value) == null) return "The card number is not recognised.";
                JsonObject holder = store.find("users", "card_number", value);
                return holder != null && holder != self ? "The card number is already registered." : null;
            }
            case "card_expiry":
                if (!value.matches("(0[1-9]|1[0-2])\\d{2}")) return "The card expiry must be of the form MMYY.";
                return YearMonth.of(2000 + Integer.parseInt(value.substring(2)), Integer.parseInt(value.substring(0, 2))).isBefore(YearMonth.now())
                        ? "The card expiry date has passed." : null;
            case "email":
                return EMAIL.matcher(value).matches() ? null : "The email must be a valid email address.";
            case "mobile_number":
                return value.matches("01\\d{9}") ? null : "The mobile number must be 11 digits starting with 01.";
            default: // district_id
                return store.find("districts", "id", value) == null ? "The selected district is invalid." : null;
        }
    }

    /** PUT register/validate?<field>=<value>: checks each known field given. */
    JsonElement validate(Request r) {
        JsonObject self = store.optionalUser(r);
        List<String> errors = new ArrayList<>();
        boolean any = false;
        for (String field : FIELDS) {
            String value = r.param(field);
            if (value == null) continue;
            any = true;
            String error = value.isBlank() ? "The " + field.replace('_', ' ') + " field is required." : check(field, value.trim(), self);
            if (error != null) errors.add(error);
        }
        if (!any) throw fail(422, "No field to validate.");
        if (!errors.isEmpty()) throw new Request.Failure(422, errors);
        return JsonNull.INSTANCE;
    }

    /** Checks the named fields of the request: required ones must be present, optional ones only when given. */
    private List<String> checkAll(Request r, JsonObject self, List<String> required, List<String> optional) {
        List<String> errors = new ArrayList<>();
        for (String field : required) {
            String value = r.param(field);
            if (value == null || value.isBlank()) errors.add("The " + field.replace('_', ' ') + " field is required.");
            else {
                String error = check(field, value.trim(), self);
                if (error != null) errors.add(error);
            }
        }
        for (String field : optional) {
            String value = r.param(field);
            if (value == null || value.isBlank()) continue;
            String error = check(field, value.trim(), self);
            if (error != null) errors.add(error);
        }
        return errors;
    }

    /** POST register (form): creates the user of a known, unregistered card. */
    JsonObject register(Request r) {
        List<String> errors = checkAll(r, null, List.of("fullname", "username", "card_number", "card_expiry", "password"), List.of("birthdate", "district_id"));
        JsonObject card = store.find("cards", "card_number", r.param("card_number") == null ? null : r.param("card_number").trim());
        String expiry = r.param("card_expiry");
        if (errors.isEmpty() && !str(card.get("card_expiry")).equals(expiry.trim())) errors.add("The card expiry does not match the card.");
        if (!errors.isEmpty()) throw new Request.Failure(422, errors);
        JsonArray users = store.table("users");
        JsonObject user = new JsonObject();
        user.addProperty("id", users.get(users.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
        user.addProperty("username", r.param("username").trim());
        user.addProperty("password", r.param("password"));
        user.addProperty("fullname", r.param("fullname").trim());
        String birthdate = r.param("birthdate");
        user.add("birthdate", birthdate == null || birthdate.isBlank() ? JsonNull.INSTANCE : new JsonPrimitive(birthdate.trim()));
        String district = r.param("district_id");
        user.add("district_id", district == null || district.isBlank() ? JsonNull.INSTANCE : new JsonPrimitive(Integer.parseInt(district.trim())));
        user.add("picture", JsonNull.INSTANCE);
        user.add("card_number", card.get("card_number"));
        user.addProperty("account_verified", 0);
        user.add("favourite_categories", new JsonArray());
        user.add("favourite_vendors", new JsonArray());
        users.add(user);
        r.status = 201;
        return loginResponse(user, r.locale);
    }

    /** POST refresh {refresh_token}: a new token pair; the old pair stops working. */
    JsonObject refresh(Request r) {
        Store.Session old = store.byRefresh.get(r.required("refresh_token", "refresh token"));
        if (old == null || old.refreshExpires() < System.currentTimeMillis()) throw fail(401, "The refresh token is invalid or has expired.");
        store.byRefresh.remove(old.refresh());
        store.byAccess.remove(old.access());
        JsonObject out = new JsonObject();
        out.add("access_token", store.tokenJson(store.open(old.user())));
        return out;
    }

    JsonObject me(Request r) {
        return store.userJson(store.user(r), r.locale);
    }

    /** PUT update?fullname&username&birthdate[&district_id]. */
    JsonObject update(Request r) {
        JsonObject user = store.user(r);
        List<String> errors = checkAll(r, user, List.of("fullname", "username"), List.of("birthdate", "district_id"));
        if (!errors.isEmpty()) throw new Request.Failure(422, errors);
        user.addProperty("fullname", r.param("fullname").trim());
        user.addProperty("username", r.param("username").trim());
        String birthdate = r.param("birthdate");
        if (birthdate != null && !birthdate.isBlank()) user.addProperty("birthdate", birthdate.trim());
        String district = r.param("district_id");
        if (district != null && !district.isBlank()) user.addProperty("district_id", Integer.parseInt(district.trim()));
        return store.userJson(user, r.locale);
    }

    /** POST update_password {current_password, new_password, new_password_confirmation}. */
    JsonObject updatePassword(Request r) {
        JsonObject user = store.user(r);
        String current = r.required("current_password", "current password");
        String password = r.required("new_password", "new password");
        if (!current.equals(str(user.get("password")))) throw fail(422, "The current password is incorrect.");
        String error = check("password", password, user);
        if (error != null) throw fail(422, error.replace("The password", "The new password"));
        if (!password.equals(r.param("new_password_confirmation"))) throw fail(422, "The new password confirmation does not match.");
        user.addProperty("password", password);
        return store.userJson(user, r.locale);
    }

    /** POST password_reset {card_number, card_expiry}: "mails" a reset link to the card holder (printed here). */
    JsonObject passwordReset(Request r) {
        String number = r.required("card_number", "card number");
        String expiry = r.required("card_expiry", "card expiry");
        JsonObject user = store.find("users", "card_number", number);
        if (user == null) throw fail(422, "We can't find a user with that card number.");
        JsonObject card = store.card(user);
        if (!expiry.equals(str(card.get("card_expiry")))) throw fail(422, "The card expiry does not match the card.");
        System.out.println("[backend] password reset link for " + str(user.get("username")) + " mailed to " + str(card.get("email")));
        JsonObject out = new JsonObject();
        out.addProperty("message", "We have e-mailed your password reset link.");
        return out;
    }

    /** POST device {push_token, platform}. */
    JsonObject addDevice(Request r) {
        String token = r.required("push_token", "push token");
        String platform = r.required("platform", "platform");
        if (!platform.equals("android") && !platform.equals("ios")) throw fail(422, "The selected platform is invalid.");
        JsonObject user = store.optionalUser(r);
        JsonObject device = new JsonObject();
        device.addProperty("push_token", token);
        device.addProperty("platform", platform);
        device.add("username", user == null ? JsonNull.INSTANCE : user.get("username"));
        store.devices.put(token, device);
        return device;
    }

    /** DELETE device {push_token}. */
    JsonObject deleteDevice(Request r) {
        JsonObject device = store.devices.remove(r.required("push_token", "push token"));
        if (device == null) throw fail(404, "Device not found.");
        return device;
    }

    private JsonArray favourites(JsonObject user, String key, String table, String locale) {
        JsonArray out = new JsonArray();
        for (JsonElement id : user.getAsJsonArray(key)) out.add(Store.localize(store.find(table, "id", id.getAsString()), locale));
        return out;
    }

    JsonArray favouriteCategories(Request r) {
        return favourites(store.user(r), "favourite_categories", "vendor_categories", r.locale);
    }

    /** PATCH favourites/categories {ids=1,2,3}: replaces the set ("" clears it). */
    JsonArray setFavouriteCategories(Request r) {
        JsonObject user = store.user(r);
        String ids = r.param("ids");
        if (ids == null) throw fail(422, "The ids field is required.");
        JsonArray chosen = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.isBlank()) continue;
            JsonObject category = store.find("vendor_categories", "id", id.trim());
            if (category == null) throw fail(422, "The selected ids are invalid.");
            if (!chosen.contains(category.get("id"))) chosen.add(category.get("id"));
        }
        user.add("favourite_categories", chosen);
        return favourites(user, "favourite_categories", "vendor_categories", r.locale);
    }

    JsonArray favouriteVendors(Request r) {
        return favourites(store.user(r), "favourite_vendors", "vendors", r.locale);
    }

    /** POST favourites/vendors {vendor_id}. */
    JsonArray addFavouriteVendor(Request r) {
        JsonObject user = store.user(r);
        JsonObject vendor = store.find("vendors", "id", r.required("vendor_id", "vendor id"));
        if (vendor == null) throw fail(422, "The selected vendor id is invalid.");
        JsonArray list = user.getAsJsonArray("favourite_vendors");
        if (!list.contains(vendor.get("id"))) list.add(vendor.get("id"));
        r.status = 201;
        return favourites(user, "favourite_vendors", "vendors", r.locale);
    }

    /** DELETE favourites/vendors/{vendor_id}. */
    JsonArray deleteFavouriteVendor(Request r, String id) {
        JsonObject user = store.user(r);
        JsonObject vendor = store.find("vendors", "id", id);
        if (vendor == null || !user.getAsJsonArray("favourite_vendors").remove(vendor.get("id"))) throw fail(404, "The vendor is not in your favourites.");
        return favourites(user, "favourite_vendors", "vendors", r.locale);
    }
}
