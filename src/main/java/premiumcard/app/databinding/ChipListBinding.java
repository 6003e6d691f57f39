package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChipListBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final RecyclerView chipList;

    /**
     * Argument order is imageBack, chipList, textTitle, and ChipListBindingImpl passes its array
     * slots in exactly this order.
     */
    protected ChipListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack, RecyclerView chipList, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.chipList = chipList;
    }
}
