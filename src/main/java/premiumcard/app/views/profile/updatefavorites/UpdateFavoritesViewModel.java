/*
 * Connects the favorites screen to the local FavoritesDB and the remote favorites call. It reads
 * stored categories as LiveData, replaces them wholesale, and sends the selected ids as one
 * comma-separated string through userRepository.addFavCategories.
 */
package premiumcard.app.views.profile.updatefavorites;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;

import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.views.profile.ProfileViewModel;

public class UpdateFavoritesViewModel extends ProfileViewModel {

    public UpdateFavoritesViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<VendorCategory>> getFavorites() {
        return FavoritesDB.peekInstance().vendorCategoryDao().getAll();
    }

    private String joinCategoryIds(List<VendorCategory> selectedCategories) {
        // Commas go only between ids, e.g. ids 3, 7 and 12 give "3,7,12"; one id gives "3" and an
        // empty list gives "".
        String selection = "";
        for (int i = 0; i < selectedCategories.size(); i++) {
            selection += selectedCategories.get(i).getId();
            if (i != selectedCategories.size() - 1)
                selection += ",";
        }
        return selection;
    }

    public void saveFavoritesLocally(List<VendorCategory> selectedCategories) {
        // Deleting before inserting leaves the table holding exactly the given list; in the
        // reverse order the new rows would be wiped as well.
        FavoritesDB.peekInstance().vendorCategoryDao().deleteAll();
        FavoritesDB.peekInstance().vendorCategoryDao().insertAll(selectedCategories);
    }

    public LiveData<MainApiResponse> sendFavorites(List<VendorCategory> selectedCategories) {
        return userRepository.addFavCategories(joinCategoryIds(selectedCategories));
    }
}
