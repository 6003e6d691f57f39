/*
 * Builds the app menu. On first view creation it inflates the layout, reads login state from the
 * activity-scoped UserViewModel, wires the buttons and shows a version label. Each menu entry
 * navigates through a nav graph action from menuFragment, and only does so while the menu is still
 * the current destination. Sign-in instead starts LoginActivity as a separate activity.
 */
package premiumcard.app.views.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import premiumCard.app.R;

import premiumcard.app.databinding.MenuBaseBinding;
import premiumcard.app.views.parents.LoginActivity;
import premiumcard.app.views.parents.UserViewModel;

public class MenuFragment extends Fragment {
    private MenuBaseBinding binding;
    private UserViewModel viewModel;

    private void setupViewModel() {
        // Scoping to the activity shares one UserViewModel with the activity's other fragments. It
        // must be assigned before updateVisibility reads it.
        viewModel = ViewModelProviders.of(requireActivity()).get(UserViewModel.class);
        setupClicks();
        updateVisibility();
        setVersion();
    }

    private void setupClicks() {
        binding.profileButton.setOnClickListener(this::openProfile);
        binding.accountButton.setOnClickListener(this::openAccount);
        binding.aboutUsButton.setOnClickListener(this::openAbout);
        binding.contactUsButton.setOnClickListener(this::openContactUs);
        binding.faqsButton.setOnClickListener(this::openFaq);
        binding.languageImage.setOnClickListener(this::openLanguage);
        binding.signInText.setOnClickListener(this::openLogin);
    }

    /**
     * The actions are defined from menuFragment. If a tap arrives after the destination has
     * changed, for example a second quick tap, NavController would be asked for an action the new
     * destination lacks, so such taps are skipped. A null current destination also returns false.
     */
    private boolean canNavigate() {
        return NavHostFragment.findNavController(this).getCurrentDestination() != null
                && NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.menuFragment;
    }

    private void openProfile(View view) {
        if (canNavigate()) {
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_profileFragment);
        }
    }

    private void openAccount(View view) {
        if (canNavigate()) {
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_accountFragment);
        }
    }

    private void openAbout(View view) {
        if (canNavigate()) {
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_aboutFragment);
        }
    }

    private void openContactUs(View view) {
        if (canNavigate()) {
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_contactUsFragment);
        }
    }

    private void openFaq(View view) {
        if (canNavigate()) {
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_FAQFragment);
        }
    }

    private void openLanguage(View view) {
        if (canNavigate()) {
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_languageFragment);
        }
    }


    /**
     * There is no canNavigate check here because this starts an activity rather than a nav graph
     * action.
     */
    private void openLogin(View view) {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    private void setVersion() {
        binding.versionText.setText(String.format("V%s", "3.0.21092115"));
    }

    /**
     * Logged-out users get the sign-in text without the profile and account buttons; logged-in
     * users get the reverse. This runs only from setupViewModel, so it reflects the state at first
     * inflation.
     */
    private void updateVisibility() {
        if (viewModel.isLoggedOut()) {
            binding.profileButton.setVisibility(View.GONE);
            binding.accountButton.setVisibility(View.GONE);
        } else {
            binding.signInText.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation. Setup and listeners therefore run once per
        // fragment instance, and later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
            setupViewModel();
        }
        return binding.getRoot();
    }
}
