package premiumcard.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Branch;

/**
 * Row binding for a Branch. actionsLayout and mainLayout are both LinearLayout and are passed by
 * position, so swapping them in a call compiles silently.
 */
public abstract class BranchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @Bindable
    protected Branch mBranch;

    protected BranchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionsLayout
        , LinearLayout mainLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.mainLayout = mainLayout;
    }

    public abstract void setBranch(@Nullable Branch branch);

}
