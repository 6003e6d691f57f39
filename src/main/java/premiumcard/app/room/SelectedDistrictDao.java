/*
 * Storage contract for SelectedDistrict rows: insert one, delete all, and observe one by vendor
 * id.
 */
package premiumcard.app.room;

import androidx.lifecycle.LiveData;

import premiumcard.app.modules.SelectedDistrict;

public interface SelectedDistrictDao {

  void insert(SelectedDistrict selectedDistrict);

  void deleteAll();

  LiveData<SelectedDistrict> get(String id);
}
