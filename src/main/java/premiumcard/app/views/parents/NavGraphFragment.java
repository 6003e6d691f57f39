package premiumcard.app.views.parents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import premiumCard.app.R;

/**
 * These fragments hold a NavHost inside to provide graph level navigation.
 */
public class NavGraphFragment extends Fragment {

    /**
     * 0 means no graph argument was given.
     */
    private int graphId;

    private void setupNavHost(View view) {
        navigateToGraphStart();
    }

    public static NavGraphFragment newInstance(int navigationResId) {
        NavGraphFragment fragment = new NavGraphFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("nav_host_key", navigationResId);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void navigateToGraphStart() {
        // The view with id nav_host_fragment in fragment_base must be a NavHostFragment, or this
        // cast throws.
        NavController navController = ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // With graphId 0 the host keeps whatever graph it already has.
        if (graphId != 0)
            navController.setGraph(graphId);
    }

    /*====================================================================================
     * Helpers
     * ===================================================================================*/

    /**
     * This method is called from {@link HomeActivity} when user press the back button
     *
     * @return true if the nav controller can navigate up.
     */
    public boolean canNavigateUp() {
        NavController controller = findNavController();
        if (controller != null)
            return controller.navigateUp();
        return false;
    }

    /**
     * This method is called from {@link HomeActivity} when the user clicks the bottom navigation icon for this fragment to reset the nav host to its destination.
     */
    public void popToStart() {
        NavController controller = findNavController();
        if (controller == null) return;
        // Pops back to the graph's start destination. Passing false keeps the start destination
        // itself on the stack.
        controller.popBackStack(controller.getGraph().getStartDestination(), false);
    }

    /**
     * Find the nav controller of this fragment's nav host.
     *
     * @return nav controller, or null if none is found
     */
    public NavController findNavController() {
        // Two lookups are tried and their exceptions are swallowed. Callers must handle the null
        // returned when both fail.
        try {
            return NavHostFragment.findNavController(this);
        } catch (Exception ignored) {
        }
        try {
            return ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        } catch (Exception ignored) {
        }
        return null;
    }

    /*====================================================================================
     * Lifecycle
     * ===================================================================================*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key leave graphId at 0, so no graph is set.
        if (getArguments() != null)
            graphId = getArguments().getInt("nav_host_key", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_base, container, false);
        setupNavHost(view);
        return view;
    }

}
