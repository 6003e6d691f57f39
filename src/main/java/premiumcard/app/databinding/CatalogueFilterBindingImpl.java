/*
 * Two-way binds the filter screen's three radio buttons, two check boxes and two spinners to the
 * observables held by the view model's filter options. In the model-to-view direction, each
 * observable is registered in one of seven local slots, and a change sets one bit in mDirtyFlags.
 * executeBindings then snapshots those bits, rereads only the affected observables and pushes the
 * values into the matching widgets. In the view-to-model direction, the inverse listeners are
 * installed on the full-invalidate pass; they read the widget state and write it back into the
 * same observables, checking viewModel, filterOptions and the observable for null at each step.
 * setViewModel sets bit 0x80, which is in every read mask, so replacing the model refreshes all
 * seven widgets.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;
import premiumcard.app.BR;
import premiumcard.app.utilities.FilterRadioButton;
import premiumcard.app.views.catalogue.CatalogueViewModel;

public class CatalogueFilterBindingImpl extends CatalogueBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 8 to 12 for views that have no binding expression. Slots 0 to 7
     * (the root and the seven bound widgets) are located through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.text_clear, 9);
        sViewsWithIds.put(R.id.lv_categories, 10);
        sViewsWithIds.put(R.id.lv_chips, 11);
        sViewsWithIds.put(R.id.text_search, 12);
    }
    // views
    private final ScrollView rootView;
    /**
     * These five compound buttons are reached only through this class, unlike the two spinners,
     * which the parent binding holds.
     */
    private final FilterRadioButton categoryFilterRadio;
    private final FilterRadioButton cityFilterRadio;
    private final FilterRadioButton featuredOnlyRadio;
    private final CheckBox sortByDistanceCheckBox;
    private final CheckBox sortByRatingCheckBox;
    // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener categoryFilterOnListener = new androidx.databinding.InverseBindingListener() {
            // Runs when the category radio's checked state changes and copies isChecked into
            // filterOptions.categoryFilterOn. If the view model, its filter options or the
            // observable is null, the user's change is dropped and the model keeps its old value.
            @Override
            public void onChange() {
                // Inverse of viewModel.filterOptions.categoryFilterOn
                boolean categoryFilterOn = categoryFilterRadio.isChecked();
                // viewModel
                premiumcard.app.views.catalogue.CatalogueViewModel viewModel = mViewModel;
                // viewModel.getFilterOptions()
                premiumcard.app.views.catalogue.filter.FilterViewModel viewModelFilterOptions = null;
                // viewModel.filterOptions != null
                boolean viewModelFilterOptionsJavaLangObjectNull = false;
                // viewModel.filterOptions.categoryFilterOn
                androidx.databinding.ObservableBoolean viewModelFilterOptionsCategoryFilterOn = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFilterOptions = viewModel.getFilterOptions();

                    viewModelFilterOptionsJavaLangObjectNull = (viewModelFilterOptions) != (null);
                    if (viewModelFilterOptionsJavaLangObjectNull) {




                        viewModelFilterOptionsCategoryFilterOn = viewModelFilterOptions.categoryFilterOn;

                        if (viewModelFilterOptionsCategoryFilterOn != null) {
                            // ObservableBoolean.set notifies only when the value actually changes.
                            // When it does, slot 3 marks 0x8 and the next pass calls setChecked
                            // with the same value; the adapter leaves the button alone when it
                            // already holds that state, so the round trip stops there.
                            viewModelFilterOptionsCategoryFilterOn.set(((boolean) (categoryFilterOn)));
                        }
                    }
                }
            }
        };
        /**
         * Same pattern as the category listener, but for the city radio; it writes into
         * filterOptions.cityFilterOn, which is watched through slot 4 and dirty bit 0x10.
         */
        private androidx.databinding.InverseBindingListener cityFilterOnListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.filterOptions.cityFilterOn
                boolean cityFilterOn = cityFilterRadio.isChecked();
                // viewModel
                premiumcard.app.views.catalogue.CatalogueViewModel viewModel = mViewModel;
                // viewModel.getFilterOptions()
                premiumcard.app.views.catalogue.filter.FilterViewModel viewModelFilterOptions = null;
                // viewModel.filterOptions != null
                boolean viewModelFilterOptionsJavaLangObjectNull = false;
                // viewModel.filterOptions.cityFilterOn
                androidx.databinding.ObservableBoolean viewModelFilterOptionsCityFilterOn = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFilterOptions = viewModel.getFilterOptions();

                    viewModelFilterOptionsJavaLangObjectNull = (viewModelFilterOptions) != (null);
                    if (viewModelFilterOptionsJavaLangObjectNull) {




                        viewModelFilterOptionsCityFilterOn = viewModelFilterOptions.cityFilterOn;

                        if (viewModelFilterOptionsCityFilterOn != null) {
                            viewModelFilterOptionsCityFilterOn.set(((boolean) (cityFilterOn)));
                        }
                    }
                }
            }
        };
        /**
         * Same pattern for the featured-only radio; it writes into filterOptions.featuredOnly,
         * which is watched through slot 6 and dirty bit 0x40.
         */
        private androidx.databinding.InverseBindingListener featuredOnlyListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.filterOptions.featuredOnly
                boolean featuredOnly = featuredOnlyRadio.isChecked();
                // viewModel
                premiumcard.app.views.catalogue.CatalogueViewModel viewModel = mViewModel;
                // viewModel.getFilterOptions()
                premiumcard.app.views.catalogue.filter.FilterViewModel viewModelFilterOptions = null;
                // viewModel.filterOptions != null
                boolean viewModelFilterOptionsJavaLangObjectNull = false;
                // viewModel.filterOptions.featuredOnly
                androidx.databinding.ObservableBoolean viewModelFilterOptionsFeaturedOnly = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFilterOptions = viewModel.getFilterOptions();

                    viewModelFilterOptionsJavaLangObjectNull = (viewModelFilterOptions) != (null);
                    if (viewModelFilterOptionsJavaLangObjectNull) {




                        viewModelFilterOptionsFeaturedOnly = viewModelFilterOptions.featuredOnly;

                        if (viewModelFilterOptionsFeaturedOnly != null) {
                            viewModelFilterOptionsFeaturedOnly.set(((boolean) (featuredOnly)));
                        }
                    }
                }
            }
        };
        /**
         * Same pattern for the distance check box; it writes into filterOptions.sortByDistance,
         * which is watched through slot 5 and dirty bit 0x20.
         */
        private androidx.databinding.InverseBindingListener sortByDistanceListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.filterOptions.sortByDistance
                boolean sortByDistance = sortByDistanceCheckBox.isChecked();
                // viewModel
                premiumcard.app.views.catalogue.CatalogueViewModel viewModel = mViewModel;
                // viewModel.getFilterOptions()
                premiumcard.app.views.catalogue.filter.FilterViewModel viewModelFilterOptions = null;
                // viewModel.filterOptions != null
                boolean viewModelFilterOptionsJavaLangObjectNull = false;
                // viewModel.filterOptions.sortByDistance
                androidx.databinding.ObservableBoolean viewModelFilterOptionsSortByDistance = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFilterOptions = viewModel.getFilterOptions();

                    viewModelFilterOptionsJavaLangObjectNull = (viewModelFilterOptions) != (null);
                    if (viewModelFilterOptionsJavaLangObjectNull) {




                        viewModelFilterOptionsSortByDistance = viewModelFilterOptions.sortByDistance;

                        if (viewModelFilterOptionsSortByDistance != null) {
                            viewModelFilterOptionsSortByDistance.set(((boolean) (sortByDistance)));
                        }
                    }
                }
            }
        };
        /**
         * Same pattern for the rating check box; it writes into filterOptions.sortByRating, which
         * is watched through slot 2 and dirty bit 0x4.
         */
        private androidx.databinding.InverseBindingListener sortByRatingListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.filterOptions.sortByRating
                boolean sortByRating = sortByRatingCheckBox.isChecked();
                // viewModel
                premiumcard.app.views.catalogue.CatalogueViewModel viewModel = mViewModel;
                // viewModel.getFilterOptions()
                premiumcard.app.views.catalogue.filter.FilterViewModel viewModelFilterOptions = null;
                // viewModel.filterOptions != null
                boolean viewModelFilterOptionsJavaLangObjectNull = false;
                // viewModel.filterOptions.sortByRating
                androidx.databinding.ObservableBoolean viewModelFilterOptionsSortByRating = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFilterOptions = viewModel.getFilterOptions();

                    viewModelFilterOptionsJavaLangObjectNull = (viewModelFilterOptions) != (null);
                    if (viewModelFilterOptionsJavaLangObjectNull) {




                        viewModelFilterOptionsSortByRating = viewModelFilterOptions.sortByRating;

                        if (viewModelFilterOptionsSortByRating != null) {
                            viewModelFilterOptionsSortByRating.set(((boolean) (sortByRating)));
                        }
                    }
                }
            }
        };
        /**
         * Runs on the cities spinner's selection callback and stores the selected position, not
         * the item, in filterOptions.citySelected (slot 1, bit 0x2). getSelectedItemPosition
         * returns -1 when nothing is selected, and that value is written as it is.
         */
        private androidx.databinding.InverseBindingListener citySelectedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.filterOptions.citySelected
                int citySelected = citiesSpinner.getSelectedItemPosition();
                // viewModel
                premiumcard.app.views.catalogue.CatalogueViewModel viewModel = mViewModel;
                // viewModel.getFilterOptions()
                premiumcard.app.views.catalogue.filter.FilterViewModel viewModelFilterOptions = null;
                // viewModel.filterOptions != null
                boolean viewModelFilterOptionsJavaLangObjectNull = false;
                // viewModel.filterOptions.citySelected
                androidx.databinding.ObservableInt viewModelFilterOptionsCitySelected = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFilterOptions = viewModel.getFilterOptions();

                    viewModelFilterOptionsJavaLangObjectNull = (viewModelFilterOptions) != (null);
                    if (viewModelFilterOptionsJavaLangObjectNull) {




                        viewModelFilterOptionsCitySelected = viewModelFilterOptions.citySelected;

                        if (viewModelFilterOptionsCitySelected != null) {
                            // ObservableInt.set also notifies only on a real change, so
                            // reselecting the same position does not mark the binding dirty.
                            viewModelFilterOptionsCitySelected.set(((int) (citySelected)));
                        }
                    }
                }
            }
        };
        /**
         * Same as the city listener, but for the districts spinner; it stores the position in
         * filterOptions.districtSelected (slot 0, bit 0x1).
         */
        private androidx.databinding.InverseBindingListener districtSelectedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.filterOptions.districtSelected
                int districtSelected = districtsSpinner.getSelectedItemPosition();
                // viewModel
                premiumcard.app.views.catalogue.CatalogueViewModel viewModel = mViewModel;
                // viewModel.filterOptions != null
                boolean viewModelFilterOptionsJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getFilterOptions()
                premiumcard.app.views.catalogue.filter.FilterViewModel viewModelFilterOptions = null;
                // viewModel.filterOptions.districtSelected
                androidx.databinding.ObservableInt viewModelFilterOptionsDistrictSelected = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFilterOptions = viewModel.getFilterOptions();

                    viewModelFilterOptionsJavaLangObjectNull = (viewModelFilterOptions) != (null);
                    if (viewModelFilterOptionsJavaLangObjectNull) {




                        viewModelFilterOptionsDistrictSelected = viewModelFilterOptions.districtSelected;

                        if (viewModelFilterOptionsDistrictSelected != null) {
                            viewModelFilterOptionsDistrictSelected.set(((int) (districtSelected)));
                        }
                    }
                }
            }
        };

    /**
     * Dirty bits: 0x1 districtSelected, 0x2 citySelected, 0x4 sortByRating, 0x8 categoryFilterOn,
     * 0x10 cityFilterOn, 0x20 sortByDistance, 0x40 featuredOnly, 0x80 view model replaced, 0x100
     * full invalidate. The field is read and written under synchronized(this). It starts as -1
     * (all bits set), and the constructor's invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree into a 13-slot array before the private constructor
     * casts the entries. Slot 0 is the root, slots 1 to 7 are the bound widgets and slots 8 to 12
     * are the id-only views.
     */
    public CatalogueFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CatalogueFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and matches cases 0 to 6 in onFieldChange. The
        // parent receives array slots 8, 10, 11, 4, 5, 9 and 12, in the order of its constructor
        // parameters.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (premiumcard.app.utilities.customfields.CitiesSpinner) bindings[4]
            , (premiumcard.app.utilities.customfields.DistrictsSpinner) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // for other uses.
        this.rootView.setTag(null);
        this.categoryFilterRadio = (premiumcard.app.utilities.FilterRadioButton) bindings[1];
        this.categoryFilterRadio.setTag(null);
        this.cityFilterRadio = (premiumcard.app.utilities.FilterRadioButton) bindings[2];
        this.cityFilterRadio.setTag(null);
        this.featuredOnlyRadio = (premiumcard.app.utilities.FilterRadioButton) bindings[3];
        this.featuredOnlyRadio.setTag(null);
        this.sortByDistanceCheckBox = (android.widget.CheckBox) bindings[6];
        this.sortByDistanceCheckBox.setTag(null);
        this.sortByRatingCheckBox = (android.widget.CheckBox) bindings[7];
        this.sortByRatingCheckBox.setTag(null);
        this.citiesSpinner.setTag(null);
        this.districtsSpinner.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first pass. Because 0x100 is set, that pass reads every observable and
        // also installs the inverse listeners.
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
            mDirtyFlags = 256L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
                return onChangeDistrictSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCitySelected((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSortByRating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCategoryFilterOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCityFilterOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSortByDistance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFeaturedOnly((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDistrictSelected(androidx.databinding.ObservableInt object, int fieldId) {
        // Observable fields report a change to their own value with field id 0. Any other id is
        // ignored, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCitySelected(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortByRating(androidx.databinding.ObservableBoolean ViewModel_filterOptionsSortByRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryFilterOn(androidx.databinding.ObservableBoolean ViewModel_filterOptionsCategoryFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityFilterOn(androidx.databinding.ObservableBoolean ViewModel_filterOptionsCityFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortByDistance(androidx.databinding.ObservableBoolean ViewModel_filterOptionsSortByDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeaturedOnly(androidx.databinding.ObservableBoolean ViewModel_filterOptionsFeaturedOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CatalogueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // generated property id of the bound view model variable
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean ViewModelFilterOptionsCategoryFilterOn = false;
        boolean ViewModelFilterOptionsSortByRating = false;
        boolean ViewModelFilterOptionsFeaturedOnly = false;
        boolean ViewModelFilterOptionsCityFilterOn = false;
        boolean ViewModelFilterOptionsSortByDistance = false;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        premiumcard.app.views.catalogue.CatalogueViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelFilterOptionsDistrictSelected = null;
        int viewModelFilterOptionsCitySelectedGet = 0;
        androidx.databinding.ObservableInt viewModelFilterOptionsCitySelected = null;
        androidx.databinding.ObservableBoolean viewModelFilterOptionsSortByRating = null;
        androidx.databinding.ObservableBoolean viewModelFilterOptionsCategoryFilterOn = null;
        premiumcard.app.views.catalogue.filter.FilterViewModel viewModelFilterOptions = null;
        androidx.databinding.ObservableBoolean viewModelFilterOptionsCityFilterOn = null;
        androidx.databinding.ObservableBoolean viewModelFilterOptionsSortByDistance = null;
        int viewModelFilterOptionsDistrictSelectedGet = 0;
        androidx.databinding.ObservableBoolean viewModelFilterOptionsFeaturedOnly = null;

        // 0x1ff covers all nine bits. filterOptions is read once here and shared by the seven
        // blocks below; if the view model or its filter options is null, every observable below
        // becomes null.
        if ((dirtyFlags & 0x1ffL) != 0) {

                        // read ViewModel.filterOptions
                        viewModelFilterOptions = (viewModel != null) ? viewModel.getFilterOptions() : null;

            // Each block pairs one observable's bit with 0x80 and 0x100. For example, a district
            // change sets 0x1: 0x1 & 0x181 is non-zero while 0x1 & 0x182 and the rest are zero, so
            // only the district observable is reread and only districtsSpinner is updated below.
            if ((dirtyFlags & 0x181L) != 0) {
                        // read ViewModel.filterOptions.districtSelected
                        viewModelFilterOptionsDistrictSelected = (viewModelFilterOptions != null) ? viewModelFilterOptions.districtSelected : null;
                // Points slot 0 at the current observable so its changes reach onFieldChange. If
                // filterOptions was replaced, the listener on the old observable is dropped; a
                // null argument leaves the slot unwatched.
                updateRegistration(0, viewModelFilterOptionsDistrictSelected);
    
    
                if (viewModelFilterOptionsDistrictSelected != null) {
                    // read ViewModel.filterOptions.districtSelected.get()
                    viewModelFilterOptionsDistrictSelectedGet = viewModelFilterOptionsDistrictSelected.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                        // read ViewModel.filterOptions.citySelected
                        viewModelFilterOptionsCitySelected = (viewModelFilterOptions != null) ? viewModelFilterOptions.citySelected : null;
                updateRegistration(1, viewModelFilterOptionsCitySelected);
    
    
                if (viewModelFilterOptionsCitySelected != null) {
                    // read ViewModel.filterOptions.citySelected.get()
                    viewModelFilterOptionsCitySelectedGet = viewModelFilterOptionsCitySelected.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                        // read ViewModel.filterOptions.sortByRating
                        viewModelFilterOptionsSortByRating = (viewModelFilterOptions != null) ? viewModelFilterOptions.sortByRating : null;
                updateRegistration(2, viewModelFilterOptionsSortByRating);
                // A null observable leaves this at false, which unchecks the box instead of
                // leaving it in its previous state.
                ViewModelFilterOptionsSortByRating = false;
    
    
                if (viewModelFilterOptionsSortByRating != null) {
                    // read ViewModel.filterOptions.sortByRating.get()
                    ViewModelFilterOptionsSortByRating = viewModelFilterOptionsSortByRating.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                        // read ViewModel.filterOptions.categoryFilterOn
                        viewModelFilterOptionsCategoryFilterOn = (viewModelFilterOptions != null) ? viewModelFilterOptions.categoryFilterOn : null;
                updateRegistration(3, viewModelFilterOptionsCategoryFilterOn);
                ViewModelFilterOptionsCategoryFilterOn = false;
    
    
                if (viewModelFilterOptionsCategoryFilterOn != null) {
                    // read ViewModel.filterOptions.categoryFilterOn.get()
                    ViewModelFilterOptionsCategoryFilterOn = viewModelFilterOptionsCategoryFilterOn.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                        // read ViewModel.filterOptions.cityFilterOn
                        viewModelFilterOptionsCityFilterOn = (viewModelFilterOptions != null) ? viewModelFilterOptions.cityFilterOn : null;
                updateRegistration(4, viewModelFilterOptionsCityFilterOn);
                ViewModelFilterOptionsCityFilterOn = false;
    
    
                if (viewModelFilterOptionsCityFilterOn != null) {
                    // read ViewModel.filterOptions.cityFilterOn.get()
                    ViewModelFilterOptionsCityFilterOn = viewModelFilterOptionsCityFilterOn.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                        // read ViewModel.filterOptions.sortByDistance
                        viewModelFilterOptionsSortByDistance = (viewModelFilterOptions != null) ? viewModelFilterOptions.sortByDistance : null;
                updateRegistration(5, viewModelFilterOptionsSortByDistance);
                ViewModelFilterOptionsSortByDistance = false;
    
    
                if (viewModelFilterOptionsSortByDistance != null) {
                    // read ViewModel.filterOptions.sortByDistance.get()
                    ViewModelFilterOptionsSortByDistance = viewModelFilterOptionsSortByDistance.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                        // read ViewModel.filterOptions.featuredOnly
                        viewModelFilterOptionsFeaturedOnly = (viewModelFilterOptions != null) ? viewModelFilterOptions.featuredOnly : null;
                updateRegistration(6, viewModelFilterOptionsFeaturedOnly);
                ViewModelFilterOptionsFeaturedOnly = false;
    
    
                if (viewModelFilterOptionsFeaturedOnly != null) {
                    // read ViewModel.filterOptions.featuredOnly.get()
                    ViewModelFilterOptionsFeaturedOnly = viewModelFilterOptionsFeaturedOnly.get();
                }
            }
        }
        // Each write block uses the same mask as its read block above. A view is therefore updated
        // only in a pass where its value was actually read, never with a local's default.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.categoryFilterRadio, ViewModelFilterOptionsCategoryFilterOn);
        }
        // 0x100 comes only from the initial -1 and from invalidateAll, so the listeners are
        // installed on the first pass and after explicit invalidations, not on each model change.
        // The null arguments mean this binding attaches no other checked-change or selection
        // callbacks.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.categoryFilterRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, categoryFilterOnListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cityFilterRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, cityFilterOnListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.featuredOnlyRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, featuredOnlyListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sortByDistanceCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, sortByDistanceListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sortByRatingCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, sortByRatingListener);
            // The adapter wraps the spinner's selection callbacks so that each selection calls
            // citySelectedListener, which carries the user's choice into citySelected.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.citiesSpinner, null, null, citySelectedListener);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.districtsSpinner, null, null, districtSelectedListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cityFilterRadio, ViewModelFilterOptionsCityFilterOn);
        }
        if ((0x1c0L & dirtyFlags) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featuredOnlyRadio, ViewModelFilterOptionsFeaturedOnly);
        }
        if ((0x1a0L & dirtyFlags) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sortByDistanceCheckBox, ViewModelFilterOptionsSortByDistance);
        }
        if ((0x184L & dirtyFlags) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sortByRatingCheckBox, ViewModelFilterOptionsSortByRating);
        }
        if ((0x182L & dirtyFlags) != 0) {

                // The adapter changes the selection only when the position differs from the
                // current one. Writing back a position the user just picked therefore does not
                // fire the selection callback again.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.citiesSpinner, viewModelFilterOptionsCitySelectedGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.districtsSpinner, viewModelFilterOptionsDistrictSelectedGet);
        }
    }
}
