/*
 * Holds one offer notification made of a vendor id, a header and a message, and keeps a current
 * one stored through PreferencesManager under OFFER_NOTIFICATION. putInstance stores an item and
 * caches it. getInstance rereads preferences on every call and refreshes the cache. delInstance
 * removes the stored entry and clears the cache. The class is also Parcelable, writing and reading
 * the three strings in the same order.
 */
package premiumcard.app.modules;

import android.os.Parcel;
import android.os.Parcelable;

import premiumcard.app.utilities.PreferencesManager;

public class NotificationItem implements Parcelable {

    private String vendorID;
    private String header;
    private String message;

    /**
     * Static cache of the last item stored or loaded. getInstance overwrites it on every call, so
     * the cache never replaces a fresh read.
     */
    private static NotificationItem notificationItem;

    public String getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getVendorID() {
        return vendorID;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The private Parcel constructor reads vendorID, header and message by position, so this
        // order must match it.
        dest.writeString(vendorID);
        dest.writeString(header);
        dest.writeString(message);

    }

    private NotificationItem(Parcel in) {
        vendorID = in.readString();
        header = in.readString();
        message = in.readString();

    }

    public static final Creator<NotificationItem> CREATOR = new Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel source) {
            return new NotificationItem(source);
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };


    public NotificationItem(String vendorID, String header, String message) {
        this.vendorID = vendorID;
        this.header = header;
        this.message = message;
    }

    public static void delInstance() {
        PreferencesManager.getInstance().remove(PreferencesManager.PrefKey.OFFER_NOTIFICATION);
        notificationItem = null;
    }

    public static NotificationItem getInstance() {
        // Reads preferences each time instead of returning the cached field, so a value written by
        // another path is picked up.
        notificationItem = PreferencesManager.getInstance().get(PreferencesManager.PrefKey.OFFER_NOTIFICATION, NotificationItem.class);
        return notificationItem;
    }

    public static void putInstance(NotificationItem notificationItem) {
        PreferencesManager.getInstance().put(PreferencesManager.PrefKey.OFFER_NOTIFICATION, notificationItem);
        NotificationItem.notificationItem = notificationItem;

    }
}
