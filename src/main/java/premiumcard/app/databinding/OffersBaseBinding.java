/*
 * Holds public references to the offers screen's views: app bar, carousel, search field and icons,
 * offers list, two shimmer placeholders, search and empty-vendor layouts and the empty-slider
 * text, plus an OffersViewModel that a subclass binds through setViewModel. The constructor stores
 * the views it keeps and passes localFieldCount on to ViewDataBinding.
 */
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
    public final ImageView openSearchImage;
    public final ImageView closeSearchImage;
    public final RecyclerView offersList;
    /**
     * sliderShimmer and offersShimmer share a type, as do searchLayout and emptyVendorsLayout, so
     * a subclass that swaps their positional arguments still compiles yet attaches each field to
     * the other view.
     */
    public final ShimmerFrameLayout sliderShimmer;
    public final ShimmerFrameLayout offersShimmer;
    public final RelativeLayout searchLayout;
    public final RelativeLayout emptyVendorsLayout;
    public final TextView emptySliderText;

    // variables
    protected OffersViewModel mViewModel;

    /**
     * Positional views. The collapsing layout, title and toolbar have no field. searchField
     * comes after emptySliderText here, unlike in the field list.
     */
    protected OffersBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CarouselView carousel, ImageView openSearchImage, ImageView closeSearchImage, CollapsingToolbarLayout layoutExpanded, RelativeLayout emptyVendorsLayout, RelativeLayout searchLayout, ShimmerFrameLayout offersShimmer, ShimmerFrameLayout sliderShimmer, RecyclerView offersList, TextView emptySliderText, EditText searchField, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.carousel = carousel;
        this.searchField = searchField;
        this.openSearchImage = openSearchImage;
        this.closeSearchImage = closeSearchImage;
        this.offersList = offersList;
        this.sliderShimmer = sliderShimmer;
        this.offersShimmer = offersShimmer;
        this.searchLayout = searchLayout;
        this.emptyVendorsLayout = emptyVendorsLayout;
        this.emptySliderText = emptySliderText;
    }

    public abstract void setViewModel(OffersViewModel OffersViewModel);

}
