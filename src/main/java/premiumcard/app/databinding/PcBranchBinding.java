package premiumcard.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.PcBranch;

public abstract class PcBranchBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * Branch last passed to setBranch; null before the first call.
   */
  protected PcBranch mBranch;

  protected PcBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the branch and schedule a rebind.
   */
  public abstract void setBranch(PcBranch branch);
}
