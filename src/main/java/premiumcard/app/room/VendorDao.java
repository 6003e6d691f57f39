package premiumcard.app.room;

import androidx.lifecycle.LiveData;

import java.util.List;

import premiumcard.app.modules.Vendor;

/**
 * The favourite vendors. Only id, name, image, cover, description, website and online are kept;
 * branches, chip, offers and social_urls are not stored.
 */
public interface VendorDao {

  /**
   * A vendor whose id is already stored replaces the stored row.
   */
  void insertAll(List<Vendor> vendors);

  void deleteAll();

  LiveData<List<Vendor>> getAll();

  void delete(Vendor vendor);
}
