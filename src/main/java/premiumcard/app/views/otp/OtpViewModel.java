/*
 * Holds the card expiry and code fields for the OTP dialog and forwards requests to OTPRepository.
 * requestOtp strips the date delimiter from the expiry and sends it with the SMS or email choice.
 * validateOtp sends the code as entered. getResendDuration and getTickInterval set the fragment's
 * countdown.
 */
package premiumcard.app.views.otp;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.customfields.DatePickerEditText;
import premiumcard.app.utilities.validation.CardExpiryValidator;
import premiumcard.app.views.parents.BaseViewModel;

public class OtpViewModel extends BaseViewModel {
    OTPRepository otpRepository;
    public CardExpiryValidator cardExpiryField = new CardExpiryValidator(true, false);
    public ObservableField<String> otpCode = new ObservableField<>();
    private int resendMinutes = 2;

    public OtpViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectOtpViewModel(this);
    }

    private String getCardExpiry() {
        // replaceAll treats DatePickerEditText.DELIMITER as a regular expression and removes every
        // match. For example, with a delimiter of "/", "12/25" is sent as "1225".
        return cardExpiryField.getInput().get()
                .replaceAll(DatePickerEditText.DELIMITER, "");
    }

    public long getResendDuration() {
        // Computed in int and widened to long: 2 × 60 × 1000 gives 120000 ms.
        return resendMinutes * 60 * 1000;
    }

    public long getTickInterval() {
        return 1000;
    }

    public MutableLiveData<MainApiResponse> requestOtp(boolean viaSms) {
        return otpRepository.requestOTP(getCardExpiry(), viaSms);
    }

    public boolean isCardExpiryValid() {
        // The fragment checks this before every request, so requestOtp is only reached with an
        // expiry that passed.
        return cardExpiryField.validate();
    }

    public MutableLiveData<MainApiResponse> validateOtp() {
        return otpRepository.validateOTP(otpCode.get());
    }

}
