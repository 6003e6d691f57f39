/*
 * Shows a VendorCategory's name in the label TextView: setCategory stores the category and marks
 * bit 0x1, and executeBindings then copies getName() into the label. The category is a plain
 * object, not an observable, so a later change to its name appears only after setCategory or
 * invalidateAll is called again.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.BR;
import premiumcard.app.modules.VendorCategory;

public class CategoryLabelBindingImpl extends CategoryLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; the single array slot holds the label, which is also the
     * layout's root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public CategoryLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x2 means a full invalidate and bit 0x1 means the category changed; the 0x3 mask
            // in executeBindings covers both.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((VendorCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(VendorCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // generated property id of the bound category variable
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CategoryName = null;
        premiumcard.app.modules.VendorCategory category = mCategory;
    
        // Example: setCategory(null) sets 0x1, and 0x1 & 0x3 is non-zero, so CategoryName stays
        // null and the label's text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read Category.name
                    CategoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, CategoryName);
        }
    }
}
