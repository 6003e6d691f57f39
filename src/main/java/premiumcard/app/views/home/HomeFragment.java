/*
 * Builds the home screen. It has a slide carousel, a favorite categories list, a paged horizontal
 * list of mega offers with a header title, and a video tile. setupScreen obtains the view models
 * and sizes views from the screen width. It then starts the observers. Each observer swaps a
 * shimmer or empty-state view for content when its data arrives. Offers load page by page: the
 * scroll listener calls loadOffers with the next page, and showOffers appends each result to the
 * shared OffersAdapter.
 */
package premiumcard.app.views.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.AbstractHomeBinding;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.PaginationScrollListener;
import premiumcard.app.utilities.ShimmerUtils;
import premiumcard.app.views.parents.UserViewModel;
import premiumcard.app.views.signup.SubcategoryAdapter;

public class HomeFragment extends Fragment {

    private AbstractHomeBinding binding;

    private OffersAdapter offersAdapter;
    private HomeViewModel homeViewModel;
    private PaginationScrollListener endlessScrollListener;
    private UserViewModel sharedViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        setupScreen();
        return binding.getRoot();
    }

    /**
     * The order matters. setupOffersAdapter creates offersAdapter and endlessScrollListener, and
     * it must run before loadOffers(1), because showOffers uses both.
     */
    private void setupScreen() {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // Both view models are scoped to this fragment, so sharedViewModel is shared only with
        // other code that asks this same fragment for it.
        sharedViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        observeSlides();
        setupViewHeights();
        setupRecycler();
        observeFavorites();
        setupOffersAdapter();
        loadOffers(1);
        observeMegaHeader();
        setupClickListeners();
    }

    private void observeMegaHeader() {
        homeViewModel.getMegaHeader().observe(getViewLifecycleOwner(), response -> showMegaTitle(response));
    }

    private void showMegaTitle(MainApiResponse response) {

        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            // Only a successful response changes the header. It reads the "mega_offers_title"
            // string from the JSON object in the response.
            binding.headerText.setText(((JsonObject) response.getData()).get("mega_offers_title").getAsString());
        }
    }

    private void setupClickListeners() {

        binding.youtubeVideoLayout.setOnClickListener(v -> onVideoClicked(v));
    }

    private void setupRecycler() {
        // The snap helper aligns the offers list to items while scrolling, and the decoration adds
        // the spacing between them.
        AppUtils.createSnapHelper().attachToRecyclerView(binding.megaOffersList);
        binding.megaOffersList.addItemDecoration(new SpacingItemDecoration());
    }

    private void setupViewHeights() {
        // Each height comes from the screen width with the given width-to-height ratio. The
        // carousel, its shimmer and its empty text use 9:4, so they all have the same height. The
        // video tile uses 9:5.
        setHeightByRatio(binding.carousel, 9, 4);
        setHeightByRatio(binding.shimmerSlider, 9, 4);
        setHeightByRatio(binding.emptySliderText, 9, 4);
        setHeightByRatio(binding.youtubeVideoLayout, 9, 5);
    }

    private void hideFavoritesSection() {
        binding.favoritesSection.setVisibility(View.GONE);
    }

    private void observeFavorites() {
        // A logged-out user gets no favorites section. Otherwise the category list from the
        // favorites database is observed, and the section updates whenever that data changes.
        if (homeViewModel.isLoggedOut())
            hideFavoritesSection();
        else
            FavoritesDB.peekInstance().vendorCategoryDao().getAll().observe(getViewLifecycleOwner(),
                    vendorCategories -> showFavoriteCategories(vendorCategories));
    }

    private void showFavoriteCategories(List vendorCategories) {
        // Ends the shimmerFavorites placeholder and shows favoritesList even when the list is null.
        ShimmerUtils.showContent(binding.shimmerFavorites, binding.favoritesList);
        if (vendorCategories != null) {
            // The raw List is copied into a VendorCategory array for SubcategoryAdapter, along
            // with the shared UserViewModel.selectedCategory value.
            binding.favoritesList.setAdapter(
                    new SubcategoryAdapter((VendorCategory[]) vendorCategories.toArray(new VendorCategory[0]),
                            UserViewModel.selectedCategory, null));
            // An empty list shows the empty text and hides the list. A non-empty list does the
            // reverse.
            binding.emptyFavoritesText.setVisibility(vendorCategories.size() == 0 ? View.VISIBLE : View.GONE);
            binding.favoritesList.setVisibility(vendorCategories.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    private void onVideoClicked(View v) {
        // Opens the video only when getActivity() is non-null.
        if (getActivity() != null)
            AppUtils.openYoutubeVideo("gMCbniKUnYI", getActivity());
    }

    private void loadOffers(int page) {
        homeViewModel.loadOffers(page).observe(getViewLifecycleOwner(), response -> showOffers(response));
    }

    private void showOffers(MainApiResponse response) {
        if (response.isSuccessful()) {
            // The scroll listener is told how many items this page returned before those items are
            // added to the adapter.
            endlessScrollListener.onLoadFinished(((Offer[]) response.getData()).length);
            offersAdapter.addOffers(Arrays.asList((Offer[]) response.getData()));
            // The count is the adapter's running total, so the empty text shows only if no page so
            // far has returned any offers.
            int offersCount = offersAdapter.getOffers() == null ? 0 : offersAdapter.getOffers().size();
            binding.emptyMegaOffersText.setVisibility(offersCount == 0 ? View.VISIBLE : View.GONE);
            binding.megaOffersList.setVisibility(offersCount == 0 ? View.GONE : View.VISIBLE);
        } else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    private void observeSlides() {
        homeViewModel.loadSlides().observe(getViewLifecycleOwner(), response -> showSlides(response));
    }

    private void setupOffersAdapter() {
        // The item height comes from the screen width at a 10:5 ratio. The width is 87 percent of
        // the screen, so a 1000 px wide screen gives 870 px items.
        int itemHeight = AppUtils.scaleValue(AppUtils.screenWidth(), 10, 5);

        int offerItemWidth = (int) (AppUtils.screenWidth() * .87);
        offersAdapter = new OffersAdapter(true, itemHeight, offerItemWidth, NavHostFragment.findNavController(this));
        binding.megaOffersList.setAdapter(offersAdapter);
        setupEndlessScroll();
    }

    private void setHeightByRatio(View view, int widthRatio, int heightRatio) {
        // The new height is written directly into the view's existing layout params, so the view
        // must already have layout params from inflation.
        view.getLayoutParams().height = AppUtils.scaleValue(AppUtils.screenWidth(), widthRatio, heightRatio);
    }

    private void setupEndlessScroll() {

        // Each onLoadMore call requests the given page through loadOffers, and the result ends up
        // in showOffers.
        endlessScrollListener = new PaginationScrollListener((LinearLayoutManager) binding.megaOffersList.getLayoutManager(), 2, true) {
            @Override
            public void onLoadMore(int page) {
                loadOffers(page);
            }
        };
        binding.megaOffersList.addOnScrollListener(endlessScrollListener);
    }

    /**
     * The shimmer is replaced by the carousel even when the request fails. A successful empty
     * result then shows the empty text instead of the carousel.
     */
    private void showSlides(MainApiResponse response) {
        HomepageSlide[] slides;
        ShimmerUtils.showContent(binding.shimmerSlider, binding.carousel);
        if (response.isSuccessful()) {
            binding.emptySliderText.setVisibility(((HomepageSlide[]) response.getData()).length == 0 ? View.VISIBLE : View.GONE);
            binding.carousel.setVisibility(((HomepageSlide[]) response.getData()).length == 0 ? View.GONE : View.VISIBLE);
            if (((HomepageSlide[]) response.getData()).length > 0) {
                slides = (HomepageSlide[]) response.getData();
                // The carousel asks for each page's image through this listener, and the page
                // count is set to the number of slides.
                binding.carousel.setImageListener((position, view) -> loadSlideImage(slides, position, view));
                binding.carousel.setPageCount(slides.length);
            }

        } else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    private void loadSlideImage(HomepageSlide[] slides, int position, ImageView imageView) {
        // Picasso loads the picture of the slide at the carousel position into that page's
        // ImageView.
        Picasso.with(getContext()).load(slides[position].getPicture()).into(imageView);
    }
}
