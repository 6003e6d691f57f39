/*
 * Binds a similar-vendor card to a Vendor by loading the vendor's image into the card's image
 * view. Both views are tagged, so mapBindings fills slots 0 and 1 without an id table. setVendor
 * or invalidateAll set a dirty bit and request a rebind; executeBindings then reads the image
 * string and hands it to BaseViewModel.loadImage.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.BR;
import premiumcard.app.modules.Vendor;
import premiumcard.app.views.parents.BaseViewModel;

public class SimilarVendorBinding extends VendorBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final CardView cardView;
    private final ImageView vendorImage;

    /**
     * Bit 0x1 marks a new vendor and 0x2 a full invalidation; either one triggers the image load,
     * as the 0x3 masks below show.
     */
    private long dirtyFlags = -1;

    public SimilarVendorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SimilarVendorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.vendorImage = (ImageView) bindings[1];
        this.vendorImage.setTag(null);
        setRootTag(root);
        // invalidate all to fire init observables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This local string shadows the vendorImage field name, which is why the view is reached
        // as this.vendorImage further down.
        String vendorImage = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Vendor vendor = this.vendor;


        // With a null vendor the string stays null, and loadImage still runs with it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vendor != null) {
                    // read vendor.image
                    vendorImage = vendor.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BaseViewModel.loadImage(this.vendorImage, vendorImage);
        }
    }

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
    public void setVendor(Vendor Vendor) {
        // The field is stored before the dirty bit so the following pass reads the new vendor;
        // notifyPropertyChanged informs observers of this binding and requestRebind schedules
        // executeBindings.
        this.vendor = Vendor;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendor);
        super.requestRebind();
    }

}
