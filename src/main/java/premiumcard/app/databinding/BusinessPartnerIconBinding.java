/*
 * Shows a business partner's icon in a single ImageView that is also the layout root. Setting a
 * partner through setBusinessPartner or setVariable sets bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the flags under the lock,
 * reads the icon from the inherited businessPartner field and passes it with the view to
 * BaseViewModel.loadImage. No observable is registered, so a change inside the partner object is
 * not picked up until a partner is set again.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.BR;
import premiumcard.app.modules.BusinessPartner;
import premiumcard.app.views.parents.BaseViewModel;

public class BusinessPartnerIconBinding extends BusinessPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView iconView;

    private long dirtyFlags = -1L;

    public BusinessPartnerIconBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // The layout has one bound view, so mapBindings returns a one-slot array whose slot 0 is
        // the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BusinessPartnerIconBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);

        // view references
        this.iconView = (ImageView) bindings[0];
        this.iconView.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with the full-rebind bit 0x2, which is inside the 0x3 mask.
        // The first executeBindings therefore calls loadImage even if no partner is ever set, and
        // passes null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.businessPartner == variableId) {
            setBusinessPartner((BusinessPartner) variable);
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
    public void setBusinessPartner(@Nullable BusinessPartner businessPartner) {
        this.businessPartner = businessPartner;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.businessPartner);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusinessPartner businessPartner = this.businessPartner;
        String valueIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read "businessPartner.icon"
            if (((businessPartner) != null)) {
                valueIcon = (businessPartner.getIcon());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseViewModel.loadImage(this.iconView, valueIcon);
        }
    }
}
