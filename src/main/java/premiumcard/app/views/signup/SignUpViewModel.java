/*
 * Holds the sign-up form as a set of field validators, checks them together, turns their input
 * into request parameters and hands those to the user repository. The constructor builds the
 * validators, then has its API service and repositories injected, then subscribes to errorLiveData
 * and finally requests the terms text. The injection has to come before loadTerms, which uses the
 * injected network repository. showFieldError routes server error messages to a field by keyword
 * and falls back to errorMessage. Cities and vendor categories are fetched through the API
 * service. Chosen categories are saved locally and also sent to the server as one comma-separated
 * id string.
 */
package premiumcard.app.views.signup;

import android.app.Application;
import android.text.Spanned;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.City;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MetaError;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.customfields.CardEditText;
import premiumcard.app.utilities.customfields.DatePickerEditText;
import premiumcard.app.utilities.validation.CardExpiryValidator;
import premiumcard.app.utilities.validation.CardNumberValidator;
import premiumcard.app.utilities.validation.BirthdateValidator;
import premiumcard.app.utilities.validation.NameValidator;
import premiumcard.app.utilities.validation.PasswordConfirmationValidator;
import premiumcard.app.utilities.validation.PasswordValidator;
import premiumcard.app.utilities.validation.RequiredValidator;
import premiumcard.app.views.parents.BaseViewModel;

public class SignUpViewModel extends BaseViewModel {
    ApiService apiService;
    UserRepository userRepository;
    ApiRepositoryNetwork apiRepositoryNetwork;
    private NameValidator nameField;

    /**
     * Observed forever from the constructor, so every value set here is handed to showFieldError
     * through handleError.
     */
    private MutableLiveData<MetaError> errorLiveData;

    /**
     * Receives any non-null message that showFieldError cannot match to a field.
     */
    private ObservableField<String> errorMessage;
    /**
     * Filled by loadTerms through the network repository. It is public so a layout bound to this
     * view model can read it directly.
     */
    public ObservableField<Spanned> terms;

    private NameValidator usernameField;
    private PasswordValidator passwordField;
    private PasswordConfirmationValidator confirmPasswordField;
    private CardNumberValidator cardNumberField;
    private BirthdateValidator birthdateField;
    private CardExpiryValidator expiryField;
    private RequiredValidator cityField;
    private RequiredValidator districtField;

    public SignUpViewModel(
            Application application
    ) {
        super(application);
        errorLiveData = new MutableLiveData<>();
        errorMessage = new ObservableField<>();
        terms = new ObservableField<>();
        nameField = new NameValidator(true, true, false);
        usernameField = new NameValidator(true, true, true);
        passwordField = new PasswordValidator(true, true);
        // Takes passwordField as its reference, so passwordField must already be built at this
        // point.
        confirmPasswordField = new PasswordConfirmationValidator(true, passwordField);
        cardNumberField = new CardNumberValidator(true, true);
        birthdateField = new BirthdateValidator(true, true);
        expiryField = new CardExpiryValidator(true, true);
        cityField = new RequiredValidator(true);
        districtField = new RequiredValidator(true);

        // Fills apiService, userRepository and apiRepositoryNetwork. This must run before
        // loadTerms below, which calls apiRepositoryNetwork.
        BaseApplication.getAppComponent().inject(this);

        errorLiveData.observeForever(this::handleError);

        loadTerms();
    }


    private void handleError(MetaError metaError) {
        showFieldError(metaError.getMessage());
    }


    /**
     * Joins the ids in list order with commas between them and no trailing comma. Ids 3, 7 and 9
     * give "3,7,9", a single id gives just that id, and an empty list gives a string with no ids.
     */
    private String joinCategoryIds(List<VendorCategory> favorites) {
        String favoritesCategoryIds = "";
        for (int x = 0; x < favorites.size(); x++) {
            favoritesCategoryIds += favorites.get(x).getId();
            if (x != favorites.size() - 1) {
                favoritesCategoryIds += ",";
            }
        }
        return favoritesCategoryIds;
    }

    public void loadTerms() {
        apiRepositoryNetwork.getTerms(terms);
    }


    /**
     * Reads the validators' current input at call time. Card number and expiry lose their field
     * separators through replaceAll, which treats the separator as a regular expression. Birthdate
     * and district_id are left out of the map entirely when null or empty rather than sent blank.
     */
    public Map<String, String> buildSignUpParams(String district) {
        Map signUpParams = new HashMap<>();
        signUpParams.put("fullname", nameField.getInput().get());
        signUpParams.put("username", usernameField.getInput().get());
        signUpParams.put("card_number", cardNumberField.getInput().get().replaceAll(CardEditText.SEPARATOR, ""));
        String expiry = expiryField.getInput().get().replaceAll(DatePickerEditText.DELIMITER, "");
        signUpParams.put("card_expiry", expiry);
        signUpParams.put("password", passwordField.getInput().get());
        String birthdate = birthdateField.getInput().get();
        if (birthdate != null && !birthdate.equals("")) {
            signUpParams.put("birthdate", birthdate);
        }
        if (district != null && !district.equals("")) {
            signUpParams.put("district_id", district);
        }
        return signUpParams;
    }

    public NameValidator getUsernameField() {
        return usernameField;
    }

    /**
     * Writes the categories to the local favorites database only. addFavoriteCategories is the
     * separate call that sends them to the server.
     */
    public void saveFavorites(List<VendorCategory> list) {
        FavoritesDB.peekInstance().vendorCategoryDao().insertAll(list);
    }


    /**
     * Null messages are ignored. The first keyword found decides the field, in the order
     * username, name, password, birth, expiry, card. Any other message goes to errorMessage.
     */
    public void showFieldError(String message) {
        if (message == null) {
            return;
        }
        // Order matters for overlapping words: "Username is taken" also contains "name" but lands
        // on usernameField, and "Invalid card expiry" lands on expiryField, not cardNumberField.
        if (message.toLowerCase().contains("username")) {
            usernameField.setError(message);
        } else if (message.toLowerCase().contains("name")) {
            nameField.setError(message);
        } else if (message.toLowerCase().contains("password")) {
            passwordField.setError(message);
        } else if (message.toLowerCase().contains("birth")) {
            birthdateField.setError(message);
        } else if (message.toLowerCase().contains("expiry")) {
            expiryField.setError(message);
        } else if (message.toLowerCase().contains("card")) {
            cardNumberField.setError(message);
        }else{
            errorMessage.set(message);
        }
    }

    /**
     * The parameters are built from the validators at the moment of this call. The returned live
     * data carries the repository's response.
     */
    public MutableLiveData<MainApiResponse<LoginResponse>> signUpUser(String district) {
        return userRepository.signUpUser(buildSignUpParams(district));
    }

    public LiveData<MainApiResponse> addFavoriteCategories(List<VendorCategory> favorites) {
        return userRepository.addFavCategories(joinCategoryIds(favorites));
    }

    /**
     * Because && short-circuits, the validators after the first failing one are not run in this
     * call. The district check is computed on its own and ANDed in at the end.
     */
    public boolean isValid() {
        boolean normalValidation = nameField.validate() && usernameField.validate() && passwordField.validate() && confirmPasswordField.validate() && birthdateField.validate() && cardNumberField.validate() && expiryField.validate() && cityField.validate();
        // Example: with the city field enabled and holding 4 entries, districtField must validate.
        // With the city field disabled or holding 0 entries, this stays true.
        boolean isDependentValid = true;
        // the district only counts when the city field is enabled and has entries
        if (cityField.isEnabled() && cityField.getSizeHolder().get() != 0) {
            isDependentValid = districtField.validate();
        }
        return normalValidation && isDependentValid;
    }

    public CardExpiryValidator getExpiryField() {
        return expiryField;
    }

    public CardNumberValidator getCardNumberField() {
        return cardNumberField;
    }


    /**
     * Requests categories with their subcategories included, sorted by name.
     */
    public LiveData<MainApiResponse<VendorCategory[]>> loadVendorCategories() {
        return new VendorCategory()
                .builder(apiService)
                .include("subcategories")
                .sort("name")
                .get();
    }

    /**
     * Requests cities with their districts included.
     */
    public LiveData<MainApiResponse<City[]>> loadCities() {
        return new City().builder(apiService)
                .include("districts")
                .get();
    }

    public RequiredValidator getCityField() {
        return cityField;
    }


    public BirthdateValidator getBirthdateField() {
        return birthdateField;
    }

    public RequiredValidator getDistrictField() {
        return districtField;
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    public NameValidator getNameField() {
        return nameField;
    }

    public PasswordConfirmationValidator getConfirmPasswordField() {
        return confirmPasswordField;
    }

    public PasswordValidator getPasswordField() {
        return passwordField;
    }
}
