/*
 * Holds public references to the catalogue screen's views, among them the app bar, search field
 * and icons, three lists and the empty-vendors layout, plus a view model that a concrete subclass
 * receives through setViewModel. A subclass builds it by passing views in the constructor's
 * positional order; the constructor only assigns parameters to fields and hands localFieldCount to
 * ViewDataBinding.
 */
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

public abstract class CatalogueBaseBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    public final EditText searchField;
    public final ImageView searchImage;
    public final ImageView closeSearchImage;
    public final ImageView filterImage;
    public final RecyclerView vendorsList;
    public final RecyclerView categoriesList;
    public final RecyclerView subcategoriesList;
    /**
     * Filled from the layoutCoordinator parameter; likewise searchLayout and emptyVendorsLayout
     * come from layoutSearch and layoutEmptyVendors, so field and parameter names differ.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final RelativeLayout searchLayout;
    public final RelativeLayout emptyVendorsLayout;
    public final TextView selectedSubcategoryText;
    public final ImageView clearFilterImage;

    // variables
    protected CatalogueViewModel mViewModel;

    /**
     * Eighteen positional views. The buttons, categories tree, title and tree layouts and the
     * title text have no field, but they keep their slots in the order.
     */
    protected CatalogueBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ImageView searchImage, ImageView closeSearchImage, ImageView filterImage, ImageView clearFilterImage, LinearLayout layoutButtons, CoordinatorLayout layoutCoordinator, CollapsingToolbarLayout layoutCategoriesTree, RelativeLayout layoutEmptyVendors, RelativeLayout layoutSearch, RelativeLayout layoutTitle, LinearLayout layoutTree, RecyclerView categoriesList, RecyclerView subcategoriesList, RecyclerView vendorsList, EditText searchField, TextView selectedSubcategoryText, TextView titleText) {
        // localFieldCount is the number of observed fields the subclass reserves; it goes to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.searchField = searchField;
        this.searchImage = searchImage;
        this.closeSearchImage = closeSearchImage;
        this.filterImage = filterImage;
        this.vendorsList = vendorsList;
        this.categoriesList = categoriesList;
        this.subcategoriesList = subcategoriesList;
        this.coordinatorLayout = layoutCoordinator;
        this.searchLayout = layoutSearch;
        this.emptyVendorsLayout = layoutEmptyVendors;
        this.selectedSubcategoryText = selectedSubcategoryText;
        this.clearFilterImage = clearFilterImage;
    }

    public abstract void setViewModel(CatalogueViewModel CatalogueViewModel);

}
