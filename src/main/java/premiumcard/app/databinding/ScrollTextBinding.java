/*
 * Shows the sign-up view model's terms as styled text in a TextView inside a ScrollView root.
 * Setting the view model sets bit 0x2, invalidateAll sets 0x4, and a change of the terms
 * ObservableField sets 0x1 through onFieldChange. executeBindings reads viewModel.terms and
 * registers it as local field 0, so a replaced field is also observed, then sets its Spanned value
 * on the label. Any of the three bits runs the whole pass.
 */
package premiumcard.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.R;
import premiumcard.app.BR;
import premiumcard.app.views.signup.SignUpViewModel;

public class ScrollTextBinding extends TermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The back image has an id but no binding expression. It is mapped to slot 2 so the
        // constructor can pass it to the superclass.
        sViewsWithIds.put(R.id.image_back, 2);
    }

    @NonNull
    private final ScrollView scrollRoot;

    private long dirtyFlags = -1L;

    public ScrollTextBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Three slots: 0 is the ScrollView root, 1 is the label and 2 is the back image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScrollTextBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // One local field: the terms observable, which executeBindings registers under id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]);

        // view references
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTextSpanned((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextSpanned(ObservableField<Spanned> TextSpanned, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set, and other ids are
        // ignored. Returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignUpViewModel viewModel = this.viewModel;
        Spanned valueTextSpanned = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Spanned> textSpanned = null;
            if ((viewModel) != null) {
                textSpanned = viewModel.terms;
            }
            // Registering on every pass moves the listener to whichever terms field the current
            // view model holds. With a null view model, null is passed, the old registration is
            // dropped and the label below is set to null.
            updateRegistration(0, textSpanned);
            if (textSpanned != null) {
                valueTextSpanned = textSpanned.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.label, valueTextSpanned);
        }
    }
}
