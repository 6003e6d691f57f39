/*
 * Holds three password validators for the change-password form and forwards their raw inputs to
 * the userRepository inherited from ProfileViewModel. The form counts as valid only when all three
 * validators pass.
 */
package premiumcard.app.views.profile.changepassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.validation.PasswordValidator;
import premiumcard.app.views.profile.ProfileViewModel;

public class ChangePasswordViewModel extends ProfileViewModel {

    public PasswordValidator oldPassword = new PasswordValidator(true, false);
    public PasswordValidator newPassword = new PasswordValidator(true, true);
    public PasswordValidator confirmPassword = new PasswordValidator(true, true);

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MainApiResponse<User>> requestPasswordChange() {
        // All three inputs go to the repository as typed, the confirmation included.
        return userRepository.changePassword(
                oldPassword.input.get(),
                newPassword.input.get(),
                confirmPassword.input.get()
        );
    }

    public boolean isFormValid() {
        // && stops at the first failing validator, so later fields are not validated on that call;
        // e.g. a failing old password leaves newPassword.validate() uncalled.
        return oldPassword.validate() &&
                newPassword.validate() &&
                confirmPassword.validate();
    }
}
