/*
 * Backs the edit-profile form: validators hold the text inputs, and two size holders turn spinner
 * positions into a selected City and District. loadCities keeps the returned LiveData so the city
 * callback can look entries up, and the district callback reads the city that the city callback
 * chose. updateUser sends the text fields, plus the district id when one is chosen, through
 * userRepository.
 */
package premiumcard.app.views.profile.editprofile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import premiumcard.app.modules.City;
import premiumcard.app.modules.District;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.utilities.validation.BirthdateValidator;
import premiumcard.app.utilities.validation.NameValidator;
import premiumcard.app.utilities.validation.RequiredValidator;
import premiumcard.app.views.profile.ProfileViewModel;

public class EditProfileViewModel extends ProfileViewModel {

    /**
     * Kept from loadCities so the city size holder can map a position to an entry of the loaded
     * array.
     */
    private LiveData<MainApiResponse<City[]>> cities;

    private City selectedCity;
    private District selectedDistrict;

    public User currentUser;

    public ObservableField<String> errorMessage = new ObservableField<>();
    public NameValidator fullNameField = new NameValidator(true, true, false);
    public NameValidator usernameField = new NameValidator(true, true, true);
    public BirthdateValidator birthdateField = new BirthdateValidator(true, true);
    public RequiredValidator cityField = new RequiredValidator(true);
    public RequiredValidator districtField = new RequiredValidator(true);

    public EditProfileViewModel(@NonNull Application application) {
        super(application);
        // Position i maps to element i - 1, so 0 clears the city; e.g. i = 3 selects locations[2],
        // and any i beyond the array length also clears it. While the cities LiveData holds no
        // value, selectedCity is left as it was.
        cityField.setSizeHolder(new ObservableInt() {
            @Override
            public void set(int i) {
                super.set(i);
                if (cities.getValue() != null) {
                    City[] locations = cities.getValue().getData();
                    if (locations.length >= i && i != 0)
                        selectedCity = locations[i - 1];
                    else selectedCity = null;
                }
            }
        });
        // Same offset for districts, taken from the currently selected city; with no city or
        // position 0 the district is cleared. Changing the city alone does not reset
        // selectedDistrict.
        districtField.setSizeHolder(new ObservableInt() {
            @Override
            public void set(int i) {
                super.set(i);
                if (selectedCity != null && i != 0) {
                    selectedDistrict = selectedCity.getDistricts()[i - 1];
                } else selectedDistrict = null;
            }
        });
    }

    private Map<String, String> buildUpdateParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fullname", fullNameField.getText().get());
        params.put("username", usernameField.getText().get());
        params.put("birthdate", birthdateField.getText().get());
        // district_id is left out of the request entirely when no district is chosen, rather than
        // sent empty.
        if (selectedDistrict != null) {
            params.put("district_id", selectedDistrict.getId());
        }
        return params;
    }

    public MutableLiveData<MainApiResponse<User>> updateUser() {
        return userRepository.updateUser(buildUpdateParams());
    }

    public LiveData<MainApiResponse<City[]>> loadCities() {
        return this.cities = new City().builder(apiService).include("districts").get();
    }

    /**
     * Prefers the user from a successful shared userLiveData response and falls back to the copy
     * stored under PreferencesManager key USER.
     */
    public void loadUserData() {
        if (userLiveData.getValue() != null && userLiveData.getValue().isSuccessful())
            currentUser = userLiveData.getValue().getData();
        else
            currentUser = PreferencesManager.getInstance().get(PreferencesManager.PrefKey.USER, User.class);
        fullNameField.input.set(currentUser.getFullname());
        usernameField.input.set(currentUser.getUsername());
        birthdateField.input.set(currentUser.getBirthdate());
    }
}
