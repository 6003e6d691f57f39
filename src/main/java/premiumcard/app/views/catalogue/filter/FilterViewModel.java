/*
 * Holds the catalogue filter and sort state as observable fields, plus three LiveData responses
 * that feed the filter screen. The city and district fields store spinner positions and turn each
 * one into a City or District object when it is set, treating position 0 as the hint row. The
 * district lookup reads the chosen city, so a city must resolve before a district can. The two
 * sort flags exclude each other. Getters flatten this state into ids and flags, and reset returns
 * it to its starting values.
 */
package premiumcard.app.views.catalogue.filter;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import premiumcard.app.modules.Chip;
import premiumcard.app.modules.City;
import premiumcard.app.modules.District;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;

public class FilterViewModel {
    @SuppressWarnings("unused")
    public LiveData<MainApiResponse<VendorCategory[]>>
            vendorCategoriesResponse;
    @SuppressWarnings("unused")
    public LiveData<MainApiResponse<Chip[]>>
            chipsResponse;
    @SuppressWarnings("unused")
    public LiveData<MainApiResponse<City[]>>
            citiesResponse;

    /**
     * Derived from citySelected and read by districtSelected to look up districts.
     */
    private City selectedCity = null;
    private District selectedDistrict = null;

    // General fields
    public ObservableBoolean categoryFilterOn = new ObservableBoolean();
    public ObservableBoolean cityFilterOn = new ObservableBoolean();
    public ObservableBoolean featuredOnly = new ObservableBoolean();

    public ObservableArrayList<String> selectedCategories =
            new ObservableArrayList<>();

    /**
     * Null until a chip is chosen; ChipAdapter treats null as no selection.
     */
    public ObservableField<String> selectedChipId = new ObservableField<>();

    /**
     * Spinner position of the city. Position 0 is the hint, so position p maps to cities[p - 1];
     * for example, position 3 selects cities[2].
     */
    @SuppressWarnings("unused")
    public ObservableInt citySelected = new ObservableInt() {
        @Override
        public void set(int cityPosition) {
            super.set(cityPosition);

            // While no response is loaded, the stored position changes but selectedCity keeps its
            // previous value.
            if (citiesResponse.getValue() != null) {
                City[] cities = citiesResponse.getValue().getData();
                // With 5 cities, position 5 gives cities[4], while position 6 or position 0 gives
                // null.
                if (cities != null && cities.length >= cityPosition && // to avoid the pressed on hint
                        cityPosition != 0)
                    selectedCity = cities[cityPosition - 1];
                else
                    selectedCity = null;
            }
        }
    };

    /**
     * Resolves against selectedCity, so it stays null until a city is chosen; position 2 selects
     * the city's districts[1].
     */
    @SuppressWarnings("unused")
    public ObservableInt districtSelected = new ObservableInt() {
        @Override
        public void set(int districtPosition) {
            super.set(districtPosition);
            if (selectedCity != null && districtPosition != 0) // to avoid the pressed on hint
                selectedDistrict = selectedCity.getDistricts()[districtPosition - 1];
            else
                selectedDistrict = null;
        }
    };

    // Sort fields
    @SuppressWarnings("unused")
    public ObservableBoolean sortByDistance = new ObservableBoolean() {
        @Override
        public void set(boolean value) {
            super.set(value);
            // Only a true value clears the other flag, and the nested set(false) does not call
            // back here, so the pair cannot recurse.
            if (value)
                sortByRating.set(false);
        }
    };

    @SuppressWarnings("unused")
    public ObservableBoolean sortByRating = new ObservableBoolean() {
        @Override
        public void set(boolean value) {
            super.set(value);
            // Mirrors sortByDistance: choosing rating clears distance.
            if (value)
                sortByDistance.set(false);
        }
    };

    public String getSelectedCategoryIds() {
        // Ids are joined with commas, so ["3", "7"] gives "3,7"; an empty list gives null rather
        // than an empty string.
        return selectedCategories != null && selectedCategories.size() != 0 ?
                TextUtils.join(",", selectedCategories) : null;
    }

    public String getSelectedChipId() {
        return selectedChipId.get();
    }

    public String getSelectedCityId() {
        // Null when no city is chosen or the hint row is selected.
        return selectedCity != null ? selectedCity.getId() : null;
    }

    public String getSelectedDistrictId() {
        return selectedDistrict != null ? selectedDistrict.getId() : null;
    }

    public boolean isSortByDistance() {
        return sortByDistance.get();
    }

    public boolean isCategoryFilterOn() {
        return categoryFilterOn.get();
    }

    public boolean isSortByRating() {
        return sortByRating.get();
    }

    public boolean isFeaturedOnly() {
        return featuredOnly.get();
    }

    public boolean isCityFilterOn() {
        return cityFilterOn.get();
    }

    public void reset() {
        categoryFilterOn.set(false);
        cityFilterOn.set(false);
        featuredOnly.set(false);
        selectedCategories.clear();
        selectedChipId.set("");
        // These two calls clear selectedCity and selectedDistrict through the overrides.
        // citySelected leaves selectedCity alone when no cities response is loaded, so the
        // explicit nulls below still matter.
        citySelected.set(0);
        districtSelected.set(0);
        sortByDistance.set(false);
        sortByRating.set(false);
        selectedCity = null;
        selectedDistrict = null;
    }
}
