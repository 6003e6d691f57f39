/*
 * Exposes a vendor item's image, container layout and shimmer placeholder view, and holds the
 * Vendor passed to setVendor, which a subclass implements.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import premiumcard.app.modules.Vendor;

public abstract class VendorItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final RelativeLayout layout;
    public final ShimmerFrameLayout shimmer;
    /**
     * Protected so the implementing subclass can store and read it; this class itself never
     * assigns it.
     */
    protected Vendor vendor;

    protected VendorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RelativeLayout layout, ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layout = layout;
        this.shimmer = shimmer;
    }

    public abstract void setVendor(Vendor vendor);
}
