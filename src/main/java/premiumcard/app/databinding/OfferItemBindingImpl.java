/*
 * Renders an Offer into the card's header text and image, and drives the included shimmer binding
 * as a child. Three dirty bits track what changed: 0x1 for the shimmer binding, 0x2 for the offer
 * and 0x4 for invalidateAll. setOffer or setVariable sets a bit and schedules a rebind.
 * executeBindings later takes a snapshot of the bits, updates the header and image only when the
 * offer bit or the invalidate bit is set, and always runs the shimmer binding's pending work.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumcard.app.BR;
import premiumcard.app.modules.Offer;
import premiumcard.app.utilities.NoScrollTextView;
import premiumcard.app.views.parents.BaseViewModel;

public class OfferItemBindingImpl extends OfferItemBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are seven slots. The include tagged shimmer_offer under the root (slot 0) is
        // inflated from shimmer_offer, and its binding is stored in slot 3. Slots 1 and 2, the
        // bound image and header, are not listed in viewsWithIds.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"shimmer_offer"}, new int[]{3}, new int[]{premiumCard.app.R.layout.shimmer_offer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(premiumCard.app.R.id.layout_offer, 4);
        viewsWithIds.put(premiumCard.app.R.id.text_description, 5);
        viewsWithIds.put(premiumCard.app.R.id.text_more_or_less, 6);
    }

    private long dirtyFlags = -1L;
    private final CardView cardRoot;

    public OfferItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation id 0 for the shimmer binding, and
        // onFieldChange routes that id to onShimmerChanged.
        super(bindingComponent, root, 1, ((ImageView) bindings[1]), ((LinearLayout) bindings[4]), ((AbstractShimmerOfferBinding) bindings[3]), ((NoScrollTextView) bindings[5]), ((TextView) bindings[6]), ((TextView) bindings[2]));
        this.image.setTag(null);
        // Makes this binding the container of the shimmer binding, so the shimmer binding's rebind
        // requests go through this binding.
        setContainedBinding(this.shimmerOffer);
        this.cardRoot = ((CardView) bindings[0]);
        this.cardRoot.setTag(null);
        this.textHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so a full pass also refreshes the placeholder.
        shimmerOffer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the shimmer binding still counts, because executeBindings
        // runs it.
        if (shimmerOffer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShimmerChanged((AbstractShimmerOfferBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.offer == variableId) {
            setOffer((Offer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(Offer offer) {
        this.offer = offer;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // binding id of the offer variable
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setOffer made during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String header_text = null;
        String image = null;
        Offer offer = this.offer;

        // Example: after setOffer alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the header
        // and image are refreshed. A shimmer change alone gives 0x1 & 0x6 == 0, and they are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (offer != null) {
                header_text = offer.getHeader_text();
                image = offer.getImage();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BaseViewModel.loadImage(this.image, image);
            TextViewBindingAdapter.setText(this.textHeader, header_text);
        }
        ViewDataBinding.executeBindingsOn(shimmerOffer);
    }

    // only a change of the whole included shimmer binding marks this binding dirty
    private boolean onShimmerChanged(AbstractShimmerOfferBinding Shimmer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
}
