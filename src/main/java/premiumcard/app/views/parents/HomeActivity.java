package premiumcard.app.views.parents;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import premiumCard.app.R;

import premiumcard.app.databinding.MainBinding;
import premiumcard.app.modules.User;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.ConnectivityReceiver;
import premiumcard.app.utilities.ErrorLogger;
import premiumcard.app.utilities.LocaleUtils;
import premiumcard.app.utilities.SnackbarHelper;
import premiumcard.app.views.home.HomeFragmentDirections;

public class HomeActivity extends BlurBaseActivity {

    /**
     * This holds all the tabs on the back stack and allows us to pop fragments and go back to the previous tab on pressing the back button
     */
    public static Stack<Integer> backStack = new Stack<>();
    /**
     * Check boolean to avoid reporting connectivity changes for the first time
     */
    private boolean networkReported;
    private MainBinding binding;

    private int selectedTab;
    private UserViewModel viewModel;
    /**
     * An array of bottom navigation ids representing all tabs
     */
    private int[] tabIds = new int[]{R.id.home, R.id.catalogue, R.id.offers, R.id.loyalty_program, R.id.more};
    private ConnectivityReceiver connectivityReceiver;
    private NavPagerAdapter pagerAdapter;

    /**
     * Holds one NavGraphFragment per tab. The order of addFragment calls must match tabIds,
     * because a tab's index in tabIds is also its pager position.
     */
    class NavPagerAdapter extends FragmentPagerAdapter {

        private final List<NavGraphFragment> fragments = new ArrayList<>();

        NavPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void addFragment(NavGraphFragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public NavGraphFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setupScreen();
    }

    /*====================================================================================
     * Initializers
     * ===================================================================================*/
    private void setupScreen() {
        // The view model is obtained first because setupPager, loadUserProfile and registerPushToken
        // all use it.
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        getSupportActionBar().hide();
        registerConnectivityReceiver();
        // setupBottomNav puts tab 0 on the back stack before any selection can push another tab.
        setupBottomNav();
        setupPager();
        loadUserProfile();
        observeCategories();
        observeAccountVerified();
        // This must run after setupPager, because the posted runnable reads
        // pagerAdapter.fragments.
        deferVendorNavigation();
        viewModel.registerPushToken();
    }

    /**
     * Register the receiver for connectivity change and emit the status via livedata.
     */
    private void registerConnectivityReceiver() {
        this.connectivityReceiver = new ConnectivityReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);

        // The first status emitted only sets networkReported. Snackbars appear only for later
        // changes.
        connectivityReceiver.getConnectionStatus().observe(this, this::onConnectivityChanged);
    }

    private void setupBottomNav() {
        binding.bottomNav.setVisibility(View.VISIBLE);
        // Home (index 0) is the bottom of the stack, so backing out through the tabs always ends
        // on home before the activity itself closes.
        backStack.add(0);

        binding.bottomNav.setOnNavigationItemSelectedListener(this::onNavItemSelected);
        binding.bottomNav.setOnNavigationItemReselectedListener(this::onNavItemReselected);
    }

    private void setupPager() {
        pagerAdapter = new NavPagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(NavGraphFragment.newInstance(R.navigation.home_nav_graph));
        pagerAdapter.addFragment(NavGraphFragment.newInstance(R.navigation.catalogue_nav_graph));
        pagerAdapter.addFragment(NavGraphFragment.newInstance(R.navigation.offers_nav_graph));
        pagerAdapter.addFragment(NavGraphFragment.newInstance(R.navigation.balance_nav_graph));
        pagerAdapter.addFragment(NavGraphFragment.newInstance(R.navigation.menu_nav_graph));

        // Only the menu item is hidden. Its pager fragment is still added, so positions keep
        // matching tabIds.
        if (viewModel.isLoggedOut())
            binding.bottomNav.getMenu().findItem(R.id.loyalty_program).setVisible(false);

        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count (5) keeps every tab fragment alive, so each tab keeps its
        // navigation state when the user switches away.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    /*====================================================================================
     * Helper Methods
     * ===================================================================================*/

    private void selectTab(int index) {
        binding.viewPager.setCurrentItem(index);

        // The items are exclusive-checkable: setChecked on an item, true or false, makes it the
        // only checked one.
        for (int i = 0; i < pagerAdapter.getCount(); i++)
            binding.bottomNav.getMenu().getItem(index).setChecked(i == index);
    }

    /*====================================================================================
     * Back navigation
     * ===================================================================================*/

    /**
     * When a tab is selected store it on the back stack to enable back button navigation.
     *
     * @param index {@link HomeActivity#tabIds}
     */
    private void pushTab(int index) {
        // A tab already on top is not pushed again. Example: selecting home, offers, catalogue,
        // offers gives [0, 2, 1, 2].
        if (backStack.empty() || backStack.peek() != index) backStack.add(index);
    }

    /**
     * If the activity is opened with a vendor id extra, open the vendor once the pager is laid out.
     */
    private void deferVendorNavigation() {
        // Posted to the pager so it runs after the current layout pass, once the tab fragments
        // have had a chance to create their nav hosts.
        binding.viewPager.post(this::openVendorFromIntent);
    }

    /**
     * Call the API to get the user details and observe the response.
     */
    private void loadUserProfile() {
        if (viewModel.isLoggedOut()) return;
        viewModel.fetchUser().observe(this, this::onUserLoaded);
    }

    /*====================================================================================
     * Callbacks
     * ===================================================================================*/

    /**
     * Read the vendor id from the intent and navigate the home tab to the vendor.
     */
    private void openVendorFromIntent() {
        String vendorId = getIntent().getStringExtra("vendor_id");
        if (vendorId != null) {
            HomeFragmentDirections.ToVendorAction action = HomeFragmentDirections.toVendorAction();
            action.setVendorId(vendorId);

            // The vendor id is ignored unless the home tab fragment exists and a nav controller is
            // found for it.
            if ((pagerAdapter.fragments.size() > 0) && (pagerAdapter.fragments.get(0).findNavController() != null))
                pagerAdapter.fragments.get(0).findNavController().navigate(action);
        }
    }

    /**
     * Get the response from the API and update value of user verified on the global livedata.
     */
    private void onUserLoaded(MainApiResponse<User> response) {
        // Only a successful response updates verification. A failure leaves the previous value and
        // the snackbar state unchanged.
        if (response.isSuccessful())
            UserViewModel.accountVerified.setValue(response.getData().getAccount_verified() == 1);
    }

    /**
     * Callback to the connection status, if not the first time shows a snackbar.
     */
    private void onConnectivityChanged(Boolean connected) {
        if (networkReported)
            Snackbar.make(findViewById(R.id.fragment_container), connected ? "Internet connected" : "Please check your internet connection", BaseTransientBottomBar.LENGTH_SHORT).show();
        networkReported = true;
    }

    /**
     * Callback to the bottom navigation selected tab.
     */
    private boolean onNavItemSelected(MenuItem item) {
        for (int i = 0; i < tabIds.length; i++)
            if (tabIds[i] == item.getItemId()) {
                selectedTab = i;
                selectTab(i);
                pushTab(i);
            }
        // Returning false tells BottomNavigationView not to mark the item selected itself.
        // selectTab sets the checked state instead.
        return false;
    }

    /**
     * Callback to the bottom navigation reselected tab.
     */
    private void onNavItemReselected(MenuItem item) {
        for (int tabId : tabIds)
            if (tabId == item.getItemId()) refreshCurrentTab();
    }

    /**
     * When a category is selected, switch to the catalogue tab.
     */
    private void onCategorySelected(VendorCategory category) {
        // Changing the selected item fires onNavItemSelected, which switches the pager and pushes
        // the catalogue tab.
        binding.bottomNav.setSelectedItemId(R.id.catalogue);
    }

    /**
     * Monitor the account verification status and dismiss or show the verify account snackbar accordingly.
     */
    private void onAccountVerifiedChanged(Boolean verified) {
        if (verified)
            SnackbarHelper.dismissSnackbar();
        else
            SnackbarHelper.showVerifyAccountSnackbar(binding.container, getSupportFragmentManager());
    }

    /**
     * Reset the selected tab to the start destination of its graph.
     */
    private void refreshCurrentTab() {
        pagerAdapter.getItem(selectedTab).popToStart();
    }

    /**
     * Observe categories to track user navigating via catalogue tab.
     */
    private void observeCategories() {
        UserViewModel.selectedCategory.observe(this, this::onCategorySelected);
    }

    private void observeAccountVerified() {
        UserViewModel.accountVerified.observe(this, this::onAccountVerifiedChanged);
    }

    /**
     * Apply the app locale to the context of this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    /**
     * Process the back navigation either in the fragments via the graph or go back in the stack
     */
    @Override
    public void onBackPressed() {
        ErrorLogger.addBreadcrumb("Pressed back");
        // Back first goes up inside the current tab's graph. Only at the tab's start destination
        // does it move between tabs. Example: with stack [0, 2], the 2 is popped and home is
        // shown. With one entry left, the default back behaviour runs.
        if (!pagerAdapter.getItem(selectedTab).canNavigateUp())
            if (backStack.size() >= 2) {
                backStack.pop();
                selectedTab = backStack.peek();
                selectTab(selectedTab);
            } else {
                super.onBackPressed();
            }
    }

    /**
     * Release the connectivity receiver and reset the tab back stack.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
        // Cleared so a new receiver registration again skips its first status.
        this.networkReported = false;
        HomeActivity.backStack = new Stack<>();
    }

}
