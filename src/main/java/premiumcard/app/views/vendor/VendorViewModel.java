package premiumcard.app.views.vendor;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.Branch;
import premiumcard.app.modules.District;
import premiumcard.app.modules.SelectedDistrict;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.views.parents.BaseViewModel;

/**
 * View model of the vendor screen (VendorFragment). It loads the vendor and its similar vendors,
 * groups the vendor's branches into a district list under city headers, remembers the district
 * picked for each vendor and adds or removes the vendor from the favourites.
 */
public class VendorViewModel extends BaseViewModel {
    ApiService apiService;
    UserRepository userRepository;

    private Vendor vendor;
    /**
     * String entries are city headers, the others are the Districts of that city's branches.
     */
    private List<Object> districtItems = new ArrayList<>();

    /**
     * Kept observed while this view model lives, so its value is the current list of favourite
     * vendors when isFavorite reads it.
     */
    private final LiveData<List<Vendor>> favoriteVendors;
    private final Observer<List<Vendor>> favoritesObserver = vendors -> { };

    public VendorViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
        favoriteVendors = FavoritesDB.getInstance().vendorDao().getAll();
        favoriteVendors.observeForever(favoritesObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        favoriteVendors.removeObserver(favoritesObserver);
    }

    /**
     * The vendor with its branches (each with its city and district), offers and chip.
     */
    @SuppressWarnings("unchecked")
    public LiveData<MainApiResponse<Vendor>> loadVendor(String id) {
        return new Vendor(id).builder(apiService).include("branches", "offers", "chip").find();
    }

    @SuppressWarnings("unchecked")
    public LiveData<MainApiResponse<Vendor[]>> loadSimilarVendors(String id) {
        return new Vendor(id).builder(apiService, null, "similar").get();
    }

    /**
     * Also rebuilds the district items: cities and, under each, its districts, both in the order
     * the branches first name them.
     */
    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
        Map<String, List<District>> cities = new LinkedHashMap<>();
        for (Branch branch : vendor.getBranches()) {
            List<District> districts = cities.get(branch.getCity().getName());
            if (districts == null) {
                districts = new ArrayList<>();
                cities.put(branch.getCity().getName(), districts);
            }
            if (indexOf(districts, branch.getDistrict().getId()) == -1)
                districts.add(branch.getDistrict());
        }
        districtItems = new ArrayList<>();
        for (Map.Entry<String, List<District>> city : cities.entrySet()) {
            districtItems.add(city.getKey());
            districtItems.addAll(city.getValue());
        }
    }

    public Vendor getVendor() {
        return vendor;
    }

    public boolean isGuest() {
        return isLoggedOut();
    }

    public boolean isFavorite() {
        if (favoriteVendors.getValue() != null)
            for (Vendor favorite : favoriteVendors.getValue())
                if (favorite.getId().equals(vendor.getId()))
                    return true;
        return false;
    }

    /**
     * The local favourites are updated at once; the returned LiveData carries the server's answer.
     */
    public LiveData<MainApiResponse> addFavorite() {
        FavoritesDB.getInstance().vendorDao().insertAll(Collections.singletonList(vendor));
        return userRepository.addFavVendor(vendor.getId());
    }

    public LiveData<MainApiResponse> removeFavorite() {
        FavoritesDB.getInstance().vendorDao().delete(vendor);
        return userRepository.deleteFavVendor(vendor.getId());
    }

    /**
     * The district remembered for this vendor, or null when none is.
     */
    public LiveData<SelectedDistrict> getSelectedDistrict() {
        return FavoritesDB.getInstance().selectedDistrictDao().get(vendor.getId());
    }

    public void setSelectedDistrict(District district) {
        FavoritesDB.getInstance().selectedDistrictDao().insert(new SelectedDistrict(vendor.getId(), district.getId()));
    }

    public List<Object> getDistrictItems() {
        return districtItems;
    }

    /**
     * Position of that district in getDistrictItems; 1, the first district, when it is not there.
     */
    public int getDistrictPosition(String districtId) {
        int position = indexOf(districtItems, districtId);
        return position == -1 ? 1 : position;
    }

    /**
     * The branches in the district at that position of getDistrictItems.
     */
    public List<Branch> getBranches(int position) {
        District district = (District) districtItems.get(position);
        List<Branch> branches = new ArrayList<>();
        for (Branch branch : vendor.getBranches())
            if (branch.getDistrict().getId().equals(district.getId()))
                branches.add(branch);
        return branches;
    }

    private static int indexOf(List<?> items, String districtId) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i) instanceof District && ((District) items.get(i)).getId().equals(districtId))
                return i;
        return -1;
    }
}
