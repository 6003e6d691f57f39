package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumcard.app.modules.User;

/**
 * Binding for the profile screen. user holds the last value given to setUser, and rebinding reads
 * it from there.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final ImageView imageEditProfile;
    public final ImageView imageEditFavCategories;
    public final ImageView imageEditFavVendors;
    public final RecyclerView favCategoriesList;
    public final RecyclerView favVendorsList;
    public final TextView textPersonalInfoTitle;
    public final TextView textChangePassword;
    public final TextView textFavCategoriesTitle;
    public final TextView textCategoriesTitle;
    public final TextView textEmptyFavoriteCategories;
    public final TextView textVendorsTitle;
    public final TextView textLogout;
    protected User user;

    /**
     * Arguments are positional. ProfileBindingImpl fills them from its bindings array by index, so
     * adding, removing or reordering a parameter means changing that super call in step.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack, ImageView imageEditProfile, ImageView imageEditFavCategories, ImageView imageEditFavVendors, RecyclerView favCategoriesList, RecyclerView favVendorsList, TextView textSaveFavVendors, TextView textPersonalInfoTitle, TextView textChangePassword, TextView textFavCategoriesTitle, TextView textEmptyFavoriteVendors, TextView textCategoriesTitle, TextView textEmptyFavoriteCategories, TextView textVendorsHeader, TextView textVendorsTitle, TextView textLogout, TextView textFavVendorsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageEditProfile = imageEditProfile;
        this.imageEditFavCategories = imageEditFavCategories;
        this.imageEditFavVendors = imageEditFavVendors;
        this.favCategoriesList = favCategoriesList;
        this.favVendorsList = favVendorsList;
        this.textPersonalInfoTitle = textPersonalInfoTitle;
        this.textChangePassword = textChangePassword;
        this.textFavCategoriesTitle = textFavCategoriesTitle;
        this.textCategoriesTitle = textCategoriesTitle;
        this.textEmptyFavoriteCategories = textEmptyFavoriteCategories;
        this.textVendorsTitle = textVendorsTitle;
        this.textLogout = textLogout;
    }

    /**
     * Implementations store the user, mark it dirty and request a rebind. A null user is allowed.
     */
    public abstract void setUser(User user);
}
