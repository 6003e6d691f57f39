package premiumcard.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import premiumcard.app.views.catalogue.CatalogueViewModel;

/**
 * Base for the catalogue layout. Subclasses supply the views and bind the view model.
 */
public abstract class CatalogueBaseBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    public final EditText searchField;
    public final ImageView badgeImage;
    public final ImageView headerImage;
    public final ImageView logoImage;
    public final RecyclerView bannersList;
    public final RecyclerView categoriesList;
    public final RecyclerView vendorsList;
    public final CoordinatorLayout coordinatorLayout;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;
    public final TextView titleText;
    public final ImageView bannerImage;

    // variables
    protected CatalogueViewModel mViewModel;

    /**
     * Twenty positional views. The banner, expanded, search and footer layouts and the subtitle
     * have no field, but they keep their slots in the order.
     */
    protected CatalogueBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ImageView badgeImage, ImageView headerImage, ImageView logoImage, ImageView bannerImage, LinearLayout layoutBanner, CoordinatorLayout layoutCoordinator, CollapsingToolbarLayout layoutExpanded, RelativeLayout layoutTop, RelativeLayout layoutBottom, RelativeLayout layoutSearch, LinearLayout layoutFooter, RecyclerView categoriesList, RecyclerView vendorsList, RecyclerView bannersList, EditText searchField, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.searchField = searchField;
        this.badgeImage = badgeImage;
        this.headerImage = headerImage;
        this.logoImage = logoImage;
        this.bannersList = bannersList;
        this.categoriesList = categoriesList;
        this.vendorsList = vendorsList;
        this.coordinatorLayout = layoutCoordinator;
        this.bottomLayout = layoutBottom;
        this.topLayout = layoutTop;
        this.titleText = titleText;
        this.bannerImage = bannerImage;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(CatalogueViewModel CatalogueViewModel);

}
