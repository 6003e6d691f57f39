package premiumcard.app.views.parents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import premiumCard.app.R;

import premiumcard.app.modules.AccessToken;
import premiumcard.app.utilities.LocaleUtils;
import premiumcard.app.utilities.PreferencesManager;

/**
 * Entry screen. It chooses between login and welcome from the stored access token, or passes
 * vendor links to HomeActivity.
 */
public class LoginActivity extends BlurBaseActivity {

    private NavController navController;
    private NavGraph navGraph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();

        // If opened with a vendor_id, hand over to the home screen.
        if (redirectIfVendorLink())
            return;
        setupNavController();
        setStartDestination();
    }

    private boolean redirectIfVendorLink(){
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("vendor_id") != null) {
            Intent intent = new Intent(this, HomeActivity.class);
            // All extras are copied, so HomeActivity's openVendorFromIntent can read vendor_id.
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
            // Finished so back from HomeActivity does not return here.
            finish();
            return true;
        }
        return false;
    }

    /**
     * Gives access to the {@link NavGraph}, which allows modification of the navigation
     * graph during runtime.
     */
    void setupNavController() {
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The graph is inflated by hand so its start destination can be changed before it is given
        // to the controller.
        navGraph = navController.getNavInflater().inflate(R.navigation.intro_nav_graph);
    }

    /**
     * Sets start destination depending on the current login status.
     * If the user is logged in, we can skip the login screen and move directly to the welcome screen.
     */
    private void setStartDestination() {
        // Only the presence of a stored token is checked. It is not validated here.
        if (PreferencesManager.getInstance().get(PreferencesManager.PrefKey.ACCESS_TOKEN, AccessToken.class) != null)
            navGraph.setStartDestination(R.id.welcomeFragment);
        else
            navGraph.setStartDestination(R.id.loginFragment);
        // The graph must be set after the start destination is chosen, or the default start would
        // be shown.
        navController.setGraph(navGraph);
    }

    /**
     * Apply the app locale to the context of this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

}
