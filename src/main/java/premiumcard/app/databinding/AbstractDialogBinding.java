package premiumcard.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the language screen's binding: the Arabic and English buttons, the back image and the
 * update text. It declares no variables.
 */
public abstract class AbstractDialogBinding extends ViewDataBinding {
    public final Button buttonArabic;
    public final Button buttonEnglish;
    public final ImageView imageBack;
    public final TextView updateText;

    /**
     * Buttons come first, then the image and the texts. The two Buttons share a type, as do the two
     * TextViews, so a swapped argument still compiles.
     */
    protected AbstractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonArabic
        , Button buttonEnglish
        , ImageView imageBack
        , TextView titleText
        , TextView updateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonArabic = buttonArabic;
        this.buttonEnglish = buttonEnglish;
        this.imageBack = imageBack;
        this.updateText = updateText;
    }

}
