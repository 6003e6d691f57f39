/*
 * Holds the form state for the password reset: two field validators, a general message field and
 * an error stream. It also routes error text to the right place. resetPassword passes the card and
 * expiry straight to the injected UserRepository. showError chooses a target by matching words in
 * the error text.
 */
package premiumcard.app.views.forgot;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MetaError;
import premiumcard.app.utilities.validation.CardExpiryValidator;
import premiumcard.app.utilities.validation.CardNumberValidator;
import premiumcard.app.views.parents.BaseViewModel;

public class ForgotViewModel extends BaseViewModel {
    private MutableLiveData<MetaError> errorLiveData = new MutableLiveData<>();
    private ObservableField<String> messageField = new ObservableField<>();
    private CardNumberValidator cardField = new CardNumberValidator(true, false);
    private CardExpiryValidator expiryField = new CardExpiryValidator(true, false);

    UserRepository userRepository;

    public ForgotViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectForgotViewModel(this);
        // observeForever has no lifecycle owner, so every MetaError posted to errorLiveData is
        // sent to showError by its message for as long as this view model exists.
        errorLiveData.observeForever(error -> handleError(error));
    }

    private void handleError(MetaError error) {
        showError(error.getMessage());
    }

    /**
     * True only when both validators pass. Validation stops at the card field if that field fails.
     */
    public boolean isFormValid() {
        return cardField.validate() && expiryField.validate();
    }

    public CardExpiryValidator getExpiryField() {
        return expiryField;
    }

    public CardNumberValidator getCardField() {
        return cardField;
    }

    public ObservableField<String> getMessageField() {
        return messageField;
    }

    public MutableLiveData<MainApiResponse> resetPassword(String card, String expiry) {
        return userRepository.resetPassword(card, expiry);
    }

    /**
     * A null error is ignored. The match is case-insensitive, and "expiry" is checked before
     * "card". For example, "Card expiry invalid" goes to the expiry field, "Card not found" goes
     * to the card field, and "Server busy" goes to messageField.
     */
    public void showError(String error) {
        if (error == null)
            return;
        if (error.toLowerCase().contains("expiry"))
            expiryField.setError(error);
        else if (error.toLowerCase().contains("card"))
            cardField.setError(error);
        else
            messageField.set(error);
    }

}
