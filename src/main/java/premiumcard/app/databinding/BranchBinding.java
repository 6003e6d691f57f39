package premiumcard.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Branch;

/**
 * Row binding for a Branch. layoutInfo and layoutActions are both LinearLayout and are passed by
 * position, so swapping them in a call compiles silently.
 */
public abstract class BranchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout layoutActions;
    @Bindable
    protected Branch mBranch;

    protected BranchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutInfo
        , LinearLayout layoutActions
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInfo = layoutInfo;
        this.layoutActions = layoutActions;
    }

    public abstract void setBranch(@Nullable Branch branch);

}
