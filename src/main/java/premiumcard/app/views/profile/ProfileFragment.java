/*
 * Shows the profile screen: the user from UserRepository via ProfileViewModel, plus favorite
 * categories and favorite vendors read as LiveData from the local FavoritesDB. onCreateView
 * inflates the binding once and runs initViews, which wires observers, click listeners and the
 * loadData call; on later view creations only the three observers are attached again. An edit
 * mode, held both here and in the view model's editMode flag, makes a vendor tap remove that
 * vendor instead of opening it. Logout asks for confirmation, then deletes the push token and
 * resets the app.
 */
package premiumcard.app.views.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.ProfileBinding;
import premiumcard.app.modules.User;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.UserViewModel;

public class ProfileFragment extends Fragment {

    private ProfileViewModel viewModel;
    private UserViewModel sharedViewModel;
    private ProfileBinding binding;
    /**
     * Fragment-side copy of edit mode. showVendors reads it to skip database updates,
     * VendorAdapter reads the view model's editMode instead, and setEditMode keeps the two equal.
     */
    private boolean editMode;
    /**
     * Created by showVendors and kept so setEditMode can rebind the rows; null until the first
     * vendor list arrives.
     */
    private VendorAdapter vendorAdapter;

    private void observeCategories() {
        viewModel.getFavoriteCategories().observe(getViewLifecycleOwner(), this::showCategories);
    }

    private void observeVendors() {
        viewModel.getFavoriteVendors().observe(getViewLifecycleOwner(), this::showVendors);
    }

    private void observeUser() {
        viewModel.getUser().observe(getViewLifecycleOwner(), this::handleUserResponse);
    }

    /**
     * Runs only from onCreateView on the first inflation, since every step below reaches into
     * binding; the click listeners stay on the retained binding's views, so they are never set
     * again.
     */
    private void initViews() {
        // Both view models are scoped to this fragment through ViewModelProviders.of(this), so
        // they last as long as the fragment, not just its current view.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        sharedViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        observeUser();
        observeCategories();
        observeVendors();
        setUpdateFavoritesListener();
        setEditModeListeners();
        setLogoutListener();
        setEditProfileListener();
        setChangePasswordListener();
        setBackListener();
        viewModel.loadData();
        disableNestedScrolling();
    }

    private void showCategories(List<VendorCategory> categories) {
        if (categories != null) {
            binding.favCategoriesList.setAdapter(new VendorCategoryAdapter(categories, UserViewModel.selectedCategory));
            // An empty list hides the list and shows textEmptyFavoriteCategories instead; a null list
            // leaves both views as they were.
            binding.textEmptyFavoriteCategories.setVisibility(categories.size() == 0? View.VISIBLE : View.GONE);
            binding.favCategoriesList.setVisibility(categories.size() == 0? View.GONE : View.VISIBLE);
        }
    }

    private void showVendors(List<Vendor> vendors) {
        // Database updates are ignored while editMode is on, so the adapter keeps its own list and
        // the row positions that removals rely on; the first list is shown even in edit mode.
        if (vendors != null && (!editMode || vendorAdapter == null)) {
            // vendorAdapter is only assigned here; until then setEditMode has no rows to refresh.
            vendorAdapter = new VendorAdapter(vendors, viewModel, NavHostFragment.findNavController(this));
            binding.favVendorsList.setAdapter(vendorAdapter);
            binding.textEmptyFavoriteVendors.setVisibility(vendors.size() == 0? View.VISIBLE : View.GONE);
            binding.favVendorsList.setVisibility(vendors.size() == 0? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A SUCCESS status hands the User to the layout through the binding's user variable; any other
     * status shows the response's error text as a short toast and leaves the previously bound user
     * in place.
     */
    private void handleUserResponse(MainApiResponse<User> response) {
        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            binding.setUser(response.getData());
        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * onBackPressed is only sent while the fragment is attached to an activity; otherwise the
     * click does nothing.
     */
    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onUpdateFavoritesClicked(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_updateFavoritesFragment);
    }

    private void onChangePasswordClicked(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_changePasswordFragment);
    }

    private void onEditProfileClicked(View view) {
        // The profile can only be edited once the user has been loaded
        if (ProfileViewModel.userLiveData == null || ProfileViewModel.userLiveData.getValue() == null || ProfileViewModel.userLiveData.getValue().getData() == null) {
            Toast.makeText(getContext(), "Please wait until your profile be loaded", Toast.LENGTH_SHORT).show();
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_editProfileFragment);
        }
    }

    private void onLogoutClicked(View view) {
        showLogoutDialog();
    }

    private void onEditModeOn(View view) {
        setEditMode(true);
    }

    private void onEditModeOff(View view) {
        setEditMode(false);
    }

    /**
     * Reached only from the positive button of showLogoutDialog; unregisterPushToken is called
     * before BaseApplication.resetApp.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        viewModel.unregisterPushToken();
        BaseApplication.resetApp();
    }

    private void setBackListener() {
        binding.imageBack.setOnClickListener(v -> onBackClicked(v));
    }

    private void setUpdateFavoritesListener() {
        binding.imageEditFavCategories.setOnClickListener(v -> onUpdateFavoritesClicked(v));
    }

    private void setChangePasswordListener() {
        binding.textChangePassword.setOnClickListener(v -> onChangePasswordClicked(v));
    }

    private void setEditProfileListener() {
        binding.imageEditProfile.setOnClickListener(v -> onEditProfileClicked(v));
    }

    private void setLogoutListener() {
        binding.textLogout.setOnClickListener(v -> onLogoutClicked(v));
    }

    /**
     * Both lists pass scroll gestures to their parent rather than scrolling on their own.
     */
    private void disableNestedScrolling() {
        binding.favCategoriesList.setNestedScrollingEnabled(false);
        binding.favVendorsList.setNestedScrollingEnabled(false);
    }

    /**
     * imageEditFavVendors turns edit mode on and textSaveFavVendors turns it off; setEditMode
     * shows only one of the two at a time.
     */
    private void setEditModeListeners() {
        binding.imageEditFavVendors.setOnClickListener(v -> onEditModeOn(v));
        binding.textSaveFavVendors.setOnClickListener(v -> onEditModeOff(v));
    }

    private void showLogoutDialog() {
        // If getContext() returns null, no dialog is shown and logout does not happen.
        if (getContext() == null) {
            return;
        } else {
            AlertDialog.Builder logoutDialog = new AlertDialog.Builder(getContext());
            logoutDialog.setTitle(R.string.confirm_log_out);
            logoutDialog.setMessage(R.string.log_out_of_pc);
            logoutDialog.setPositiveButton(R.string.log_out, (dialog, which) -> onLogoutConfirmed(dialog, which));
            logoutDialog.setNegativeButton(android.R.string.no, (dialog, which) -> dialog.cancel());
            AlertDialog dialog = logoutDialog.create();
            dialog.show();
        }
    }

    /**
     * Updates both edit-mode flags and swaps the two buttons, then rebinds every row so each picks
     * up the new clear icon visibility and tap behavior. Turning edit mode off does not reload
     * vendors: the adapter keeps its locally trimmed list until the vendor LiveData next emits to
     * showVendors.
     */
    private void setEditMode(boolean enabled) {
        editMode = enabled;
        viewModel.editMode.set(enabled);
        binding.textSaveFavVendors.setVisibility(enabled? View.VISIBLE : View.GONE);
        binding.imageEditFavVendors.setVisibility(enabled? View.GONE : View.VISIBLE);
        if (vendorAdapter != null) vendorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view when the fragment comes back from the back stack, so views
        // and listeners are set up only once. Later calls observe the user, the favorite categories
        // and the favorite vendors again, against the new view lifecycle owner; that fetches the
        // user again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
            initViews();
        } else {
            observeUser();
            observeCategories();
            observeVendors();
        }
        // The same root view is returned each time, because binding is kept across view creations.
        return binding.getRoot();
    }

}
