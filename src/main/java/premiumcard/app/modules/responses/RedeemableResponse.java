package premiumcard.app.modules.responses;

/**
 * The chips as parallel "|"-separated lists (names, amounts, rates, values) and the total value.
 */
public class RedeemableResponse {

    private String chips_names_str;
    private String chips_amount_str;
    private String chips_rates_str;
    private String chips_value_str;
    private String chips_value_total;

    public String getChips_names_str() {
        return chips_names_str;
    }

    public String getChips_amount_str() {
        return chips_amount_str;
    }

    public String getChips_rates_str() {
        return chips_rates_str;
    }

    public String getChips_value_str() {
        return chips_value_str;
    }

    public String getChips_value_total() {
        return chips_value_total;
    }
}
