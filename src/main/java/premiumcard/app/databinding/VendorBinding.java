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

/**
 * Exposes the vendor screen's views for direct access, plus the vendor model set through
 * setVendor.
 */
public abstract class VendorBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ImageView coverImage;

  public final ImageView avatarImage;

  public final ImageView shareImage;

  public final ImageView callImage;

  public final ImageView mapImage;

  public final LinearLayout infoLayout;

  /**
   * Null until setVendor is called; subclasses read it when bindings execute.
   */
  protected Vendor mVendor;

  /**
   * Nested binding; its views are reached through it rather than through this class.
   */
  public final ShimmerBaseBinding headerBinding;

  public final RelativeLayout contentLayout;

  public final LikeButton likeButton;

  public final RecyclerView menuList;

  public final RecyclerView branchList;

  public final RecyclerView offersList;

  public final NestedScrollView scrollView;

  public final Spinner areaSpinner;

  public final TextView titleText;

  /**
   * Views are passed by position, so the argument order must match the subclass call. Swapping two
   * ImageView arguments still compiles but wires the wrong views.
   */
  protected VendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView coverImage, ImageView avatarImage, ImageView shareImage,
      ImageView callImage, ImageView mapImage, LinearLayout infoLayout,
      ShimmerBaseBinding headerBinding, RelativeLayout contentLayout, LikeButton likeButton,
      RecyclerView menuList, RecyclerView branchList, RecyclerView offersList,
      NestedScrollView scrollView, Spinner areaSpinner, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.shareImage = shareImage;
    this.callImage = callImage;
    this.mapImage = mapImage;
    this.infoLayout = infoLayout;
    this.headerBinding = headerBinding;
    this.contentLayout = contentLayout;
    this.likeButton = likeButton;
    this.menuList = menuList;
    this.branchList = branchList;
    this.offersList = offersList;
    this.scrollView = scrollView;
    this.areaSpinner = areaSpinner;
    this.titleText = titleText;
  }

  public abstract void setVendor(Vendor vendor);
}
