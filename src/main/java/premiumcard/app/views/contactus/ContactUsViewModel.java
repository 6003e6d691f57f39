/*
 * Backs the contact form. Five validators hold the name, phone, email, subject and message inputs.
 * The view model turns those inputs into a message request, or it loads the about keys and the
 * branches. Its dependencies are injected through the application component in the constructor, so
 * they are set before any other method runs. The fragment calls sendMessage only after isFormValid
 * passes.
 */
package premiumcard.app.views.contactus;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.modules.Message;
import premiumcard.app.modules.PcBranch;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.PreferencesManager;
import premiumcard.app.utilities.validation.CustomMessageRequiredValidator;
import premiumcard.app.utilities.validation.EmailValidator;
import premiumcard.app.utilities.validation.NameValidator;
import premiumcard.app.utilities.validation.PhoneValidator;
import premiumcard.app.views.parents.BaseViewModel;

public class ContactUsViewModel extends BaseViewModel {

    @Inject
    ApiService apiService;

    @Inject
    ApiRepositoryNetwork apiRepository;

    public NameValidator nameField =
            new NameValidator(true, true, false);
    public PhoneValidator phoneField =
            new PhoneValidator(true, false, "");
    public EmailValidator emailField =
            new EmailValidator(true, false);
    public CustomMessageRequiredValidator subjectField =
            new CustomMessageRequiredValidator(true, R.string.please_fill_the_subject);
    public CustomMessageRequiredValidator messageField =
            new CustomMessageRequiredValidator(true, R.string.please_fill_the_message);


    public ContactUsViewModel(@NotNull Application application) {
        super(application);

        BaseApplication.getAppComponent().inject(this);
    }

    public void loadUserData() {
        // Logged-out users get an empty form, and a logged-in user with no stored record also gets
        // nothing prefilled.
        if (!isLoggedOut()) {
            User user = PreferencesManager.getInstance()
                    .get(PreferencesManager.PrefKey.USER, User.class);
            if (user != null) {
                nameField.input.set(user.getFullname());
                phoneField.input.set(user.getMobile_number());
            }
        }
    }

    public LiveData<MainApiResponse> sendMessage() {
        // The Message constructor takes name, phone, subject, message and email in that order,
        // which differs from the field order above.
        return new Message(
                nameField.getInput().get(),
                phoneField.getInput().get(),
                subjectField.getInput().get(),
                messageField.getInput().get(),
                emailField.getInput().get())
                .builder(apiService)
                .create(null);
    }

    public MutableLiveData<MainApiResponse<KeyResponse[]>> getAbout() {
        // Returns the repository's LiveData as it is.
        return apiRepository.getAbout();
    }

    public LiveData<MainApiResponse<PcBranch[]>> getBranches() {
        // Each call builds a new branch request and returns its LiveData.
        return new PcBranch().builder(apiService).get();
    }

    public boolean isFormValid() {
        // && stops at the first failing validator, in the order name, phone, email, subject,
        // message, so later fields are not validated in that call.
        return nameField.validate() &&
                phoneField.validate() &&
                emailField.validate() &&
                subjectField.validate() &&
                messageField.validate();
    }
}
