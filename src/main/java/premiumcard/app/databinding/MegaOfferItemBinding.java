/*
 * Holds the three view references that a concrete subclass finds through its view mapping, plus
 * the offer variable. The subclass supplies setOffer and the binding work, and this class passes
 * the component, root and observable-slot count on to ViewDataBinding.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import premiumcard.app.modules.Offer;

/**
 * Base for an offer item: image, container and shimmer view, plus the Offer stored through
 * setOffer.
 */
public abstract class MegaOfferItemBinding extends ViewDataBinding {
    /**
     * Only subclasses write it, and it stays null until the first setOffer call stores a value.
     */
    protected Offer offer;

    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final RelativeLayout offerContainer;

    @NonNull
    public final ShimmerFrameLayout offerShimmer;


    /**
     * localFieldCount is the number of observable slots the subclass tracks; it goes unchanged to
     * ViewDataBinding.
     */
    protected MegaOfferItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView offerImage
        , RelativeLayout offerContainer
        , ShimmerFrameLayout offerShimmer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.offerImage = offerImage;
        this.offerContainer = offerContainer;
        this.offerShimmer = offerShimmer;
    }

    /**
     * A null offer is accepted.
     */
    public abstract void setOffer(@Nullable Offer pOffer);
}
