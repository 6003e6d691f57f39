/*
 * Holder for a chip tier on SimpleResource, with name, image, amount, rate and value as strings.
 * getImageID maps the name to a bundled drawable.
 */
package premiumcard.app.modules;

import premiumCard.app.R;

import premiumcard.app.api.simpleapi.SimpleResource;

public class Chip extends SimpleResource<Chip> {




    private String amount;
    private String image;
    private String name;
    private String rate;
    private String value;


    public String getAmount() {
        return amount;
    }

    public String getImage() {
        return image;
    }

    /**
     * Matches the name case-sensitively against five colour names. "Gold" gives chip_gold, while
     * "gold", any other name or a null name falls back to the generic chip drawable. The null
     * check is needed because switching on a null String throws NullPointerException.
     */
    public int getImageID() {
        if (name != null)
            switch (name) {
                case "Black":
                    return R.drawable.chip_black;
                case "Red":
                    return R.drawable.chip_red;
                case "White":
                    return R.drawable.chip_white;
                case "Gold":
                    return R.drawable.chip_gold;
                case "Gray":
                    return R.drawable.chip_gray;

                default:
                    return R.drawable.chip;
            }
        else
            return R.drawable.chip;

    }

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }

    public String getValue() {
        return value;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Sets the inherited id field directly. The four-argument constructor below leaves id and
     * image unset, so both stay null there.
     */
    public Chip(String id, String name, String image, String amount, String rate, String value) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.amount = amount;
        this.rate = rate;
        this.value = value;
    }
    public Chip(String name, String amount, String rate, String value) {

        this.name = name;

        this.amount = amount;
        this.rate = rate;
        this.value = value;
    }
    public Chip() {

    }
}
