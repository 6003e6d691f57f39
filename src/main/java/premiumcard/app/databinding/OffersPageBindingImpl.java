/*
 * Keeps the offers screen's search EditText and the view model's searchQuery
 * ObservableField<String> in sync in both directions, and hands the carousel, shimmer layouts,
 * lists and toolbar to OffersBaseBinding. executeBindings copies searchQuery into the field, while
 * searchTextListener copies typed text back. Changes reach executeBindings only through bits in
 * mDirtyFlags: 0x2 from setViewModel, 0x1 from the observable's callback, and 0x4 from
 * invalidateAll. The bits are always touched under synchronized(this).
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.synnapps.carouselview.CarouselView;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.views.offers.OffersViewModel;

@SuppressWarnings("unchecked")
public class OffersPageBindingImpl extends OffersBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 14 are fixed here. Slot 0, the root, and slot 1, the search field, are found
        // by their binding tags.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.layout_categories_tree, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.image_search, 6);
        sViewsWithIds.put(R.id.carousel, 7);
        sViewsWithIds.put(R.id.text_empty_slider, 8);
        sViewsWithIds.put(R.id.layout_shimmer_slider, 9);
        sViewsWithIds.put(R.id.layout_search, 10);
        sViewsWithIds.put(R.id.image_exit_search, 11);
        sViewsWithIds.put(R.id.lv_offers, 12);
        sViewsWithIds.put(R.id.layout_empty_vendors, 13);
        sViewsWithIds.put(R.id.layout_shimmer_offers, 14);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    // Inverse binding: writes the search field's text back into viewModel.searchQuery
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires for every edit after the watcher is attached in executeBindings.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel.searchQuery
            ObservableField<String> viewModelSearchQuery = null;
            // viewModel
            OffersViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Input is silently dropped when either the view model or its searchQuery is null.
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.searchQuery;

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {

                    // Storing the text notifies the observable, which marks 0x1 and triggers a
                    // rebind. The rebind's setText sees identical contents and leaves the field,
                    // and its cursor, untouched.
                    viewModelSearchQuery.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public OffersPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 is the search field, and 2 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    private OffersPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, searchQuery, is registered at id 0. The argument order matches
        // OffersBaseBinding's constructor, which is why bindings[7], the carousel, comes second.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (CarouselView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (CollapsingToolbarLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (ShimmerFrameLayout) bindings[14]
            , (ShimmerFrameLayout) bindings[9]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[8]
            , (EditText) bindings[1]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            );
        // The root CoordinatorLayout is kept here rather than in the base class.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass both fills the search field and attaches the
        // watcher.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OffersViewModel viewModel) {
        // Assigned before the flag is raised, so the requested rebind reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the searchQuery observable that executeBindings registered through
        // updateRegistration.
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
                    // Only a whole-object change, fieldId 0, marks the query dirty. Any other
                    // fieldId returns false and schedules nothing.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps any bit set during this pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        String searchQuery = null;
        String javaLangStringSearchField = null;
        // viewModel != null
        boolean javaLangObjectNull = false;
        // viewModel != null ? viewModel.searchQuery : null
        ObservableField<String> viewModelSearchQuery = null;
        OffersViewModel viewModel = mViewModel;
        // viewModel.searchQuery != null
        boolean viewModelSearchQueryJavaLangObjectNull = false;

        // 0x7 is every bit, so a new view model (0x2), a query change (0x1) or a full rebind (0x4)
        // all lead here.
        if ((dirtyFlags & 0x7L) != 0) {

            javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {

                viewModelSearchQuery = viewModel.searchQuery;
            }

            // Passing null unregisters slot 0. A new observable replaces the old one, so only the
            // current searchQuery is listened to.
            updateRegistration(0, viewModelSearchQuery);

            viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
            if (viewModelSearchQueryJavaLangObjectNull) {

                // read viewModel.searchQuery.get()
                searchQuery = viewModelSearchQuery.get();
            }

            // Remains null when the view model or its observable is null, which clears the field.
            javaLangStringSearchField = searchQuery;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchField, javaLangStringSearchField);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only when 0x4 is set, which is on the constructor's
            // invalidateAll and any later invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.searchField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
        }
    }
    // dirty flags: 0x1L viewModel.searchQuery, 0x2L viewModel, 0x4L full rebind (also attaches the text watcher)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
