/*
 * Abstract binding that holds the catalogue screen's views as public final fields, along with a
 * protected slot for the view model. A subclass supplies the views through the constructor and
 * implements setViewModel to store the model and schedule a rebind; the views are fixed for the
 * life of the binding, while the model can be replaced.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumcard.app.utilities.customfields.CitiesSpinner;
import premiumcard.app.utilities.customfields.DistrictsSpinner;
import premiumcard.app.views.catalogue.CatalogueViewModel;

public abstract class CatalogueBinding extends ViewDataBinding {
  public final ImageView imageBack;

  public final RecyclerView listCategories;

  public final RecyclerView listChips;

  public final CitiesSpinner citiesSpinner;

  public final DistrictsSpinner districtsSpinner;

  public final TextView clearText;

  public final TextView searchText;

  /**
   * Null until setViewModel assigns it; the filter subclass null-checks it on every read, both
   * when binding and in its listeners.
   */
  protected CatalogueViewModel mViewModel;

  protected CatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, RecyclerView listCategories, RecyclerView listChips,
      CitiesSpinner citiesSpinner, DistrictsSpinner districtsSpinner, TextView clearText,
      TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.listCategories = listCategories;
    this.listChips = listChips;
    this.citiesSpinner = citiesSpinner;
    this.districtsSpinner = districtsSpinner;
    this.clearText = clearText;
    this.searchText = searchText;
  }

  public abstract void setViewModel(CatalogueViewModel viewModel);
}
