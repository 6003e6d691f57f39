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
 * Base binding for an edit-profile row. It exposes the row's views as final fields and holds the
 * EditProfileViewModel that setViewModel implementations store.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    // bind variables
    protected EditProfileViewModel viewModel;

    // binds
            public final CitiesSpinner citiesSpinner;
            public final DistrictsSpinner districtsSpinner;
            public final ErrorTextView errorText;
            public final ImageView imageView;
            public final TextView label;
            public final View underlineView;
            public final TextInputEditText textInput;

    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout layoutBirthday
        , View underlineView
        , CitiesSpinner citiesSpinner
        , DistrictsSpinner districtsSpinner
        , ErrorTextView errorText
        , TextInputEditText textInput
        , TextView label
    ) {
        // Each view reference is assigned once here. The fields are final, so an instance keeps
        // the same views for its lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.citiesSpinner = citiesSpinner;
        this.districtsSpinner = districtsSpinner;
        this.errorText = errorText;
        this.imageView = imageView;
        this.label = label;
        this.underlineView = underlineView;
        this.textInput = textInput;
    }

    public abstract void setViewModel(EditProfileViewModel viewModel);
}
