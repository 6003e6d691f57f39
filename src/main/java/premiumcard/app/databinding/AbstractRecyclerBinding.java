/*
 * Abstract binding base for a layout whose only view exposed to callers is one RecyclerView; it
 * declares no data variables, so nothing is bound into it.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageBack, androidx.recyclerview.widget.RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }
}
