/*
 * Base for the home screen binding: it holds the carousel, the favorites and mega offers lists,
 * their empty-state texts, the header and mega title texts, two shimmer placeholders, the
 * favorites section and the video layout. HomeBinding builds it from the views it looks up by id,
 * and nothing here binds data into them.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synnapps.carouselview.CarouselView;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    /**
     * Each view field is public final and assigned once in the constructor, so callers read the
     * views directly and cannot replace them.
     */
    public final RecyclerView favoritesList;
    public final CarouselView carousel;
    public final RecyclerView megaOffersList;
    public final TextView emptyFavoritesText;
    public final TextView emptySliderText;
    public final TextView emptyMegaOffersText;
    public final TextView megaTitleText;
    public final TextView headerText;
    // Named for the placeholder each one stands in for: shimmerFavorites is the view with id
    // layout_shimmer_slider, inside the favorites section; shimmerSlider is the view with id
    // layout_shimmer_favorites, beside the carousel.
    public final ShimmerFrameLayout shimmerFavorites;
    public final ShimmerFrameLayout shimmerSlider;
    public final LinearLayout favoritesSection;
    public final RelativeLayout youtubeVideoLayout;

    /**
     * Parameter order differs from field order and matches the argument list HomeBinding passes.
     * The two ShimmerFrameLayouts, the two RecyclerViews and the five TextViews each share a type,
     * so a misordered argument still compiles and silently binds the wrong view.
     */
    protected AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CarouselView carousel
        , LinearLayout favoritesSection
        , ShimmerFrameLayout shimmerSlider
        , ShimmerFrameLayout shimmerFavorites
        , RelativeLayout youtubeVideoLayout
        , RecyclerView favoritesList
        , RecyclerView megaOffersList
        , TextView emptyFavoritesText
        , TextView emptyMegaOffersText
        , TextView emptySliderText
        , TextView headerText
        , TextView textMegaTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.favoritesSection = favoritesSection;
        this.shimmerSlider = shimmerSlider;
        this.shimmerFavorites = shimmerFavorites;
        this.youtubeVideoLayout = youtubeVideoLayout;
        this.favoritesList = favoritesList;
        this.megaOffersList = megaOffersList;
        this.emptyFavoritesText = emptyFavoritesText;
        this.emptyMegaOffersText = emptyMegaOffersText;
        this.emptySliderText = emptySliderText;
        this.headerText = headerText;
        this.megaTitleText = textMegaTitle;
    }

}
