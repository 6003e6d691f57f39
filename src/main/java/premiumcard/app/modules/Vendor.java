/*
 * Holder for a vendor on SimpleResource: name, description, cover and image references, website,
 * an online flag kept as a string, social links, its chip tier, and arrays of branches and offers.
 * Every field except id has a setter. Offer holds a Vendor in turn, so a vendor and its offers can
 * refer to each other.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

public class Vendor extends SimpleResource<Vendor> {


    private Branch[] branches;
    private Chip chip;
    private String website;
    private String description;
    private String cover;
    private String image;
    private String name;
    private String online;
    private Offer[] offers;
    private String[] social_urls;



    public Branch[] getBranches() {
        return branches;
    }

    public Chip getChip() {
        return chip;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Overrides the inherited getter and returns the inherited id field directly.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Offer[] getOffers() {
        return offers;
    }

    public String getOnline() {
        return online;
    }

    public String[] getSocial_urls() {
        return social_urls;
    }

    public String getWebsite() {
        return website;
    }

    public void setBranches(Branch[] branches) {
        this.branches = branches;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffers(Offer[] offers) {
        this.offers = offers;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setSocial_urls(String[] social_urls) {
        this.social_urls = social_urls;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Creates a vendor with only the id set. The arrays, chip and strings stay null, so callers of
     * getBranches or getOffers must handle null.
     */
    public Vendor(String id) {

        this.id = id;

    }

    public Vendor() {

    }
}
