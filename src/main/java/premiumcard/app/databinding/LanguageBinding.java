/*
 * Binding for a dialog layout that has no data variables. It maps the root LinearLayout and five
 * views found by id, and hands the five to the AbstractDialogBinding constructor. invalidateAll,
 * setVariable and executeBindings follow the ViewDataBinding contract but bind nothing, so a
 * rebind just clears the single dirty bit.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

public class LanguageBinding extends AbstractDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.text_personal_info_title, 2);
        sViewsWithIds.put(R.id.button_arabic, 3);
        sViewsWithIds.put(R.id.button_english, 4);
        sViewsWithIds.put(R.id.text_update, 5);
    }

    private final android.widget.LinearLayout container;
    private long dirtyFlags = -1;

    public LanguageBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's parameter order: slots 3 and 4 (button_arabic,
        // button_english), then 1 (image_back), 2 (text_personal_info_title) and 5 (text_update).
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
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
        // The layout declares no variables, so every id is rejected.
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
