/*
 * Holder for an offer on SimpleResource: text fields, dates kept as strings, small and large image
 * references, the owning vendor and an open flag.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

public class Offer extends SimpleResource<Offer> {



    private String activation_date;
    private String description;
    private String expiry_date;
    private String header_text;
    private String image;
    private String large_image;
    private String title;
    private Vendor vendor;
    /**
     * Package-private, unlike the other fields. It starts false and is read and written through
     * isOpen and setOpen.
     */
    boolean open;
    public String getActivation_date() {
        return activation_date;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getHeader_text() {
        return header_text;
    }

    public String getImage() {
        return image;
    }

    public String getLarge_image() {
        return large_image;
    }

    public String getTitle() {
        return title;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Only image, title, vendor and open have setters, so those are the only values that can be
     * replaced after construction.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }
}
