/*
 * Base for the chip item binding: it keeps the title and icon views and the current Chip, which
 * ChipLayoutBindingImpl stores through setChip and whose amount it writes into the title.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Chip;

public abstract class AbstractChipBinding extends ViewDataBinding {
    protected Chip chip;
    public final TextView title;
    public final ImageView icon;

    protected AbstractChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setChip(Chip chip);

}
