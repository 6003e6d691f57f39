package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Chip;

/**
 * Base type exposing the chip image and rate views. Subclasses decide what setChip binds.
 */
public abstract class ChipBinding extends ViewDataBinding {
  public final ImageView imageChip;
  public final TextView textRate;

  protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageChip, TextView textRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageChip = imageChip;
    this.textRate = textRate;
  }

  public abstract void setChip(Chip chip);
}
