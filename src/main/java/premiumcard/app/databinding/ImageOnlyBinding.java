/*
 * Abstract binding base for a layout whose only exposed view is a single ImageView. The view is
 * set once by the constructor, and the base declares no bind variables.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    // binds
            public final ImageView imageView;

    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
