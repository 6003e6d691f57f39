/*
 * Two-way binds the catalogue screen's search EditText to the view model's searchQuery
 * ObservableField<String>, and passes every other located view to CatalogueBaseBinding.
 * executeBindings pushes searchQuery into the field, and searchTextListener, attached as a
 * TextWatcher, writes typed text back into searchQuery. The shared mDirtyFlags bitmask links the
 * two directions: setViewModel, the observable's change callback and invalidateAll each set a bit
 * and request a rebind, and executeBindings consumes the bits. Every read and write of mDirtyFlags
 * happens under synchronized(this).
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.views.catalogue.CatalogueViewModel;

@SuppressWarnings("unchecked")
public class CataloguePageBindingImpl extends CatalogueBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the array built by mapBindings. Slots 0 and 1 are absent
        // because the root and the search field are found through their binding tags.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.layout_categories_tree, 3);
        sViewsWithIds.put(R.id.layout_tree, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.image_filter_back, 7);
        sViewsWithIds.put(R.id.layout_buttons, 8);
        sViewsWithIds.put(R.id.image_filter, 9);
        sViewsWithIds.put(R.id.image_search, 10);
        sViewsWithIds.put(R.id.lv_categories_names, 11);
        sViewsWithIds.put(R.id.lv_subcategories, 12);
        sViewsWithIds.put(R.id.layout_search, 13);
        sViewsWithIds.put(R.id.image_exit_search, 14);
        sViewsWithIds.put(R.id.text_selected_subcategory, 15);
        sViewsWithIds.put(R.id.lv_vendors, 16);
        sViewsWithIds.put(R.id.layout_empty_vendors, 17);
    }
    // Inverse binding: writes the search field's text back into viewModel.searchQuery
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached the watcher, and reads
            // the current text straight from the EditText.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel.searchQuery
            ObservableField<String> viewModelSearchQuery = null;
            // viewModel
            CatalogueViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null searchQuery, the typed text is dropped.
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.searchQuery;

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {

                    // set() fires the observable's callback, so onChangeSearchText marks 0x1 and a
                    // rebind follows. That rebind writes the same text back, and
                    // TextViewBindingAdapter.setText skips it because the contents already match,
                    // so no loop arises.
                    viewModelSearchQuery.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public CataloguePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots: 0 is the root, 1 is the tagged search field, and 2 to 17
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }
    private CataloguePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only searchQuery at id 0. The
        // casts follow the base constructor's parameter order, not slot order, so bindings[14]
        // comes second.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (CollapsingToolbarLayout) bindings[3]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[16]
            , (EditText) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            );
        this.coordinatorLayout.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, replacing the all-ones initial value, so the first
        // executeBindings fills the field and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable CatalogueViewModel viewModel) {
        // The field is assigned before the flag, so the rebind requested below reads the new view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read searchQuery and re-register its observer, but
            // it does not reattach the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CatalogueViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
        // 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class the change matters and that a rebind
                    // should be scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchQuery = null;
        String javaLangStringSearchField = null;
        // viewModel != null
        boolean javaLangObjectNull = false;
        // viewModel != null ? viewModel.searchQuery : null
        ObservableField<String> viewModelSearchQuery = null;
        CatalogueViewModel viewModel = mViewModel;
        // viewModel.searchQuery != null
        boolean viewModelSearchQueryJavaLangObjectNull = false;

        // 0x7 covers every bit, so any pending change leads to reading the query. For example, 0x2
        // from setViewModel gives 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

            javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {

                viewModelSearchQuery = viewModel.searchQuery;
            }

            // This runs even when viewModelSearchQuery is null, so switching to a null view model
            // removes the listener from the old observable.
            updateRegistration(0, viewModelSearchQuery);

            viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
            if (viewModelSearchQueryJavaLangObjectNull) {

                // read viewModel.searchQuery.get()
                searchQuery = viewModelSearchQuery.get();
            }

            // A null view model or null observable leaves this null, so the field is cleared.
            javaLangStringSearchField = searchQuery;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchField, javaLangStringSearchField);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full rebind. For example, 0x2 & 0x4 is 0, so a new view model
            // keeps the watcher already attached.
            TextViewBindingAdapter.setTextWatcher(this.searchField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
        }
    }
    // dirty flags: 0x1L viewModel.searchQuery, 0x2L viewModel, 0x4L full rebind (also attaches the text watcher)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
