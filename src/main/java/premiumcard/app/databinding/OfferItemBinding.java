/*
 * Exposes the offer card's views, including the binding of the included shimmer placeholder, and
 * holds the Offer that OfferItemBindingImpl renders. A caller passes an Offer through setOffer,
 * the subclass stores it in the protected field, and a later binding pass reads its header text
 * and image.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Offer;
import premiumcard.app.utilities.NoScrollTextView;

public abstract class OfferItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout layoutOffer;
    public final AbstractShimmerOfferBinding shimmerOffer;
    public final NoScrollTextView textDescription;
    public final TextView textMoreOrLess;
    public final TextView textHeader;
    /**
     * Read by the subclass's executeBindings. A null value is allowed and binds a null header and
     * image.
     */
    protected Offer offer;

    protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout layoutOffer, AbstractShimmerOfferBinding shimmerOffer, NoScrollTextView textDescription, TextView textMoreOrLess, TextView textHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutOffer = layoutOffer;
        this.shimmerOffer = shimmerOffer;
        this.textDescription = textDescription;
        this.textMoreOrLess = textMoreOrLess;
        this.textHeader = textHeader;
    }

    public abstract void setOffer(Offer offer);
}
