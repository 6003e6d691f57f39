/*
 * Declares the typed views and the single bindable SignUpViewModel of the sign-up screen. A
 * concrete subclass supplies the views from the inflated layout and implements setSignUpViewModel
 * to rebind them.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumcard.app.utilities.customfields.CitiesSpinner;
import premiumcard.app.utilities.customfields.DistrictsSpinner;
import premiumcard.app.utilities.customfields.ErrorTextView;
import premiumcard.app.views.signup.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout counterLayout;
    @NonNull
    public final CitiesSpinner citiesSpinner;
    @NonNull
    public final ErrorTextView errorText;
    @NonNull
    public final DistrictsSpinner districtsSpinner;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView termsText;
    /**
     * Unlike the other binding variables here, this one has no m prefix, so subclasses must refer
     * to it as signUpViewModel.
     */
    @Bindable
    protected SignUpViewModel signUpViewModel;

    /**
     * Parameters come in a different order from the field declarations; for example, layoutBottom
     * is second and formLayout fifth. Several share the LinearLayout or TextView type, so a
     * swapped argument still compiles, and callers must follow this parameter order exactly.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout counterLayout
        , LinearLayout layoutBottom
        , View loadingView
        , RelativeLayout mainLayout
        , LinearLayout formLayout
        , LinearLayout recyclerLayout
        , RecyclerView recyclerView
        , CitiesSpinner citiesSpinner
        , DistrictsSpinner districtsSpinner
        , TextView titleText
        , ErrorTextView errorText
        , TextView registerText
        , TextView termsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterLayout = counterLayout;
        this.layoutBottom = layoutBottom;
        this.loadingView = loadingView;
        this.formLayout = formLayout;
        this.recyclerView = recyclerView;
        this.citiesSpinner = citiesSpinner;
        this.districtsSpinner = districtsSpinner;
        this.titleText = titleText;
        this.errorText = errorText;
        this.registerText = registerText;
        this.termsText = termsText;
    }

    /**
     * Null is allowed by the annotation; what a null view model shows is left to the implementing
     * class.
     */
    public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

}
