/*
 * Abstract binding for a layout that shows a Vendor. Its views are public final fields and the
 * bound vendor sits in mVendor, with setVendor left to the subclass. The views include image
 * icons, a LikeButton, three RecyclerViews, a Spinner and a NestedScrollView, so callers reach
 * these widgets directly through the binding.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

import premiumcard.app.modules.Vendor;

public abstract class VendorBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final ImageView browserImage;

  public final ImageView chipImage;

  public final ImageView facebookImage;

  public final ImageView instagramImage;

  public final ImageView shareImage;

  public final LinearLayout infoLayout;

  /**
   * Not final, unlike the view fields; it is null until assigned, which is what setVendor is
   * declared for.
   */
  protected Vendor mVendor;

  /**
   * Held as a ShimmerBaseBinding object rather than as a View.
   */
  public final ShimmerBaseBinding shimmerVendor;

  public final RelativeLayout vendorImageLayout;

  public final LikeButton likeButton;

  public final RecyclerView branchesList;

  public final RecyclerView offersList;

  public final RecyclerView similarVendorsList;

  public final NestedScrollView scrollView;

  public final Spinner areaSpinner;

  public final TextView titleText;

  /**
   * Each constructor argument is assigned to the final field of the same name, so the view
   * references cannot change after construction.
   */
  protected VendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView browserImage, ImageView chipImage, ImageView facebookImage,
      ImageView instagramImage, ImageView shareImage, LinearLayout infoLayout,
      ShimmerBaseBinding shimmerVendor, RelativeLayout vendorImageLayout, LikeButton likeButton,
      RecyclerView branchesList, RecyclerView offersList, RecyclerView similarVendorsList,
      NestedScrollView scrollView, Spinner areaSpinner, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.browserImage = browserImage;
    this.chipImage = chipImage;
    this.facebookImage = facebookImage;
    this.instagramImage = instagramImage;
    this.shareImage = shareImage;
    this.infoLayout = infoLayout;
    this.shimmerVendor = shimmerVendor;
    this.vendorImageLayout = vendorImageLayout;
    this.likeButton = likeButton;
    this.branchesList = branchesList;
    this.offersList = offersList;
    this.similarVendorsList = similarVendorsList;
    this.scrollView = scrollView;
    this.areaSpinner = areaSpinner;
    this.titleText = titleText;
  }

  public abstract void setVendor(Vendor vendor);
}
