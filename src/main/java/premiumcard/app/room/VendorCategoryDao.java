package premiumcard.app.room;

import androidx.lifecycle.LiveData;

import java.util.List;

import premiumcard.app.modules.VendorCategory;

/**
 * The favourite categories. Only id, name and icon are kept; subcategories are not stored.
 */
public interface VendorCategoryDao {

  /**
   * A category whose id is already stored replaces the stored row.
   */
  void insertAll(List<VendorCategory> vendorCategories);

  void deleteAll();

  LiveData<List<VendorCategory>> getAll();
}
