package premiumcard.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.synnapps.carouselview.CarouselView;

import premiumcard.app.views.offers.OffersViewModel;

public abstract class OffersBaseBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    public final CarouselView carousel;
    public final EditText searchField;
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final RecyclerView offersList;
    public final ShimmerFrameLayout shimmerBottom;
    public final ShimmerFrameLayout shimmerTop;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;
    public final TextView titleText;

    // variables
    protected OffersViewModel mViewModel;

    /**
     * Positional views. The collapsing layout, subtitle and toolbar have no field. searchField
     * comes after titleText here, unlike in the field list.
     */
    protected OffersBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CarouselView carousel, ImageView iconImage, ImageView logoImage, CollapsingToolbarLayout layoutExpanded, RelativeLayout layoutTop, RelativeLayout layoutBottom, ShimmerFrameLayout shimmerTop, ShimmerFrameLayout shimmerBottom, RecyclerView offersList, TextView titleText, EditText searchField, TextView subtitleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.carousel = carousel;
        this.searchField = searchField;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.offersList = offersList;
        this.shimmerBottom = shimmerBottom;
        this.shimmerTop = shimmerTop;
        this.bottomLayout = layoutBottom;
        this.topLayout = layoutTop;
        this.titleText = titleText;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(OffersViewModel OffersViewModel);

}
