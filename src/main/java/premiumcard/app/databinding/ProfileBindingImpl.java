/*
 * Writes a User's birthdate, district and city, full name and username into four text views of the
 * profile screen. The constructor maps twenty view slots, keeps the root scroll view and the
 * birthdate and location views as private fields, and passes the rest to ProfileBinding. Dirty bit
 * 0x1 marks a new user and 0x2 a full invalidate. setUser or setVariable raises a bit and
 * schedules a rebind. executeBindings takes a snapshot of the bits and, if either is set,
 * recomputes all four strings and pushes them to the views.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import premiumcard.app.BR;
import premiumcard.app.modules.User;

public class ProfileBindingImpl extends ProfileBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 5 to 19 are located by id. Slots 1 to 4 hold the bound full name, username, birthdate
     * and location views, and slot 0 holds the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(premiumCard.app.R.id.image_back, 5);
        viewsWithIds.put(premiumCard.app.R.id.text_personal_info_title, 6);
        viewsWithIds.put(premiumCard.app.R.id.image_edit_profile, 7);
        viewsWithIds.put(premiumCard.app.R.id.text_change_password, 8);
        viewsWithIds.put(premiumCard.app.R.id.text_fav_categories_title, 9);
        viewsWithIds.put(premiumCard.app.R.id.text_categories_title, 10);
        viewsWithIds.put(premiumCard.app.R.id.image_edit_fav_categories, 11);
        viewsWithIds.put(premiumCard.app.R.id.lv_fav_categories, 12);
        viewsWithIds.put(premiumCard.app.R.id.text_empty_favorite_categories, 13);
        viewsWithIds.put(premiumCard.app.R.id.text_vendors_title, 14);
        viewsWithIds.put(premiumCard.app.R.id.image_edit_fav_vendors, 15);
        viewsWithIds.put(premiumCard.app.R.id.text_save_fav_vendors, 16);
        viewsWithIds.put(premiumCard.app.R.id.lv_fav_vendors, 17);
        viewsWithIds.put(premiumCard.app.R.id.text_empty_favorite_vendors, 18);
        viewsWithIds.put(premiumCard.app.R.id.text_logout, 19);
    }

    private long dirtyFlags = -1L;
    private final NestedScrollView scrollRoot;
    private final TextView textBirthdate;
    private final TextView textLocation;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the constructor's parameter order; for example, slot 10 becomes
        // textCategoriesTitle and slot 8 becomes textChangePassword.
        super(bindingComponent, root, 0, ((ImageView) bindings[5]), ((ImageView) bindings[11]), ((ImageView) bindings[15]), ((ImageView) bindings[7]), ((RecyclerView) bindings[12]), ((RecyclerView) bindings[17]), ((TextView) bindings[10]), ((TextView) bindings[8]), ((TextView) bindings[13]), ((TextView) bindings[18]), ((TextView) bindings[9]), ((TextView) bindings[1]), ((TextView) bindings[19]), ((TextView) bindings[6]), ((TextView) bindings[16]), ((TextView) bindings[2]), ((TextView) bindings[14]));
        this.scrollRoot = ((NestedScrollView) bindings[0]);
        this.scrollRoot.setTag(null);
        // Birthdate and location are bound views that are not passed to ProfileBinding, so they
        // are kept as private fields and their tags are cleared like those of the other bound
        // views.
        this.textBirthdate = ((TextView) bindings[3]);
        this.textBirthdate.setTag(null);
        this.textLocation = ((TextView) bindings[4]);
        this.textLocation.setTag(null);
        this.textFullname.setTag(null);
        this.textUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit. The user bit 0x1 stays clear, but the 0x3 mask in
            // executeBindings covers both bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout does not hold that
        // variable.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // binding id of the user variable
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setUser that arrives mid-pass
            // sets a new bit for the next pass instead of being erased.
            this.dirtyFlags = 0;
        }

        String birthdate = null;
        String locationString = null;
        String fullname = null;
        User user = this.user;
        String username = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user all five strings stay null, so every bound view receives null text.
            String cityString = null;
            String districtString = null;

            if (user != null) {
                birthdate = user.getBirthdate();
                cityString = user.getCity();
                districtString = user.getDistrict();
                fullname = user.getFullname();
                username = user.getUsername();
            }
            // A missing part is left out. For example, district "East" and city "Riverside" give
            // "East - Riverside", and a null user, or one with neither, gives an empty view.
            locationString = districtString == null ? cityString : cityString == null ? districtString : String.format("%s - %s", districtString, cityString);
        }

        // Same mask as above: all four views are written together, even when only one User field
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textBirthdate, birthdate);
            TextViewBindingAdapter.setText(this.textLocation, locationString);
            TextViewBindingAdapter.setText(this.textFullname, fullname);
            TextViewBindingAdapter.setText(this.textUsername, username);
        }
    }
}
