/*
 * A blurred dialog that edits the catalogue filter options held by CatalogueViewModel. It inflates
 * its layout once, then observes three responses: vendor categories, chips and cities. Each
 * successful response builds the matching list or spinner around selection state owned by the
 * filter options, so the user's choices land there directly. The search button switches the
 * catalogue mode to FILTER and goes back, the clear button resets the options, switches the mode
 * to GENERAL and goes back, and the back arrow only dismisses the dialog. A failed response leaves
 * its section unfilled.
 */
package premiumcard.app.views.catalogue.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import premiumCard.app.R;

import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.CatalogueBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.City;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.GridSpacingItemDecoration;
import premiumcard.app.views.catalogue.CatalogueViewModel;
import premiumcard.app.views.parents.BlurDialogFragment;

public class FilterFragment extends BlurDialogFragment {
    /**
     * Kept for the fragment's lifetime; onCreateView reuses it instead of inflating again.
     */
    private CatalogueBinding binding;
    private VendorCategoryAdapter categoryAdapter;
    private CatalogueViewModel viewModel;

    public FilterFragment() {
    }

    private void observeVendorCategories() {
        viewModel.getFilterOptions().vendorCategoriesResponse.observe(getViewLifecycleOwner(), response -> onVendorCategoriesLoaded(response));
    }

    private void observeChips() {
        viewModel.getFilterOptions().chipsResponse.observe(getViewLifecycleOwner(), response -> onChipsLoaded(response));
    }

    private void observeCities() {
        viewModel.getFilterOptions().citiesResponse.observe(getViewLifecycleOwner(), response -> onCitiesLoaded(response));
    }

    private void initViews() {
        // Scoped to this fragment through ViewModelProviders.of(this).
        viewModel = ViewModelProviders.of(this).get(CatalogueViewModel.class);
        // Gives the binding a lifecycle owner so LiveData used in layout expressions can update
        // the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        observeVendorCategories();
        observeChips();
        observeCities();
        setupApplyClick();
        setupDismissClick();
        setupResetClick();
        disableNestedScrolling();
    }

    private void onVendorCategoriesLoaded(MainApiResponse<VendorCategory[]> response) {
        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            // The adapter writes checked ids straight into selectedCategories, so applying the
            // filter needs no copy step.
            categoryAdapter = new VendorCategoryAdapter(response.getData(), viewModel.getFilterOptions().selectedCategories);
            binding.listCategories.setAdapter(categoryAdapter);
        }
    }

    private void onChipsLoaded(MainApiResponse<Chip[]> response) {
        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            ChipAdapter chipAdapter = new ChipAdapter(response.getData(), viewModel.getFilterOptions().selectedChipId);
            // The span count equals the number of chips, so all chips share one row.
            // GridLayoutManager needs a span count of at least 1, so no chips still take one span.
            binding.listChips.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, response.getData().length)));
            binding.listChips.setAdapter(chipAdapter);

            // The column count passed here equals the chip count, matching the layout manager; the
            // gap is 10 dp converted to pixels for the screen density.
            binding.listChips.addItemDecoration(new GridSpacingItemDecoration(response.getData().length,
                    AppUtils.dpToPx(getContext(), 10), false));
        }
    }

    private void onCitiesLoaded(MainApiResponse<City[]> response) {
        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            // The districts spinner is handed to the cities spinner together with the city list.
            binding.citiesSpinner.setCities(response.getData(), binding.districtsSpinner);
            // Restores the city and district ids already held in the filter options, so a reopened
            // dialog shows the earlier choice.
            binding.citiesSpinner.setSelected(viewModel.getFilterOptions().getSelectedCityId(),
                    viewModel.getFilterOptions().getSelectedDistrictId());
        }
    }

    private void onDismissClick(View view) {
        // getDialog() is null when the fragment is not shown as a dialog, and the dismiss is then
        // skipped.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    private void onResetClick(View view) {
        if (getActivity() != null) {
            // Options are cleared before the mode is set, so they are already empty when observers
            // of the mode run.
            viewModel.getFilterOptions().reset();
            viewModel.getMode().setValue(CatalogueViewModel.CatalogueMode.GENERAL);
            getActivity().onBackPressed();
        }
    }

    private void onApplyClick(View view) {
        if (getActivity() != null) {
            // Nothing is copied here; the selections were written into the filter options while
            // the user changed them.
            viewModel.getMode().setValue(CatalogueViewModel.CatalogueMode.FILTER);
            getActivity().onBackPressed();
        }
    }

    private void setupDismissClick() {
        binding.imageBack.setOnClickListener(view -> onDismissClick(view));
    }

    private void setupResetClick() {
        binding.clearText.setOnClickListener(view -> onResetClick(view));
    }

    private void setupApplyClick() {
        binding.searchText.setOnClickListener(view -> onApplyClick(view));
    }

    private void disableNestedScrolling() {
        // Both lists opt out of nested scrolling, so they do not scroll on their own inside a
        // scrolling parent.
        binding.listCategories.setNestedScrollingEnabled(false);
        binding.listChips.setNestedScrollingEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        // The parent's returned view is discarded; this fragment always returns its own binding
        // root.
        super.onCreateView(layoutInflater, viewGroup, bundle);

        // This guard makes inflation, observers and click listeners run only once per fragment
        // instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_filter,
                    viewGroup, false);
            initViews();
        }
        return binding.getRoot();
    }
}
