package premiumcard.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Branch;

/**
 * Row binding for a Branch. layoutCall and layoutLocation are both LinearLayout and are passed by
 * position, so swapping them in a call compiles silently.
 */
public abstract class BranchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutCall;
    @NonNull
    public final LinearLayout layoutLocation;
    @Bindable
    protected Branch mBranch;

    protected BranchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCall
        , LinearLayout layoutLocation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCall = layoutCall;
        this.layoutLocation = layoutLocation;
    }

    public abstract void setBranch(@Nullable Branch branch);

}
