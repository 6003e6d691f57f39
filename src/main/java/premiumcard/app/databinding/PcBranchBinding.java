/*
 * Abstract binding that holds one LinearLayout, layoutLocation, and a protected PcBranch slot;
 * setBranch is left to the subclass to implement.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.PcBranch;

public abstract class PcBranchBinding extends ViewDataBinding {
  public final LinearLayout layoutLocation;

  protected PcBranch mBranch;

  protected PcBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLocation = layoutLocation;
  }

  public abstract void setBranch(PcBranch branch);
}
