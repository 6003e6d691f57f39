/*
 * Wires the home screen layout to its views: a fixed id table and an include table tell
 * mapBindings which of seventeen slots each view fills, and the private constructor hands twelve
 * of them to AbstractHomeBinding. Three included category icon layouts become child bindings. This
 * binding has no variables of its own, so executeBindings, hasPendingBindings and invalidateAll
 * only clear or set its own flag and pass work on to those three children.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synnapps.carouselview.CarouselView;

import premiumCard.app.R;

public class HomeBinding extends AbstractHomeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the category icons row, holds three layout_category_icon includes in slots 2, 3
        // and 4; slots 5 to 16 come from the id table, and slot 0 is the root.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1
                , new String[] {"layout_category_icon", "layout_category_icon", "layout_category_icon"}
                , new int[] {2, 3, 4}
                , new int[] {R.layout.layout_category_icon, R.layout.layout_category_icon, R.layout.layout_category_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carousel, 5);
        sViewsWithIds.put(R.id.text_empty_slider, 6);
        sViewsWithIds.put(R.id.layout_shimmer_slider, 7);
        sViewsWithIds.put(R.id.layout_favorites_section, 8);
        sViewsWithIds.put(R.id.text_header, 9);
        sViewsWithIds.put(R.id.lv_favorites, 10);
        sViewsWithIds.put(R.id.text_empty_favorite_categories, 11);
        sViewsWithIds.put(R.id.layout_shimmer_favorites, 12);
        sViewsWithIds.put(R.id.text_mega_title, 13);
        sViewsWithIds.put(R.id.lv_mega_offers, 14);
        sViewsWithIds.put(R.id.text_empty_mega_offer, 15);
        sViewsWithIds.put(R.id.layout_youtube_video, 16);
    }
    private final ScrollView scrollView;
    private final LinearLayout categoryIconsLayout;
    /**
     * The include slots are cast to AbstractVendorBinding, so the included layout must produce
     * that binding type or the cast fails at construction.
     */
    private final AbstractVendorBinding categoryIcon1;
    private final AbstractVendorBinding categoryIcon2;
    private final AbstractVendorBinding categoryIcon3;
    private long mDirtyFlags = -1L;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CarouselView) bindings[5]
                , (LinearLayout) bindings[8]
                , (ShimmerFrameLayout) bindings[12]
                , (ShimmerFrameLayout) bindings[7]
                , (RelativeLayout) bindings[16]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.categoryIconsLayout = (LinearLayout) bindings[1];
        this.categoryIconsLayout.setTag(null);
        this.categoryIcon1 = (AbstractVendorBinding) bindings[2];
        // setContainedBinding registers each include as a child of this binding, so its rebinds
        // are driven from here.
        setContainedBinding(this.categoryIcon1);
        this.categoryIcon2 = (AbstractVendorBinding) bindings[3];
        setContainedBinding(this.categoryIcon2);
        this.categoryIcon3 = (AbstractVendorBinding) bindings[4];
        setContainedBinding(this.categoryIcon3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Children are executed after this binding's flag is cleared, so the included icons are
        // bound as part of this binding's pass.
        executeBindingsOn(this.categoryIcon1);
        executeBindingsOn(this.categoryIcon2);
        executeBindingsOn(this.categoryIcon3);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three children counts as pending here, even when this
        // binding's own flag is clear.
        if (categoryIcon1.hasPendingBindings()) {
            return true;
        }
        if (categoryIcon2.hasPendingBindings()) {
            return true;
        }
        if (categoryIcon3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Invalidating the children here makes one full rebind of the home screen also refresh the
        // three category icons.
        categoryIcon1.invalidateAll();
        categoryIcon2.invalidateAll();
        categoryIcon3.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the home layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
