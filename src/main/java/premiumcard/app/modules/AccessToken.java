/*
 * Holds a token pair (access token and refresh token) with a token type and a lifetime count, and
 * carries it between Android components as a Parcelable. Setters fill it one field at a time.
 */
package premiumcard.app.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessToken implements Parcelable {

    private String tokenType;
    private int expiresIn;
    private String access_token;
    private String refresh_token;




    public String getAccessToken() {
        return access_token;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public AccessToken() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the type, the lifetime, the access token and the refresh token, in that order. The
     * Parcel constructor reads them back by position, so reordering or adding a field here without
     * matching it there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tokenType);
        dest.writeInt(expiresIn);
        dest.writeString(access_token);
        dest.writeString(refresh_token);
    }

    protected AccessToken(Parcel in) {
        tokenType = in.readString();
        expiresIn = in.readInt();
        access_token = in.readString();
        refresh_token = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray
     * supplies correctly typed arrays for array reads.
     */
    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel source) {
            return new AccessToken(source);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };
}
