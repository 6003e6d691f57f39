/*
 * Binds the main layout, which has no data variables. The constructor maps the view tree into a
 * four-slot array, passes the slots to MainBinding and records this binding on the root. The only
 * state is the dirty flag: invalidateAll sets it to request a first or forced pass, and
 * executeBindings clears it, since nothing is bound from data.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.alterac.blurkit.BlurLayout;

import premiumcard.app.utilities.NoScrollViewPager;

public class MainBindingImpl extends MainBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(premiumCard.app.R.id.view_pager, 1);
        viewsWithIds.put(premiumCard.app.R.id.bottom_nav, 2);
        // Slot 0 is taken by the root, which becomes the container field, so the named ids start
        // at 1.
        viewsWithIds.put(premiumCard.app.R.id.blur_layout, 3);
    }

    private long dirtyFlags = -1L;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((BlurLayout) bindings[3]), (BottomNavigationView) bindings[2], ((RelativeLayout) bindings[0]), ((NoScrollViewPager) bindings[1]));
        // Clears the plain tag on the root, while setRootTag below records this binding on that
        // view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // Every variable id is rejected because this layout has none.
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
