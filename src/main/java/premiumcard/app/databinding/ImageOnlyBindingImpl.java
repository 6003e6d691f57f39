/*
 * Binds a layout whose root is a single ImageView, with no variables and no values. The
 * constructor maps the one view, clears its tag and marks the binding dirty. executeBindings only
 * clears that flag, so hasPendingBindings is false after the first pass.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBindingImpl extends ImageOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public ImageOnlyBindingImpl(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageOnlyBindingImpl(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // No local fields and one mapped view: slot 0 is the root ImageView, which is kept in the
        // inherited imageView field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]);

        // view references
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // No variable id is accepted, so any value passed by id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending flags
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
