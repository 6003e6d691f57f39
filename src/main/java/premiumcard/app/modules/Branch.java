/*
 * Holder for one branch location: city and district as both objects and ids, coordinates kept as
 * strings, an address text, contact emails and phone numbers.
 */
package premiumcard.app.modules;

import android.text.TextUtils;

public class Branch {




    /**
     * Nothing here keeps the nested city and district objects consistent with city_id and
     * district_id.
     */
    private City city;
    private int city_id;
    private District district;
    private int district_id;
    private String[] emails;
    private String latitude;
    private String location_text;
    private String longitude;
    private String[] phone_numbers;
    private String title;


    public City getCity() {
        return city;
    }

    public int getCity_id() {
        return city_id;
    }

    public District getDistrict() {
        return district;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String[] getEmails() {
        return emails;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation_text() {
        return location_text;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Joins the numbers one per line, so {"111","222"} becomes "111\n222". A null array gives an
     * empty string rather than null, while getPhone_numbers still returns the raw array.
     */
    public String getPhoneNumbersString(){
        if(this.phone_numbers != null)
            return TextUtils.join("\n",this.phone_numbers);
        else
            return "";
    }
    public String[] getPhone_numbers() {
        return phone_numbers;
    }

    public String getTitle() {
        return title;
    }
}
