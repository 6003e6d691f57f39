/*
 * Exposes the profile screen's back and edit icons, favorite category and vendor lists, and its
 * action, empty-state, full name and username text views as final fields. It also holds the User
 * shown on the screen. ProfileBindingImpl supplies the views in a fixed constructor order and
 * implements setUser, which feeds the full name and username fields.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumcard.app.modules.User;

public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final ImageView imageEditFavCategories;
    public final ImageView imageEditFavVendors;
    public final ImageView imageEditProfile;
    public final RecyclerView favCategoriesList;
    public final RecyclerView favVendorsList;
    public final TextView textChangePassword;
    public final TextView textEmptyFavoriteCategories;
    public final TextView textEmptyFavoriteVendors;
    public final TextView textFullname;
    public final TextView textLogout;
    public final TextView textSaveFavVendors;
    public final TextView textUsername;
    /**
     * Set only through setUser in the subclass and read on the next binding pass. A null user
     * gives every bound text view null text.
     */
    protected User user;

    /**
     * The parameters come in ProfileBindingImpl's slot order, which differs from the order in
     * which the fields are declared. Swapping two arguments of the same type still compiles but
     * binds the wrong view.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack, ImageView imageEditFavCategories, ImageView imageEditFavVendors, ImageView imageEditProfile, RecyclerView favCategoriesList, RecyclerView favVendorsList, TextView textCategoriesTitle, TextView textChangePassword, TextView textEmptyFavoriteCategories, TextView textEmptyFavoriteVendors, TextView textFavCategoriesTitle, TextView textFullname, TextView textLogout, TextView textPersonalInfoTitle, TextView textSaveFavVendors, TextView textUsername, TextView textVendorsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageEditFavCategories = imageEditFavCategories;
        this.imageEditFavVendors = imageEditFavVendors;
        this.imageEditProfile = imageEditProfile;
        this.favCategoriesList = favCategoriesList;
        this.favVendorsList = favVendorsList;
        this.textChangePassword = textChangePassword;
        this.textEmptyFavoriteCategories = textEmptyFavoriteCategories;
        this.textEmptyFavoriteVendors = textEmptyFavoriteVendors;
        this.textFullname = textFullname;
        this.textLogout = textLogout;
        this.textSaveFavVendors = textSaveFavVendors;
        this.textUsername = textUsername;
    }

    public abstract void setUser(User user);
}
