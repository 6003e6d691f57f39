package premiumcard.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with a loader, a list and a button. The subclass resolves each view from its
 * mapped bindings and passes it here. localFieldCount sizes the observable slots that subclass may
 * register.
 */
public abstract class ViewTextListBinding extends ViewDataBinding {

    // views, includes
    @NonNull
    public final View loadingView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView updateText;

    /*
     * @param bindingComponent bindings
     * @param root             binding root
     * @param localFieldCount  number of local fields
     * @param loadingView      view:loadingView
     * @param listView         view:listView
     * @param updateText       view:updateText
     */
    protected ViewTextListBinding(Object bindingComponent, View root,
                                  int localFieldCount
            , View loadingView
            , RecyclerView listView
            , TextView updateText) {
        super(bindingComponent, root, localFieldCount);

        // set views
        this.loadingView = loadingView;
        this.listView = listView;
        this.updateText = updateText;
    }
}
