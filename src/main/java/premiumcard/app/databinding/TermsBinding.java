/*
 * Abstract binding base for the terms layout. It exposes the layout's image and label views as
 * final fields and holds a SignUpViewModel, which subclasses receive through setViewModel.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.views.signup.SignUpViewModel;

public abstract class TermsBinding extends ViewDataBinding {
    // bind variables
    protected SignUpViewModel viewModel;

    // binds
            public final ImageView imageView;
            public final TextView label;

    /**
     * Both views are assigned once here, and _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected TermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.label = label;
    }

    public abstract void setViewModel(SignUpViewModel viewModel);
}
