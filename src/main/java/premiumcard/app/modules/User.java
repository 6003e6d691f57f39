/*
 * Profile of a user: verification flag, birthdate, city and district names and ids, email, full
 * name, mobile number, picture and username. It is Parcelable, but only four of these fields cross
 * a Parcel.
 */
package premiumcard.app.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {


    private int account_verified;
    private String birthdate;
    private String city;
    private String city_id;
    private String district;
    private String district_id;
    private String email;
    private String fullname;
    private String mobile_number;
    private String picture;
    private String username;





    /**
     * Fills only username and account_verified. Every other field stays null until written by
     * other means, since there are no setters.
     */
    public User(String username, int account_verified) {
        this.username = username;
        this.account_verified = account_verified;
    }

    public int getAccount_verified() {
        return account_verified;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getCity() {
        return city;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getEmail() {
        return email;
    }

    public String getFullname() {
        return fullname;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getPicture() {
        return picture;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only fullname, username, email and picture. A copy rebuilt through CREATOR therefore
     * has account_verified at zero and birthdate, city, district, their ids and mobile_number
     * null. The Parcel constructor below must read the same four fields in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullname);
        dest.writeString(username);
        dest.writeString(email);
        dest.writeString(picture);
    }

    protected User(Parcel in) {
        fullname = in.readString();
        username = in.readString();
        email = in.readString();
        picture = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
