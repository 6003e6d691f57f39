/*
 * Exposes a redeem screen's views, namely the redeem and total texts, a chips list, and the about,
 * loading and not-verified layouts, as public fields. The constructor stores these six and passes
 * localFieldCount to ViewDataBinding; no variables are declared.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RedeemBaseBinding extends ViewDataBinding {

    // views
    public final TextView redeemText;
    public final TextView totalText;
    public final RecyclerView chipsList;
    public final LinearLayout layoutAbout;
    /**
     * Typed as plain View, so any view class in the layout can fill this slot.
     */
    public final View layoutLoading;
    public final RelativeLayout layoutNotVerified;

    protected RedeemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcons, LinearLayout layoutAbout, View layoutLoading, RelativeLayout layoutNotVerified, RecyclerView lvChips, TextView textPersonalInfoTitle, TextView textRedeem, TextView textTitle, TextView textTotal, TextView textTotalRedeemableValue) {
        super(bindingComponent, root, localFieldCount);
        this.layoutAbout = layoutAbout;
        this.layoutLoading = layoutLoading;
        this.layoutNotVerified = layoutNotVerified;
        this.chipsList = lvChips;
        this.redeemText = textRedeem;
        this.totalText = textTotal;
    }
}
