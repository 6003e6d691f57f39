/*
 * Declares the views and the two bindable values of the contact-us screen. ContactUsBindingImpl
 * fills these fields from the inflated layout and redraws the screen when setAboutResponse or
 * setContactUsViewModel is called.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import premiumcard.app.modules.responses.AboutResponse;
import premiumcard.app.views.contactus.ContactUsViewModel;
import premiumcard.app.views.contactus.SocialIconsView;

public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final LinearLayout layoutEmail;
    @NonNull
    public final View layoutLoading;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final RecyclerView branchesList;
    @NonNull
    public final SocialIconsView socialIconsView;
    @NonNull
    public final TextView textConnect;
    /**
     * emailText and phoneText show the email and phone that the subclass reads from
     * mAboutResponse.
     */
    @NonNull
    public final TextView emailText;
    /**
     * The subclass binds this both ways to the view model's messageField.input.
     */
    @NonNull
    public final TextInputEditText messageInput;
    @NonNull
    public final TextView phoneText;
    @Bindable
    protected AboutResponse mAboutResponse;
    @Bindable
    protected ContactUsViewModel mContractViewModel;

    /**
     * Views arrive by position, and several share a type (three LinearLayouts and three
     * TextViews), so a swapped argument still compiles. The order must match the subclass's call.
     */
    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , LinearLayout layoutEmail
        , View layoutLoading
        , LinearLayout layoutPhone
        , LinearLayout layoutUserInfo
        , RecyclerView branchesList
        , SocialIconsView socialIconsView
        , TextView textConnect
        , TextView emailText
        , TextInputEditText messageInput
        , TextView phoneText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.layoutEmail = layoutEmail;
        this.layoutLoading = layoutLoading;
        this.layoutPhone = layoutPhone;
        this.branchesList = branchesList;
        this.socialIconsView = socialIconsView;
        this.textConnect = textConnect;
        this.emailText = emailText;
        this.messageInput = messageInput;
        this.phoneText = phoneText;
    }

    public abstract void setAboutResponse(@Nullable AboutResponse aboutResponse);

    /**
     * The subclass routes the layout variable BR.contractViewModel to this setter, and the value
     * lands in mContractViewModel.
     */
    public abstract void setContactUsViewModel(@Nullable ContactUsViewModel contractViewModel);

}
