package premiumcard.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with a header, a list and a title. The subclass resolves each view from its
 * mapped bindings and passes it here. localFieldCount sizes the observable slots that subclass may
 * register.
 */
public abstract class ViewTextListBinding extends ViewDataBinding {

    // views, includes
    @NonNull
    public final View headerView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;

    /*
     * @param bindingComponent bindings
     * @param root             binding root
     * @param localFieldCount  number of local fields
     * @param headerView       view:headerView
     * @param listView         view:listView
     * @param titleView        view:titleView
     */
    protected ViewTextListBinding(Object bindingComponent, View root,
                                  int localFieldCount
            , View headerView
            , RecyclerView listView
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        // set views
        this.headerView = headerView;
        this.listView = listView;
        this.titleView = titleView;
    }
}
