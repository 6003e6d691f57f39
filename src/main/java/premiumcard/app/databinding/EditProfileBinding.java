/*
 * Abstract base for the edit-profile screen's binding. A subclass finds the views and passes them
 * to the constructor, which keeps them in public final fields. Screen code can then reach the
 * spinners, the error text, the name input, the back image, the update text and the loading view
 * without looking them up again.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import premiumcard.app.utilities.customfields.CitiesSpinner;
import premiumcard.app.utilities.customfields.DistrictsSpinner;
import premiumcard.app.utilities.customfields.ErrorTextView;
import premiumcard.app.views.profile.editprofile.EditProfileViewModel;

/**
 * Base binding for the edit-profile screen. It exposes the screen's views as final fields and
 * holds the EditProfileViewModel that setViewModel implementations store.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    // bind variables
    protected EditProfileViewModel viewModel;

    // binds
            public final CitiesSpinner citiesSpinner;
            public final DistrictsSpinner districtsSpinner;
            public final ErrorTextView errorText;
            public final ImageView imageBack;
            public final TextView updateText;
            public final View loadingView;
            public final TextInputEditText fullNameInput;

    /**
     * Each view is assigned exactly once here. A subclass must pass its views in this parameter
     * order, which differs from the order in which the fields are declared.
     */
    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , LinearLayout layoutFields
        , View loadingView
        , CitiesSpinner citiesSpinner
        , DistrictsSpinner districtsSpinner
        , ErrorTextView errorText
        , TextInputEditText fullNameInput
        , TextView updateText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // will register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.citiesSpinner = citiesSpinner;
        this.districtsSpinner = districtsSpinner;
        this.errorText = errorText;
        this.imageBack = imageBack;
        this.updateText = updateText;
        this.loadingView = loadingView;
        this.fullNameInput = fullNameInput;
    }

    public abstract void setViewModel(EditProfileViewModel viewModel);
}
