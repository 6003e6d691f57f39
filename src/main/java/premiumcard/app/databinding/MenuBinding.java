/*
 * Binds the side menu layout, which has no binding expressions. Nine views are found by id into
 * slots 1 to 9 and the root layout takes slot 0; the constructor hands the nine to MenuBaseBinding
 * in its parameter order, clears the root's tag and marks the binding dirty. Later passes only
 * clear the dirty flag.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

public class MenuBinding extends MenuBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image_language, 1);
        viewsWithIds.put(R.id.button_profile, 2);
        viewsWithIds.put(R.id.button_account, 3);
        viewsWithIds.put(R.id.button_loyalty_program, 4);
        viewsWithIds.put(R.id.button_about_us, 5);
        viewsWithIds.put(R.id.button_contact_us, 6);
        viewsWithIds.put(R.id.button_faqs, 7);
        viewsWithIds.put(R.id.text_version, 8);
        viewsWithIds.put(R.id.textSignIn, 9);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * The initial -1 is replaced by 0x1 in the constructor's invalidateAll; only executeBindings
     * brings it back to zero.
     */
    private long dirtyFlags = -1;

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: buttonAboutUs is slot 5, buttonAccount
        // slot 3, and textSignIn slot 9 comes before textVersion slot 8. Any change to the id
        // table means rechecking each index here.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[3]
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (Button) bindings[4]
                , (Button) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // No variables exist for this layout, so every id is rejected.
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
