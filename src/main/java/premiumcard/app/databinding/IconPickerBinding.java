/*
 * Connects the icon picker layout to its views and holds no binding variables. mapBindings fills
 * seven slots, the root in slot 0 and six views found by id in slots 1 to 6, and the private
 * constructor passes those six to CarouselBinding's constructor. With nothing to bind,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import premiumCard.app.R;

public class IconPickerBinding extends CarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_counter, 1);
        sViewsWithIds.put(R.id.picker, 2);
        sViewsWithIds.put(R.id.layout_icons, 3);
        sViewsWithIds.put(R.id.image_horizontal, 4);
        sViewsWithIds.put(R.id.image_vertical, 5);
        sViewsWithIds.put(R.id.text_more, 6);
    }
    public IconPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IconPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: horizontal image
        // (4), vertical image (5), icons layout (3), picker (2), counter text (1), more text (6).
        // The two ImageViews and the two TextViews share types, so swapping a pair would still
        // compile.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (DiscreteScrollView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setVariable always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
