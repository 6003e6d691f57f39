/*
 * Shows an Offer's large image in the ImageView of a list item. setOffer stores the offer and sets
 * bit 0x1, and invalidateAll sets 0x2 for a full pass. When either bit is set, executeBindings
 * reads getLarge_image and passes it, with the image view, to BaseViewModel.loadImage.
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
import premiumcard.app.modules.Offer;
import premiumcard.app.views.parents.BaseViewModel;

public class OfferBindingImpl extends MegaOfferItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The shimmer layout has an id but no expressions. It lands in slot 2 and goes to the
        // superclass.
        sViewsWithIds.put(R.id.layout_shimmer, 2);
    }

    public OfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are registered. Because the offer is a plain object, a change
        // inside it is not picked up until setOffer or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[2]
            );
        this.offerImage.setTag(null);
        this.offerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.offer is handled; any other id returns false.
        if (BR.offer == variableId) {
            setOffer((Offer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.offer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Offer offer = this.offer;
        String offerLarge_image = null;

        // 0x3 means the offer changed or a full pass was requested. A null offer leaves the URL
        // null, and loadImage is still called with it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (offer != null) {
                    // read offer.large_image
                    offerLarge_image = offer.getLarge_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseViewModel.loadImage(this.offerImage, offerLarge_image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
