/*
 * Binding for the reviews layout with no data variables. It maps the root ScrollView and five
 * views found by id, and passes those five to AbstractReviewsBinding. Because nothing is bound,
 * setVariable rejects every id, field changes are ignored, and a rebind only clears the single
 * dirty bit.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

public class ReviewsBinding extends AbstractReviewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5; slot 0 is the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.text_paragraph, 2);
        sViewsWithIds.put(R.id.lv_partners, 3);
        sViewsWithIds.put(R.id.vp_review, 4);
        sViewsWithIds.put(R.id.view_pager_indicator, 5);
    }

    private final android.widget.ScrollView scrollView;
    private long dirtyFlags = -1;

    public ReviewsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not slot order: slot 1 is imageBack,
        // 3 partnersList, 2 paragraphText, 5 the indicator, 4 reviewPager.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2], (com.itsronald.widget.ViewPagerIndicator) bindings[5], (androidx.viewpager.widget.ViewPager) bindings[4]);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind that does nothing but clear it; hasPendingBindings
        // reports true until then.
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
        // Always false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so consuming the pending bit is all that is needed for
        // hasPendingBindings to return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
