package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChipListBinding extends ViewDataBinding {
    public final ImageView image;
    public final RecyclerView chipList;

    /**
     * Argument order is image, chipList, textTitle, and ChipListBindingImpl passes its array slots
     * in exactly this order.
     */
    protected ChipListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RecyclerView chipList, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.chipList = chipList;
    }
}
