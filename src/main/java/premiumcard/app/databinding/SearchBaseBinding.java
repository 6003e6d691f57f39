/*
 * Exposes a search row's clear icon and text view as public fields; the constructor stores them
 * and passes localFieldCount on, declaring no variables.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {

    // views
    public final ImageView clearImage;
    public final TextView textName;

    protected SearchBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageClear, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.clearImage = imageClear;
        this.textName = text;
    }
}
