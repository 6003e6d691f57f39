/*
 * Drives the vendor catalogue screen: a strip of parent categories, a strip of subcategories and a
 * paged two-column vendor grid, switched between browsing, search and filter results. A categories
 * response seeds the view model's parent category. That change builds the subcategory list and
 * selects its first entry, and each subcategory change reloads page 1 of vendors. Every reload
 * goes through reloadVendors, and the view model's static mode decides which query fetchVendors
 * builds. A category chosen elsewhere arrives through UserViewModel's static selectedCategory and
 * waits in selectedCategory until the category chain settles. The binding is kept across view
 * recreation, so setup runs once per fragment instance.
 */
package premiumcard.app.views.catalogue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;

import premiumCard.app.R;

import premiumcard.app.databinding.CatalogueBaseBinding;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.GridSpacingItemDecoration;
import premiumcard.app.utilities.PaginationScrollListener;
import premiumcard.app.views.catalogue.CatalogueViewModel.CatalogueMode;
import premiumcard.app.views.parents.UserViewModel;

public class CatalogueFragment extends Fragment {

    private UserViewModel sharedViewModel;
    /**
     * Non-null only while a category chosen from outside is being applied. onCategorySelected sets
     * it and onModeChanged hands it to the view model. The next onSubcategoryChanged then restores
     * the scroll position and clears it instead of reloading.
     */
    private VendorCategory selectedCategory;

    private CatalogueViewModel viewModel;
    private CatalogueBaseBinding binding;
    private CategoryAdapter categoryAdapter;
    private VendorAdapter vendorAdapter;
    /**
     * Created in setupVendorList. It asks for later pages through onLoadMore and is reset by
     * reloadVendors whenever the query changes.
     */
    private PaginationScrollListener endlessScrollListener;
    /**
     * The latest vendor page request, kept so reloadVendors can stop observing it before a new
     * query starts.
     */
    private LiveData<MainApiResponse<Vendor[]>> vendorsRequest;
    /**
     * Kept so onDestroy can take them off the static selection and mode, which outlive this
     * fragment.
     */
    private final Observer<VendorCategory> categorySelectionObserver = this::onCategorySelected;
    private final Observer<CatalogueMode> modeObserver = this::onModeChanged;

    private void setupSearchAction() {
        binding.searchField.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Used with true only in FILTER mode. It shows clearFilterImage, the clear-filter button, and
     * hides the search button and both category lists.
     */
    private void setFilterResultVisible(boolean display) {
        binding.clearFilterImage.setVisibility(display ? View.VISIBLE : View.GONE);
        binding.searchImage.setVisibility(display ? View.GONE : View.VISIBLE);
        binding.categoriesList.setVisibility(display ? View.GONE : View.VISIBLE);
        binding.subcategoriesList.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    private void setSearchVisible(boolean visible) {
        // Showing the search layout collapses the app bar and stops nested scrolling, and hiding
        // it does the reverse. The field is cleared either way.
        binding.searchLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // enable user scrolling
        setScrollEnabled(!visible);
        binding.searchField.setText("");
    }

    private void setScrollEnabled(boolean enable) {
        // Expanding the app bar and enabling the grid's nested scrolling are switched together, so
        // while search is open the grid's scroll no longer moves the app bar.
        binding.appBar.setExpanded(enable, true);
        binding.vendorsList.setNestedScrollingEnabled(enable);
    }

    private void observeCategories() {
        // Observed with the view lifecycle. fetchCategories also stores the same LiveData in the
        // shared filter options.
        viewModel.fetchCategories().observe(getViewLifecycleOwner(), this::handleCategoriesResponse);
    }

    /**
     * The adapter and the pagination listener are reset, and a page still loading is no longer
     * observed, before page 1 is requested, so the results of a new query never land after rows
     * from the previous one.
     */
    private void reloadVendors() {
        if (vendorAdapter != null)
            vendorAdapter.clearVendors();
        if (endlessScrollListener != null)
            endlessScrollListener.reset();
        if (vendorsRequest != null && getView() != null)
            vendorsRequest.removeObservers(getViewLifecycleOwner());
        loadVendors(1);
        // Hides the empty state, so the grid is visible while page 1 loads; after clearVendors it
        // is showing loading placeholders.
        showEmptyState(false);
    }

    private void popToStartDestination() {
        // getNavController may return null when neither of its lookups finds a controller, and
        // then nothing is popped. Passing false keeps the start destination itself on the stack.
        NavController navController = getNavController();
        if (navController != null)
            navController.popBackStack(navController.getGraph().getStartDestination(), false);
    }

    private void toggleSearchFocus(boolean visible) {
        // Showing focuses the field and opens the keyboard. Hiding clears the text first, then
        // closes the keyboard.
        if (visible) {
            binding.searchField.requestFocus();
            AppUtils.showKeyboard(getActivity());
        } else {
            binding.searchField.setText("");
            AppUtils.hideKeyboard(binding.searchField, getActivity());
        }
    }

    private void setupViewModels() {
        // Both are scoped to this fragment, but the mode and filter options inside
        // CatalogueViewModel are static, so they are shared beyond this scope.
        viewModel = ViewModelProviders.of(this).get(CatalogueViewModel.class);
        sharedViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        binding.setViewModel(viewModel);

        observeCategories();
        observeParentCategory();
        observeSubcategory();

        // The vendor adapter and pagination listener are created before the mode observer is
        // attached. handleVendorsResponse uses both without null checks, and a mode value that is
        // already present is delivered as soon as observeMode runs.
        setupVendorList();
        setupSearchClicks();
        setupFilterClick();
        setupClearFilter();

        // Starts the chip and city requests, whose LiveData the shared filter options keep.
        viewModel.loadFilters();

        observeMode();
        observeCategorySelection();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a reload. The reload filters by searchQuery
        // only while mode is SEARCH.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            reloadVendors();
            AppUtils.hideKeyboard(binding.searchField, getActivity());
        }
        // return false, so the listener will keep the same behaviour
        return false;
    }

    private void handleCategoriesResponse(MainApiResponse<VendorCategory[]> response) {
        // Only SUCCESS and FAILURE are handled; any other status does nothing.
        switch (response.getCallStatus()) {
            case SUCCESS:
                // The array is kept for selectCategory, and the adapter writes taps into the
                // parent-category LiveData.
                viewModel.setCategories(response.getData());
                categoryAdapter = new CategoryAdapter(response.getData(), viewModel.getParentCategory());
                binding.categoriesList.setAdapter(categoryAdapter);
                // Set only after categoryAdapter exists, because onParentCategoryChanged returns
                // early while it is null. It selects the first category, whose handler then
                // selects that category's first subcategory.
                viewModel.getParentCategory().setValue(response.getData()[0]);
                break;
            case FAILURE:
                Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void handleVendorsResponse(MainApiResponse<Vendor[]> response) {
        switch (response.getCallStatus()) {
            case SUCCESS:
                // The page size goes to the pagination listener, then the rows are appended. The
                // empty state shows only when nothing is loaded at all, for example when page 1
                // returns 0 vendors. A later page that returns 0 after earlier rows does not show
                // it.
                endlessScrollListener.onLoadFinished(response.getData().length);
                // Update the RecyclerView
                vendorAdapter.addVendors(Arrays.asList(response.getData()));
                // if the current list is empty
                showEmptyState(vendorAdapter.getItemCount() == 0 && response.getData().length == 0);
                break;
            case FAILURE:
                Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void onCategorySelected(VendorCategory category) {
        // reset the navigator to its start destination and remember the category to select
        popToStartDestination();
        selectedCategory = category;
        // Switching to GENERAL runs onModeChanged, which passes the category to
        // viewModel.selectCategory. Take a match at parent index 2, subcategory index 3. The
        // parent change first selects subcategory 0, and that onSubcategoryChanged sees
        // selectedCategory set, scrolls the strips to 2 and 3, and clears it. Then the matched
        // subcategory is set, and its onSubcategoryChanged reloads vendors.
        viewModel.getMode().setValue(CatalogueMode.GENERAL);
    }

    private void onParentCategoryChanged(VendorCategory parent) {
        // Returns early before categories have loaded, while no adapter exists yet, and for a
        // parent without subcategories.
        if (parent == null || parent.getSubcategories() == null || categoryAdapter == null)
            return;

        // refresh the parent category list
        categoryAdapter.notifyDataSetChanged();

        // Each parent gets a fresh subcategory adapter that shares the view model's subcategory
        // LiveData. Selecting the first subcategory fires onSubcategoryChanged.
        binding.subcategoriesList.setAdapter(new SubcategoryAdapter(parent.getSubcategories(), viewModel.getSubcategory()));
        viewModel.getSubcategory().setValue(parent.getSubcategories()[0]);
    }

    private void onSubcategoryChanged(VendorCategory subcategory) {
        binding.selectedSubcategoryText.setText(subcategory.getName());

        // With no outside selection pending, every subcategory change reloads page 1. Otherwise
        // this change only restores the scroll position and clears the pending selection.
        if (selectedCategory == null)
            reloadVendors();
        else {
            restoreScrollPosition();
            selectedCategory = null;
        }
    }

    /* ---- Event Handlers ------------------------------ */

    private void onFilterClick(View v) {
        // Navigates only while the catalogue is the current destination, so a second tap after the
        // first navigation does nothing.
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.catalogueFragment)
            NavHostFragment.findNavController(this).navigate(R.id.action_catalogueFragment_to_filterFragment);
    }

    private void onClearFilterClick(View v) {
        // Filters are cleared here and again by the GENERAL branch of onModeChanged.
        viewModel.getFilterOptions().reset();
        viewModel.getMode().setValue(CatalogueMode.GENERAL);
    }

    private void onSearchClick(View v) {
        setSearchMode(true);
    }

    private void onCloseSearchClick(View v) {
        setSearchMode(false);
    }

    private void onModeChanged(CatalogueMode mode) {
        // The mode LiveData is static and observed forever, so this can fire while the fragment
        // has no context; nothing is done then.
        if (getContext() == null)
            return;
        switch (mode) {
            case GENERAL:
                // GENERAL clears the filters and hides the search and filter controls. It then
                // reloads by subcategory, unless an outside category selection is pending; in that
                // case the view model selects it and the subcategory handler reloads.
                viewModel.getFilterOptions().reset();
                resetSearchUi();

                if (viewModel.getSubcategory().getValue() != null)
                    binding.selectedSubcategoryText.setText(viewModel.getSubcategory().getValue().getName());

                if (selectedCategory == null)
                    reloadVendors();
                else {
                    viewModel.selectCategory(selectedCategory);
                }
                break;
            case SEARCH:
                // show the search field
                setSearchVisible(true);
                binding.selectedSubcategoryText.setText(getString(R.string.search_result));
                // Loads only when searchQuery holds text. Otherwise vendors reload on the
                // keyboard's search action.
                if (viewModel.searchQuery.get() != null && !viewModel.searchQuery.get().equals(""))
                    reloadVendors();
                break;
            case FILTER:
                // FILTER shows clearFilterImage. Tapping it resets the filters and returns to GENERAL.
                setFilterResultVisible(true);
                binding.selectedSubcategoryText.setText(getString(R.string.filter_result));
                // fetchVendors sees FILTER and applies the shared filter options.
                reloadVendors();
                break;
        }
    }

    /* ---- observers and Facades for the view model -------------------- */

    private void loadVendors(int page) {
        // getViewLifecycleOwner throws when there is no view, so no page is requested while the
        // view is gone.
        if (getView() == null)
            return;

        // Each page replaces vendorsRequest, and handleVendorsResponse appends its rows.
        vendorsRequest = viewModel.fetchVendors(page);
        vendorsRequest.observe(getViewLifecycleOwner(), this::handleVendorsResponse);
    }

    private void observeCategorySelection() {
        // Observed forever because the selection is static and can change while this fragment has
        // no view. onDestroy removes this observer.
        UserViewModel.selectedCategory.observeForever(categorySelectionObserver);
    }

    private void observeParentCategory() {
        // Registered once, because setupViewModels runs only while binding is null.
        viewModel.getParentCategory().observeForever(this::onParentCategoryChanged);
    }

    private void setSearchMode(boolean enable) {
        // The mode is set first, so onModeChanged shows or hides the search UI before focus and
        // keyboard change.
        viewModel.getMode().setValue(enable ? CatalogueMode.SEARCH : CatalogueMode.GENERAL);
        toggleSearchFocus(enable);
    }

    private void observeSubcategory() {
        viewModel.getSubcategory().observeForever(this::onSubcategoryChanged);
    }

    private void resetSearchUi() {
        setSearchVisible(false);
        setFilterResultVisible(false);
        AppUtils.hideKeyboard(binding.searchField, getActivity());
    }

    private void restoreScrollPosition() {
        // A subcategory index of 0 means nothing to restore, so a selection at category 3,
        // subcategory 0 scrolls neither strip. Both indices are zeroed after use, so the scroll
        // happens once.
        if (viewModel.subcategoryIndex == 0) return;
        // restoring scroll position
        binding.categoriesList.smoothScrollToPosition(viewModel.categoryIndex);
        binding.subcategoriesList.smoothScrollToPosition(viewModel.subcategoryIndex);
        viewModel.subcategoryIndex = 0;
        viewModel.categoryIndex = 0;
        // enable user scrolling
        setScrollEnabled(true);
    }

    /* ---- event bindings ------------------------------------- */

    private void setupFilterClick() {
        binding.filterImage.setOnClickListener(this::onFilterClick);
    }

    private void setupClearFilter() {
        binding.clearFilterImage.setOnClickListener(this::onClearFilterClick);
    }

    private void setupSearchClicks() {
        // Search
        binding.searchImage.setOnClickListener(this::onSearchClick);
        // Close Search
        binding.closeSearchImage.setOnClickListener(this::onCloseSearchClick);
        // Search edit text
        setupSearchAction();
    }

    private void setupVendorList() {
        // Starts in placeholder mode, so the grid shows shimmer rows until the first page arrives.
        vendorAdapter = new VendorAdapter(true, NavHostFragment.findNavController(this));
        binding.vendorsList.setAdapter(vendorAdapter);
        // With no item animator, inserts and full data-set resets appear without animation.
        binding.vendorsList.setItemAnimator(null);

        // Two columns, with 15 dp of spacing converted to pixels for the current context.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, AppUtils.dpToPx(getContext(), 15), true);
        binding.vendorsList.addItemDecoration(decoration);

        // creating a PaginationScrollListener to load the next page when the list is scrolled
        endlessScrollListener = new PaginationScrollListener((LinearLayoutManager) binding.vendorsList.getLayoutManager(), 10, true) {
            // The layout manager is cast to LinearLayoutManager, so the grid's manager must be one
            // or a subclass. Each page the listener asks for is loaded through loadVendors.
            @Override
            public void onLoadMore(int page) {
                loadVendors(page);
            }
        };

        // attaching the pagination listener to the RecyclerView
        binding.vendorsList.addOnScrollListener(endlessScrollListener);
    }

    private void showEmptyState(boolean empty) {
        // The empty layout and the grid are never visible together.
        binding.emptyVendorsLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.vendorsList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void observeMode() {
        viewModel.getMode().observeForever(modeObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the observers on static LiveData are removed. The view model check covers a destroy
        // that happens before setupViewModels ran.
        UserViewModel.selectedCategory.removeObserver(categorySelectionObserver);
        if (viewModel != null)
            viewModel.getMode().removeObserver(modeObserver);
    }

    // this function is called to return the binding object
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // The binding outlives the fragment's view, so when the view is recreated, for example on
        // returning from the back stack, the same root is returned and setup is not repeated. Only
        // the scroll position saved by selectCategory is restored.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalogue, container, false);
            setupViewModels();
        } else {
            // restoring scroll position
            restoreScrollPosition();
        }
        return binding.getRoot();
    }

    public NavController getNavController() {
        // findNavController throws when no controller is reachable from this fragment. The
        // fallback looks for a child NavHostFragment with id nav_host_fragment, and null is
        // returned when that also fails.
        try {
            return NavHostFragment.findNavController(CatalogueFragment.this);
        } catch (Exception ignore) {
            // getting Controller from root of the app
        }
        try {
            NavHostFragment navHostFragment = ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment));
            if (navHostFragment != null)
                return navHostFragment.getNavController();
        } catch (Exception ignore) {
        }
        return null;
    }

}
