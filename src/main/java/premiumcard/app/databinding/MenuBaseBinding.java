/*
 * Exposes a side menu's views as public fields: a language icon, five buttons and the sign-in and
 * version texts. The constructor stores them and passes localFieldCount to ViewDataBinding; no
 * variables are declared.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBaseBinding extends ViewDataBinding {

    // views
    public final ImageView languageImage;
    public final Button aboutUsButton;
    public final Button accountButton;
    public final Button contactUsButton;
    public final Button faqsButton;
    public final Button profileButton;
    public final TextView signInText;
    public final TextView versionText;

    /**
     * Parameters run in alphabetical order of their names rather than field order, so a subclass
     * must follow this list when passing its slots.
     */
    protected MenuBaseBinding(Object bindingComponent, View root, int localFieldCount, Button buttonAboutUs, Button buttonAccount, Button buttonContactUs, Button buttonFaqs, Button buttonLoyaltyProgram, Button buttonProfile, ImageView imageLanguage, TextView textSignIn, TextView textVersion) {
        super(bindingComponent, root, localFieldCount);
        this.aboutUsButton = buttonAboutUs;
        this.accountButton = buttonAccount;
        this.contactUsButton = buttonContactUs;
        this.faqsButton = buttonFaqs;
        this.profileButton = buttonProfile;
        this.languageImage = imageLanguage;
        this.signInText = textSignIn;
        this.versionText = textVersion;
    }
}
