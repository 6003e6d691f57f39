/*
 * Binds a Vendor's image string into an image view held by VendorItemBinding. setVendor stores the
 * vendor and raises bit 0x1, and invalidateAll raises 0x2. Either bit makes executeBindings read
 * Vendor.getImage and pass it, together with the image view, to BaseViewModel.loadImage. No
 * observables are tracked, so a change inside a Vendor that is already set shows only after
 * setVendor or invalidateAll runs again.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.Vendor;
import premiumcard.app.views.parents.BaseViewModel;

public class VendorImageBindingImpl extends VendorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The shimmer container is found by id into slot 2. Slots 0 and 1, the root layout and the
        // image, are the tagged bound views.
        sViewsWithIds.put(R.id.layout_shimmer, 2);
    }

    public VendorImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VendorImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[2]
            );
        this.image.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2. Since 0x2 falls within the 0x3 mask, the
                // image is reloaded either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only BR.vendor is accepted; any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vendor == variableId) {
            setVendor((Vendor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVendor(@Nullable Vendor Vendor) {
        this.vendor = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVendorImage = null;
        premiumcard.app.modules.Vendor Vendor = vendor;

        // With a null vendor, for example after setVendor(null), the string stays null and
        // loadImage is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Vendor != null) {
                    // read vendor.image
                    javaLangStringVendorImage = Vendor.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseViewModel.loadImage(this.image, javaLangStringVendorImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendor
        flag 1 (0x2L): null
    flag mapping end*/
}
