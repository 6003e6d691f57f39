/*
 * Declares the change-password screen's binding contract: three views (back image, loading view,
 * update text) held as final fields, and an abstract setViewModel through which an implementing
 * class stores a ChangePasswordViewModel in mViewModel. The constructor passes localFieldCount on
 * to ViewDataBinding, which sizes its observable registrations with it.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.views.profile.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    protected ChangePasswordViewModel mViewModel;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final View loadingView;

    @NonNull
    public final TextView updateText;


    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , LinearLayout layoutFields
        , View loadingView
        , TextView updateText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.loadingView = loadingView;
        this.updateText = updateText;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel pViewModel);
}
