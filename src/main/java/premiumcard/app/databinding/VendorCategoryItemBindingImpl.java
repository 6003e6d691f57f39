/*
 * Shows a VendorCategory's name in a row's TextView and passes the nested categories RecyclerView
 * to CategoryListBaseBinding. setVendorCategory stores the object and sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings reads getName() when either bit is set. Nothing inside
 * VendorCategory is observed, so a name changed on the same object appears only after
 * setVendorCategory or invalidateAll runs again.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.VendorCategory;

@SuppressWarnings("unchecked")
public class VendorCategoryItemBindingImpl extends CategoryListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list is found by id, at slot 2. The root at slot 0 and the name text at slot 1
        // are found by their binding tags.
        sViewsWithIds.put(R.id.list_categories, 2);
    }
    @NonNull
    private final LinearLayout categoriesLayout;
    @NonNull
    private final TextView nameText;

    public VendorCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout, the name text and the categories list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private VendorCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.categoriesLayout = (LinearLayout) bindings[0];
        this.categoriesLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the name even before any category is set, showing null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only vendorCategory is accepted. Any other id returns false and changes nothing.
        if (BR.vendorCategory == variableId) {
            setVendorCategory((VendorCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVendorCategory(@Nullable VendorCategory VendorCategory) {
        // Stored before the flag, so the rebind requested below reads this object.
        this.vendorCategory = VendorCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendorCategory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock so that a category set during this pass
            // raises 0x1 again for the next one.
            mDirtyFlags = 0;
        }
        // A null category leaves vendorCategoryName null, and the text view then receives null.
        VendorCategory vendorCategory = VendorCategoryItemBindingImpl.this.vendorCategory;
        String vendorCategoryName = null;

        // 0x3 covers both bits. For example, dirty 0x1 after setVendorCategory gives 0x1 & 0x3 =
        // 0x1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vendorCategory != null) {
                    // read vendorCategory.name
                    vendorCategoryName = vendorCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, vendorCategoryName);
        }
    }
    // dirty flags: 0x1L vendorCategory, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
