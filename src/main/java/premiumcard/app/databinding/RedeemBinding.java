/*
 * Binds the redeem layout, which has no binding expressions. The constructor maps twelve slots: a
 * ScrollView in slot 0 and a RelativeLayout in slot 1 are tagged views kept here, and slots 2 to
 * 11 come from the id table and go to RedeemBaseBinding. It then clears the two tags, attaches
 * itself to the root and marks itself dirty; executeBindings only resets that flag.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

public class RedeemBinding extends RedeemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layout_loading, 2);
        viewsWithIds.put(R.id.image_icons, 3);
        viewsWithIds.put(R.id.text_title, 4);
        viewsWithIds.put(R.id.text_personal_info_title, 5);
        viewsWithIds.put(R.id.lv_chips, 6);
        viewsWithIds.put(R.id.text_total_redeemable_value, 7);
        viewsWithIds.put(R.id.text_total, 8);
        viewsWithIds.put(R.id.text_redeem, 9);
        viewsWithIds.put(R.id.layout_about, 10);
        viewsWithIds.put(R.id.layout_not_verified, 11);
    }

    // views
    private final RelativeLayout rootLayout;
    private final ScrollView scrollView;

    private long dirtyFlags = -1;

    public RedeemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private RedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot to match RedeemBaseBinding's parameter order, for
        // example imageIcons is slot 3 and layoutAbout slot 10; moving an id in the table above
        // means changing its index here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[10]
                , (View) bindings[2]
                , (RelativeLayout) bindings[11]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // If either tagged view changes type in the layout, these casts throw.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all to fire init observables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
