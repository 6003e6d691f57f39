/*
 * Abstract binding for a layout with one TextView, label, and a VendorCategory variable;
 * setCategory is left to the subclass to implement.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.VendorCategory;

public abstract class CategoryLabelBinding extends ViewDataBinding {
  public final TextView label;

  protected VendorCategory mCategory;

  protected CategoryLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setCategory(VendorCategory category);
}
