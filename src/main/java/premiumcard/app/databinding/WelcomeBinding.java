/*
 * Connects the welcome screen layout to its views, with no binding variables. mapBindings fills
 * thirty-five slots: the root RelativeLayout in slot 0, the name layout, logo and welcome text in
 * slots 1 to 3, and thirty-one icon images in slots 4 to 34. The private constructor hands them to
 * AbstractWelcomeBinding; afterwards the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

public class WelcomeBinding extends AbstractWelcomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    /**
     * Starts at -1 so a pass is pending from construction; invalidateAll in the constructor then
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.text_welcome, 3);
        // Icon slots are assigned in layout order, not by icon number: img_icn4 is slot 4 but
        // img_icn1 is slot 9.
        sViewsWithIds.put(R.id.img_icn4, 4);
        sViewsWithIds.put(R.id.img_icn3, 5);
        sViewsWithIds.put(R.id.img_icn5, 6);
        sViewsWithIds.put(R.id.img_icn6, 7);
        sViewsWithIds.put(R.id.img_icn2, 8);
        sViewsWithIds.put(R.id.img_icn1, 9);
        sViewsWithIds.put(R.id.img_icn7, 10);
        sViewsWithIds.put(R.id.img_icn11, 11);
        sViewsWithIds.put(R.id.img_icn9, 12);
        sViewsWithIds.put(R.id.img_icn10, 13);
        sViewsWithIds.put(R.id.img_icn12, 14);
        sViewsWithIds.put(R.id.img_icn13, 15);
        sViewsWithIds.put(R.id.img_icn14, 16);
        sViewsWithIds.put(R.id.img_icn17, 17);
        sViewsWithIds.put(R.id.img_icn15, 18);
        sViewsWithIds.put(R.id.img_icn21, 19);
        sViewsWithIds.put(R.id.img_icn23, 20);
        sViewsWithIds.put(R.id.img_icn24, 21);
        sViewsWithIds.put(R.id.img_icn28, 22);
        sViewsWithIds.put(R.id.img_icn29, 23);
        sViewsWithIds.put(R.id.img_icn30, 24);
        sViewsWithIds.put(R.id.img_icn26, 25);
        sViewsWithIds.put(R.id.img_icn25, 26);
        sViewsWithIds.put(R.id.img_icn31, 27);
        sViewsWithIds.put(R.id.img_icn27, 28);
        sViewsWithIds.put(R.id.img_icn8, 29);
        sViewsWithIds.put(R.id.img_icn16, 30);
        sViewsWithIds.put(R.id.img_icn22, 31);
        sViewsWithIds.put(R.id.img_icn18, 32);
        sViewsWithIds.put(R.id.img_icn20, 33);
        sViewsWithIds.put(R.id.img_icn19, 34);
    }
    public WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's text-ordered parameter list, and each slot is chosen
        // so that every iconN field receives the view with id img_icnN. For example, icon1, the
        // second argument, is bindings[9], which the id table maps from img_icn1; icon2, the
        // thirteenth, is bindings[8], mapped from img_icn2. Since all thirty-two image arguments
        // are ImageViews, a wrong index here compiles and silently puts an icon in the wrong
        // field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (ImageView) bindings[30]
                , (ImageView) bindings[17]
                , (ImageView) bindings[32]
                , (ImageView) bindings[34]
                , (ImageView) bindings[8]
                , (ImageView) bindings[33]
                , (ImageView) bindings[19]
                , (ImageView) bindings[31]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[26]
                , (ImageView) bindings[25]
                , (ImageView) bindings[28]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[5]
                , (ImageView) bindings[24]
                , (ImageView) bindings[27]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[29]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        // Slot 0, the root, is kept here and its tag cleared; it is not passed to the superclass.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag that hasPendingBindings reports.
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
        // Every variable id is rejected; the welcome layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
