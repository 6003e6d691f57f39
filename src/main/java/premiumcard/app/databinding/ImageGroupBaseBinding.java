/*
 * Exposes five image views of one layout as public fields with no variables or binding logic.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGroupBaseBinding extends ViewDataBinding {

    // views
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;

    /**
     * Each parameter goes straight to its matching field, so a subclass must pass the images first
     * to fifth in this order.
     */
    protected ImageGroupBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = imageFirst;
        this.secondImage = imageSecond;
        this.thirdImage = imageThird;
        this.fourthImage = imageFourth;
        this.fifthImage = imageFifth;
    }
}
