/*
 * Dialog for editing favorite vendor categories. It observes the shared vendorCategoriesLiveData;
 * once categories arrive, it reads the locally stored favorites and builds a FavoritesAdapter with
 * them as the starting selection. Saving sends the adapter's selection through the view model.
 * Only a successful answer rewrites the local store, sets the shared loadingState to true and
 * closes the screen.
 */
package premiumcard.app.views.profile.updatefavorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import premiumCard.app.R;

import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.ViewTextListBinding;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.BlurDialogFragment;
import premiumcard.app.views.profile.ProfileViewModel;
import premiumcard.app.views.signup.FavoritesAdapter;

public class UpdateFavoritesFragment extends BlurDialogFragment {

    private ViewTextListBinding binding;
    private UpdateFavoritesViewModel viewModel;
    /**
     * Stays null until both the categories and the stored favorites have arrived; saveFavorites
     * does nothing before then.
     */
    private FavoritesAdapter adapter;

    private void loadCategories() {
        // A static LiveData, so a value already loaded elsewhere is delivered as soon as this
        // observer becomes active.
        ProfileViewModel.vendorCategoriesLiveData.observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
    }

    private void setupViews() {
        viewModel = ViewModelProviders.of(this).get(UpdateFavoritesViewModel.class);
        loadCategories();
        setupSaveButton();
        binding.listView.setNestedScrollingEnabled(false);
    }

    private void onCategoriesLoaded(MainApiResponse response) {
        // Any status other than SUCCESS shows getError() as a toast.
        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS)
            loadSavedFavorites(((VendorCategory[]) response.getData()));
        else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    /**
     * loadingView is hidden on any answer. The local store is rewritten only after the server
     * accepts. Statuses other than SUCCESS and FAILURE change nothing further.
     */
    private void onFavoritesSaved(List<VendorCategory> selectedCategories, MainApiResponse response) {
        binding.loadingView.setVisibility(View.GONE);
        switch (response.getCallStatus()) {
            case SUCCESS:
                viewModel.saveFavoritesLocally(selectedCategories);
                ProfileViewModel.loadingState.setValue(true);
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
            case FAILURE:
                Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void onSaveClicked(View v) {
        saveFavorites();
    }

    private void showCategoryList(VendorCategory[] categories, List<VendorCategory> selectedCategories) {
        // The stored favorites list becomes the adapter's selection list, so toggles in the
        // subcategory rows edit it directly; the null listener puts those rows in toggle mode.
        adapter = new FavoritesAdapter(categories, null, selectedCategories);
        binding.listView.setAdapter(adapter);
    }

    private void saveFavorites() {
        if (adapter == null)
            return;
        binding.loadingView.setVisibility(View.VISIBLE);
        List<VendorCategory> selectedCategories = adapter.getSelectedCategories();
        // The list is captured once and handed to onFavoritesSaved, so the selection that was sent
        // is the same one stored locally.
        viewModel.sendFavorites(selectedCategories).observe(getViewLifecycleOwner(),
                response -> onFavoritesSaved(selectedCategories, response));
    }

    private void setupSaveButton() {
        binding.updateText.setOnClickListener(this::onSaveClicked);
    }

    private void loadSavedFavorites(VendorCategory[] categories) {
        // Each emission of the stored favorites rebuilds the adapter with the emitted list as its
        // selection.
        viewModel.getFavorites().observe(getViewLifecycleOwner(),
                selectedCategories -> showCategoryList(categories, selectedCategories));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Unlike the profile fragments, the binding is inflated and set up anew on every
        // onCreateView call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_favorites, container, false);
        setupViews();
        return binding.getRoot();
    }
}
