/*
 * Builds the API requests behind the catalogue: categories with their subcategories, the chips and
 * cities used for filtering, and paged vendor lists shaped by the current mode. The filter options
 * and mode are static, so every instance and every fragment using this class reads and writes the
 * same values. fetchCategories and loadFilters publish their responses into those shared filter
 * options. The constructor injects apiService through the application component before any request
 * method can use it.
 */
package premiumcard.app.views.catalogue;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.simpleapi.SimpleResource;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.City;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.catalogue.filter.FilterViewModel;
import premiumcard.app.views.parents.BaseViewModel;

public class CatalogueViewModel extends BaseViewModel {

    /**
     * Read only by fetchVendors in SEARCH mode, where its value becomes the name condition.
     */
    public ObservableField<String> searchQuery = new ObservableField<>("");

    /**
     * the category and subcategory that the user is currently browsing
     */
    private MutableLiveData<VendorCategory> parentCategory = new MutableLiveData<>();
    private MutableLiveData<VendorCategory> subcategory = new MutableLiveData<>();

    /**
     * Static, so filter choices and mode survive across view model instances and are shared by all
     * of them.
     */
    private static FilterViewModel filterOptions = new FilterViewModel();
    private static MutableLiveData<CatalogueMode> mode = new MutableLiveData<>();

    /**
     * Set by selectCategory before the category LiveData changes, so observers can read them. A
     * subcategoryIndex of 0 means there is no scroll position to restore.
     */
    int subcategoryIndex;
    int categoryIndex;

    public enum CatalogueMode {
        GENERAL, SEARCH, FILTER
    }

    ApiService apiService;

    private VendorCategory[] categories;

    public CatalogueViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Apply all filters on the given {@param vendorResource} to filter the vendors
     */
    private void applyFilters(SimpleResource vendorResource) {
        // At most one sort is applied, taken from the first flag that is on, in the order
        // category, city, featured-only.
        if (filterOptions.isCategoryFilterOn())
            vendorResource.sort("-featured");
        else if (filterOptions.isCityFilterOn())
            vendorResource.sort("name");
        else if (filterOptions.isFeaturedOnly())
            vendorResource.sort("-created_at");

        if (filterOptions.getSelectedCategoryIds() != null)
            vendorResource.where("categories", filterOptions.getSelectedCategoryIds());

        if (filterOptions.getSelectedChipId() != null && !filterOptions.getSelectedChipId().equals(""))
            vendorResource.where("chip_id", filterOptions.getSelectedChipId());

        // A district is applied only together with a city.
        if (filterOptions.getSelectedCityId() != null) {
            vendorResource.where("city", filterOptions.getSelectedCityId());

            if (filterOptions.getSelectedDistrictId() != null)
                vendorResource.where("district", filterOptions.getSelectedDistrictId());
        }

        // Applies only when exactly one of the two sort flags is on. Distance on and rating off
        // adds online as true; the reverse adds online as false.
        if (filterOptions.isSortByDistance() != filterOptions.isSortByRating()) {
            vendorResource.where("online", filterOptions.isSortByDistance() + "");
        }
    }

    private void loadChips() {
        filterOptions.chipsResponse = new Chip().builder(apiService).get();
    }

    private void loadCities() {
        filterOptions.citiesResponse = new City().builder(apiService).include("districts").get();
    }

    public LiveData<MainApiResponse<VendorCategory[]>> fetchCategories() {
        // The same request is handed to the filter options, so they and this screen share one
        // response.
        LiveData<MainApiResponse<VendorCategory[]>> response = new VendorCategory().builder(apiService).include("subcategories").get();
        filterOptions.vendorCategoriesResponse = response;
        return response;
    }

    /* ------------ observers & setters & getters ---------------------- */

    public MutableLiveData<CatalogueMode> getMode() {
        return mode;
    }

    public FilterViewModel getFilterOptions() {
        return filterOptions;
    }

    public MutableLiveData<VendorCategory> getParentCategory() {
        return parentCategory;
    }

    public MutableLiveData<VendorCategory> getSubcategory() {
        return subcategory;
    }

    public LiveData<MainApiResponse<Vendor[]>> fetchVendors(int page) {
        // Pages hold 16 vendors. SEARCH filters by name alone and FILTER applies the shared filter
        // options. Otherwise vendors of the current subcategory are sorted by order, and with no
        // subcategory yet the page has no condition.
        SimpleResource vendorResource = new Vendor().builder(apiService).page(page).limit(16);

        if (mode.getValue() == CatalogueMode.SEARCH)
            vendorResource.where("name", searchQuery.get());
        else if (mode.getValue() == CatalogueMode.FILTER)
            applyFilters(vendorResource);
            // loading vendors by category and subcategory ids.
        else if (getSubcategory().getValue() != null)
            vendorResource.where("categories", getSubcategory().getValue().getId()).sort("order");

        return vendorResource.get();
    }

    /**
     * this method will help the Catalogue fragment module filters by fetching the filter data:
     * cities and chips...
     */
    public void loadFilters() {
        loadChips();
        loadCities();
    }

    /**
     * selecting the given {@param category}, by searching the parentCategory that Contain the given {@param category},
     * and then searching the subcategory of it.
     */
    public void selectCategory(VendorCategory category) {
        // Does nothing before setCategories has run. Every parent is scanned without stopping at a
        // match, so if a subcategory id appears under several parents the last one wins. The
        // indices are stored before the LiveData values, so the fragment's observers, which run
        // synchronously, already see them.
        if (categories == null) return;
        for (int i = 0; i < categories.length; i++) {
            VendorCategory parentCategory = categories[i];
            for (int j = 0; j < parentCategory.getSubcategories().length; j++) {
                VendorCategory subcategory = parentCategory.getSubcategories()[j];
                if (subcategory.getId().equals(category.getId())) {
                    categoryIndex = i;
                    this.subcategoryIndex = j;
                    this.parentCategory.setValue(parentCategory);
                    this.subcategory.setValue(subcategory);
                }
            }
        }
    }

    public void setCategories(VendorCategory[] categories) {
        this.categories = categories;
    }

}
