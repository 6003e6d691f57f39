// Stand-in for the app's backend server: otp/* - one-time codes, card balance, transactions, chips and their redemption.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stub.backend.Request.fail;
import static stub.backend.Store.num;
import static stub.backend.Store.str;
import static stub.backend.Store.text;

final class Card {
    private static final BigDecimal THOUSAND = BigDecimal.valueOf(1000);

    private final Store store;

    Card(Store store) {
        this.store = store;
    }

    /** POST otp/request or otp/requestEmail {card_expiry}: issues a code and "sends" it (printed here). */
    JsonObject request(Request r, String channel) {
        JsonObject user = store.user(r);
        JsonObject card = store.card(user);
        String expiry = r.required("card_expiry", "card expiry");
        if (!expiry.equals(str(card.get("card_expiry")))) throw fail(422, "The card expiry does not match your card.");
        long ttl = store.setting("otp_ttl");
        String code = store.newCode();
        String username = str(user.get("username"));
        store.codes.put(username, new Store.Code(code, channel, System.currentTimeMillis() + ttl * 1000));
        String to = str(card.get(channel.equals("sms") ? "mobile_number" : "email"));
        System.out.println("[backend] one-time code for " + username + " by " + channel + " to " + to + ": " + code);
        JsonObject out = new JsonObject();
        out.addProperty("channel", channel);
        out.addProperty("expires_in", ttl);
        return out;
    }

    /** POST otp/validate {otp}: a matching, unexpired code verifies the account. */
    JsonObject validate(Request r) {
        JsonObject user = store.user(r);
        String otp = r.required("otp", "otp");
        String username = str(user.get("username"));
        Store.Code code = store.codes.get(username);
        if (code == null) throw fail(422, "No code has been requested.");
        if (code.expires() < System.currentTimeMillis()) {
            store.codes.remove(username);
            throw fail(422, "The code has expired.");
        }
        if (!code.code().equals(otp)) throw fail(422, "The code is invalid.");
        store.codes.remove(username);
        user.addProperty("account_verified", 1);
        return store.userJson(user, r.locale);
    }

    /** The card of the request's user, who must have verified the account. */
    private JsonObject verifiedCard(Request r) {
        JsonObject user = store.user(r);
        if (user.get("account_verified").getAsInt() != 1) throw fail(403, "Your account is not verified.");
        return store.card(user);
    }

    JsonObject balance(Request r) {
        JsonObject card = verifiedCard(r);
        BigDecimal limit = num(card.get("creditlimit")), used = num(card.get("balance"));
        JsonObject out = new JsonObject();
        out.addProperty("available", text(limit.subtract(used)));
        out.addProperty("balance", text(used));
        out.addProperty("creditlimit", text(limit));
        JsonArray installments = card.getAsJsonArray("installments");
        for (int i = 1; i <= 10; i++) {
            JsonObject item = i <= installments.size() ? installments.get(i - 1).getAsJsonObject() : null;
            out.add("installment" + i + "_name", item == null ? JsonNull.INSTANCE : item.get("name"));
            if (item == null) out.add("installment" + i, JsonNull.INSTANCE);
            else out.addProperty("installment" + i, text(num(item.get("amount"))));
        }
        return out;
    }

    /** GET otp/transactions: newest first. */
    JsonObject transactions(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        // latest added first, so transactions of the same minute stay newest first after the stable sort
        for (JsonElement t : verifiedCard(r).getAsJsonArray("transactions")) rows.add(0, t.getAsJsonObject());
        rows.sort((a, b) -> str(b.get("TR_DATE")).compareTo(str(a.get("TR_DATE"))));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("transactions", list);
        return out;
    }

    private static BigDecimal value(BigDecimal amount, JsonObject chip) {
        return amount.multiply(num(chip.get("rate"))).divide(THOUSAND);
    }

    /** GET otp/redeemable: every chip kind with the amount the card holds, its rate per 1000 chips and its value. */
    JsonObject redeemable(Request r) {
        JsonObject held = verifiedCard(r).getAsJsonObject("chips");
        List<String> names = new ArrayList<>(), amounts = new ArrayList<>(), rates = new ArrayList<>(), values = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : store.table("chips")) {
            JsonObject chip = e.getAsJsonObject();
            BigDecimal amount = num(held.get(str(chip.get("id"))));
            names.add(str(chip.get("name")));
            amounts.add(text(amount));
            rates.add(text(num(chip.get("rate"))));
            values.add(text(value(amount, chip)));
            total = total.add(value(amount, chip));
        }
        JsonObject out = new JsonObject();
        out.addProperty("chips_names_str", String.join("|", names));
        out.addProperty("chips_amount_str", String.join("|", amounts));
        out.addProperty("chips_rates_str", String.join("|", rates));
        out.addProperty("chips_value_str", String.join("|", values));
        out.addProperty("chips_value_total", text(total));
        return out;
    }

    /** POST otp/redeem {value}: spends chips worth value (in chip order) and credits it to the card. */
    JsonObject redeem(Request r) {
        JsonObject card = verifiedCard(r);
        JsonObject held = card.getAsJsonObject("chips");
        BigDecimal value;
        try {
            value = new BigDecimal(r.required("value", "value"));
        } catch (NumberFormatException e) {
            throw fail(422, "The value must be a number.");
        }
        if (value.signum() <= 0) throw fail(422, "The value must be greater than 0.");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : store.table("chips")) total = total.add(value(num(held.get(str(e.getAsJsonObject().get("id")))), e.getAsJsonObject()));
        if (value.compareTo(total) > 0) throw fail(422, "The value may not be greater than your redeemable total of " + text(total) + ".");
        BigDecimal left = value;
        for (JsonElement e : store.table("chips")) {
            JsonObject chip = e.getAsJsonObject();
            String id = str(chip.get("id"));
            BigDecimal amount = num(held.get(id));
            if (left.signum() == 0 || amount.signum() == 0) continue;
            BigDecimal take = left.min(value(amount, chip));
            BigDecimal spent = take.multiply(THOUSAND).divide(num(chip.get("rate")), 0, RoundingMode.CEILING).min(amount);
            held.addProperty(id, amount.subtract(spent));
            left = left.subtract(take);
        }
        card.addProperty("balance", num(card.get("balance")).subtract(value));
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Merchant", "Chips redemption");
        transaction.addProperty("Type", "Credit");
        transaction.addProperty("TR_DATE", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        transaction.addProperty("Amount", text(value));
        card.getAsJsonArray("transactions").add(transaction);
        JsonObject out = new JsonObject();
        out.addProperty("redeemed", text(value));
        out.addProperty("chips_value_total", text(total.subtract(value)));
        return out;
    }
}
