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

/**
 * Base for the sign-up screen. It exposes the form views by id and holds the bindable sign-up view
 * model.
 */
public abstract class SignUpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CitiesSpinner cityLabel;
    @NonNull
    public final ErrorTextView cityText;
    @NonNull
    public final DistrictsSpinner districtLabel;
    @NonNull
    public final TextView districtText;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView label;
    @NonNull
    public final View loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    /**
     * Goes through setSignUpViewModel so that the subclass can mark the binding dirty.
     */
    @Bindable
    protected SignUpViewModel mSignUpViewModel;

    /**
     * Many arguments share the types LinearLayout and TextView, so a wrong order compiles but
     * swaps views. Keep the order in step with the subclass that calls this constructor.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , LinearLayout headerLayout
        , View loadingView
        , RelativeLayout mainLayout
        , LinearLayout formLayout
        , LinearLayout recyclerLayout
        , RecyclerView recyclerView
        , CitiesSpinner cityLabel
        , DistrictsSpinner districtLabel
        , TextView label
        , ErrorTextView cityText
        , TextView districtText
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.loadingView = loadingView;
        this.formLayout = formLayout;
        this.recyclerView = recyclerView;
        this.cityLabel = cityLabel;
        this.districtLabel = districtLabel;
        this.label = label;
        this.cityText = cityText;
        this.districtText = districtText;
        this.textView = textView;
    }

    public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

}
