/*
 * Welcome screen that greets the stored user and plays an icon and text entrance animation.
 * Meanwhile, when online, it downloads favourite categories and then favourite vendors into the
 * local favourites database. It then opens HomeActivity and finishes the task's earlier
 * activities. Two flags join the paths: onWelcomeAnimationEnd sets animationDone, the favourites
 * callbacks set vendorsLoaded, and tryGoToHome proceeds only once both are true. Offline, goToHome
 * runs at once without waiting for the animation.
 */
package premiumcard.app.views.parents;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.databinding.AbstractWelcomeBinding;
import premiumcard.app.modules.User;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.utilities.PreferencesManager;

public class WelcomeFragment extends Fragment {

    ApiService apiService;
    /**
     * Used for both favourites requests; filled by the inject call in initScreen.
     */
    UserRepository userRepository;

    /**
     * Created in onCreateView before initScreen, which every helper here depends on.
     */
    private AbstractWelcomeBinding binding;

    /**
     * Duration of the welcome text fade-in, 2s.
     */
    private int animationDuration = 2000;
    /**
     * Navigation needs both flags true, and whichever finishes last triggers it. A failed
     * favourites request shows its error and sets vendorsLoaded too, as offline goes home unsynced.
     */
    private boolean animationDone;
    private boolean vendorsLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false);
        initScreen();
        return binding.getRoot();
    }

    /*====================================================================================
     * Initializers
     * ===================================================================================*/

    private void initScreen() {
        // Must run before checkFavoritesOrContinue, which reads userRepository; it is repeated on
        // each view creation.
        BaseApplication.getAppComponent().inject(this);

        // The sync starts before the animations so the network calls overlap the 2s fade. Offline,
        // this call opens HomeActivity before any animation is set up.
        checkFavoritesOrContinue();
        showGreeting();
        startEntranceAnimations();
        fadeInWelcome();
    }

    private void showGreeting() {
        User user = PreferencesManager.getInstance().get(PreferencesManager.PrefKey.USER, User.class);
        // With a stored user, the welcome_x format string receives the full name; with none, the
        // fixed welcome_back text is shown.
        if (user != null)
            binding.welcomeText.setText(String.format(getString(R.string.welcome_x), user.getFullname()));
        else
            binding.welcomeText.setText(R.string.welcome_back);
    }

    private void startEntranceAnimations() {
        // The instant pass runs first. Each later animateIconIn call replaces the view Animation
        // already on that icon, since startAnimation sets a new one.
        animateIconsToStart();
        animateIconsStaggered();
    }

    /*====================================================================================
     * Animations
     * ===================================================================================*/

    /**
     * Move every icon to the top almost instantly.
     */
    private void animateIconsToStart() {
        // The same 31 icons, in the same order, as in animateIconsStaggered, so an icon added to
        // the layout needs a line in both methods.
        animateIconIn(binding.icon1, 1, 0);
        animateIconIn(binding.icon12, 1, 0);
        animateIconIn(binding.icon23, 1, 0);
        animateIconIn(binding.icon26, 1, 0);
        animateIconIn(binding.icon27, 1, 0);
        animateIconIn(binding.icon28,  1, 0);
        animateIconIn(binding.icon29, 1, 0);
        animateIconIn(binding.icon30, 1, 0);
        animateIconIn(binding.icon31, 1,   0);
        animateIconIn(binding.icon2, 1, 0);
        animateIconIn(binding.icon3, 1, 0);
        animateIconIn(binding.icon4, 1, 0);
        animateIconIn(binding.icon5, 1, 0);
        animateIconIn(binding.icon6, 1, 0);
        animateIconIn(binding.icon7, 1, 0);
        animateIconIn(binding.icon8,  1, 0);
        animateIconIn(binding.icon9, 1, 0);
        animateIconIn(binding.icon10, 1, 0);
        animateIconIn(binding.icon11, 1, 0);
        animateIconIn(binding.icon13, 1, 0);
        animateIconIn(binding.icon14, 1, 0);
        animateIconIn(binding.icon15, 1, 0);
        animateIconIn(binding.icon16, 1, 0);
        animateIconIn(binding.icon17, 1, 0);
        animateIconIn(binding.icon18, 1, 0);
        animateIconIn(binding.icon19, 1, 0);
        animateIconIn(binding.icon20, 1, 0);
        animateIconIn(binding.icon21, 1, 0);
        animateIconIn(binding.icon22, 1, 0);
        animateIconIn(binding.icon24, 1, 0);
        animateIconIn(binding.icon25, 1, 0);
    }
    /**
     * Animate each icon from the top down to its resting position, staggered in time.
     */
    private void animateIconsStaggered() {
        // Measured on the whole display through system resources, not on this fragment's parent,
        // then used as an absolute y inside each icon's parent.
        int startAt = AppUtils.percentOf(Resources.getSystem().getDisplayMetrics().heightPixels, 90);

        ImageView iconImageView = binding.icon1;
        // All icons start together and only the durations differ: two icons per 100 ms step from
        // 500 ms, up to icon25 alone at 2000 ms, which equals animationDuration. Each target is
        // startAt minus the icon's own offset, so a larger bottom margin rests higher.
        animateIconIn(iconImageView, 500, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon12;
        animateIconIn(iconImageView, 500, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon23;
        animateIconIn(iconImageView, 600, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon26;
        animateIconIn(iconImageView, 600, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon27;
        animateIconIn(iconImageView, 700, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon28;
        animateIconIn(iconImageView,  700, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon29;
        animateIconIn(iconImageView, 800, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon30;
        animateIconIn(iconImageView, 800, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon31;
        animateIconIn(iconImageView, 900,   startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon2;
        animateIconIn(iconImageView, 900, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon3;
        animateIconIn(iconImageView, 1000, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon4;
        animateIconIn(iconImageView, 1000, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon5;
        animateIconIn(iconImageView, 1100, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon6;
        animateIconIn(iconImageView, 1100, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon7;
        animateIconIn(iconImageView, 1200, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon8;
        animateIconIn(iconImageView,  1200, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon9;
        animateIconIn(iconImageView, 1300, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon10;
        animateIconIn(iconImageView, 1300, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon11;
        animateIconIn(iconImageView, 1400, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon13;
        animateIconIn(iconImageView, 1400, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon14;
        animateIconIn(iconImageView, 1500, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon15;
        animateIconIn(iconImageView, 1500, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon16;
        animateIconIn(iconImageView, 1600, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon17;
        animateIconIn(iconImageView, 1600, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon18;
        animateIconIn(iconImageView, 1700, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon19;
        animateIconIn(iconImageView, 1700, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon20;
        animateIconIn(iconImageView, 1800, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon21;
        animateIconIn(iconImageView, 1800, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon22;
        animateIconIn(iconImageView, 1900, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon24;
        animateIconIn(iconImageView, 1900, startAt - getIconOffset(iconImageView));
        iconImageView = binding.icon25;
        animateIconIn(iconImageView, 2000, startAt - getIconOffset(iconImageView));
    }

    /**
     * show icon logo with animation
     * @param imageView The logo image
     * @param animationTime how much time until fully displayed
     * @param y the position on Y axis end
     */
    private void animateIconIn(ImageView imageView, long animationTime, int y) {
        // Fades from fully transparent up to the view's current alpha, not to 1, over the same
        // time as the move.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, imageView.getAlpha());
        fadeIn.setDuration(animationTime);
        imageView.startAnimation(fadeIn);
        // y is an absolute position within the parent, not an offset from where the icon is now.
        imageView.animate().y(y).setDuration(animationTime).setInterpolator(new LinearInterpolator()).start();
    }

    private void fadeInWelcome() {
        // No start() call is needed, because the animator starts on the next frame. The end action
        // runs only when the fade ends normally, so a cancelled fade leaves animationDone false
        // and navigation waits.
        binding.layoutName.animate().alpha(1).setDuration(animationDuration).withEndAction(this::onWelcomeAnimationEnd);
    }

    private int getIconOffset(ImageView imageView) {
        // bottomMargin is divided by 3 with integer division before conversion: a margin of 60
        // gives 20, and dpToPx(20) at density 2.0 gives 40.
        return dpToPx(((RelativeLayout.LayoutParams) imageView.getLayoutParams()).bottomMargin / 3);
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 15 at density 1.5 gives 22.5 + 0.5 =
        // 23.
        return (int) (dp * density + 0.5f);
    }

    /*====================================================================================
     * Favorite Vendors
     * ===================================================================================*/

    private void checkFavoritesOrContinue() {
        // When AppUtils reports no connection, the favourites stay unsynced and home opens at
        // once, without waiting for the fade.
        if (AppUtils.isNetworkConnected(getContext()))
            fetchFavCategories();
        else
            goToHome();
    }

    private void fetchFavCategories() {
        // Observed with the view's lifecycle owner, so callbacks stop once this view is destroyed.
        userRepository.getFavCategories().observe(getViewLifecycleOwner(), this::onFavCategoriesLoaded);
    }


    private void fetchFavVendors() {
        userRepository.getFavVendors().observe(getViewLifecycleOwner(), this::onFavVendorsLoaded);
    }

    /*====================================================================================
     * Callbacks
     * ===================================================================================*/

    private void onWelcomeAnimationEnd() {
        animationDone = true;
        tryGoToHome();
    }

    private void onFavCategoriesLoaded(MainApiResponse<VendorCategory[]> response) {
        if (response.isSuccessful()){
            // Categories are saved before vendors are requested, so vendors are fetched only after
            // a category success. On an error a dialog is shown and the screen goes home unsynced.
            FavoritesDB.getInstance().vendorCategoryDao().insertAll(new ArrayList<>(Arrays.asList(response.getData())));
            fetchFavVendors();
        }
        else {
            DialogUtils.showDialog(getContext(), response.getError(), "");
            vendorsLoaded = true;
            tryGoToHome();
        }
    }

    /**
     * Both branches set vendorsLoaded and try navigation. They differ only in saving the vendors
     * or showing the error, so an empty vendor array still counts as loaded.
     */
    private void onFavVendorsLoaded(MainApiResponse<Vendor[]> response) {
        if (response.isSuccessful()){
            FavoritesDB.getInstance().vendorDao().insertAll(new ArrayList<>(Arrays.asList(response.getData())));
            vendorsLoaded = true;
            tryGoToHome();
        }
        else {
            // The dialog text is the response's error; after it, the screen still goes home once
            // the fade has ended.
            DialogUtils.showDialog(getContext(), response.getError(), "");
            vendorsLoaded = true;
            tryGoToHome();
        }
    }

    /*====================================================================================
     * Navigation
     * ===================================================================================*/

    private void tryGoToHome() {
        // Only the later of the two events passes. Online, if the fade ends at 2s and vendors
        // arrive at 3s, the end action fails here and the vendor callback navigates. Offline,
        // goToHome already ran, and this later check fails because vendorsLoaded stays false.
        if (animationDone && vendorsLoaded && getActivity() != null)
            goToHome();

    }

    private void goToHome() {
        if (getActivity() != null) {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so back from home does not return here.
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finishAffinity();
        }
    }

}
