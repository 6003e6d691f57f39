/*
 * Lets the user edit full name, username, birthdate, city and district. setupViewModel runs once
 * per binding: it fills the text fields through loadUserData, starts the city request and attaches
 * the buttons. When cities arrive, the cities spinner is filled together with the districts
 * spinner and the user's stored city and district are preselected. Save shows the loading view and
 * observes updateUser; a successful answer is written into the shared
 * ProfileViewModel.userLiveData before the screen is left.
 */
package premiumcard.app.views.profile.editprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.EditProfileBinding;
import premiumcard.app.modules.City;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.profile.ProfileViewModel;

public class EditProfileFragment extends Fragment {

    private EditProfileViewModel viewModel;
    private EditProfileBinding binding;

    private void onCitiesLoaded(MainApiResponse response) {
        if (response.isSuccessful()) {
            // The cast relies on the successful payload being a City array, as loadCities
            // declares.
            binding.citiesSpinner.setCities(((City[]) response.getData()), binding.districtsSpinner);
            // show current user city & district preselected...
            User currentUser = viewModel.currentUser;
            // currentUser is set by loadUserData, which setupViewModel calls before the cities are
            // requested.
            if (currentUser != null)
                binding.citiesSpinner.selectCityAndDistrict(currentUser.getCity_id(), viewModel.currentUser.getDistrict_id());
        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * loadingView is shown in updateProfile and hidden here on any answer. Failure text goes
     * into viewModel.errorMessage rather than a toast.
     */
    private void onProfileUpdated(MainApiResponse response) {
        binding.loadingView.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Publishing the whole response lets any observer of the shared userLiveData, and any
            // later loadUserData call, pick up the updated user.
            ProfileViewModel.userLiveData.setValue(response);
            getActivity().onBackPressed();
        } else viewModel.errorMessage.set(response.getError());
    }

    private void onBackClicked(View view) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void onSaveClicked(View view) {
        updateProfile();
    }

    private void observeCities() {
        viewModel.loadCities().observe(getViewLifecycleOwner(), this::onCitiesLoaded);
    }

    private void updateProfile() {
        binding.loadingView.setVisibility(View.VISIBLE);
        viewModel.updateUser().observe(getViewLifecycleOwner(), this::onProfileUpdated);
    }

    private void setupBackButton() {
        binding.imageBack.setOnClickListener(this::onBackClicked);
    }

    private void setupSaveButton() {
        binding.updateText.setOnClickListener(this::onSaveClicked);
    }

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);
        binding.setViewModel(viewModel);
        // Must precede observeCities, since onCitiesLoaded reads viewModel.currentUser to
        // preselect city and district.
        viewModel.loadUserData();
        observeCities();
        setupSaveButton();
        setupBackButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only while binding is null, so a recreated view reuses the first root along
        // with its listeners and observers.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
            setupViewModel();
        }
        return binding.getRoot();
    }
}
