package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the image view and list of a layout. A subclass maps the views and passes them in;
 * localFieldCount is the number of observable slots that subclass registers.
 */
public abstract class ImageListBinding extends ViewDataBinding {

    // views, includes
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    /*
     * @param bindingComponent bindings
     * @param root             binding root
     * @param localFieldCount  number of local fields
     * @param imageView        view:imageView
     * @param recyclerView     view:recyclerView
     */
    protected ImageListBinding(Object bindingComponent, View root,
                               int localFieldCount
            , ImageView imageView
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        // set views
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
