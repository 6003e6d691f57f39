/*
 * Offers home screen, with a slide carousel on top and a paged offers list below, plus a search
 * field that reloads the list. On first view creation it sizes views, observes slides, builds the
 * adapter and pagination listener, requests page 1 and wires the search buttons. Each page arrives
 * in handleOffers, which appends to the adapter and toggles the empty view. Submitting or closing
 * search goes through reloadOffers, which resets paging and the adapter before requesting page 1
 * again.
 */
package premiumcard.app.views.offers;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import java.util.Arrays;

import premiumCard.app.R;

import premiumcard.app.databinding.OffersBaseBinding;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.PaginationScrollListener;
import premiumcard.app.utilities.ShimmerUtils;

public class OffersFragment extends Fragment {

    private OffersBaseBinding binding;
    private PaginationScrollListener endlessScrollListener;
    private OffersAdapter offersAdapter;
    private OffersViewModel viewModel;
    private LiveData<MainApiResponse<Offer[]>> offersRequest;

    /**
     * refreshSearchUi and toggleSearch read this flag to choose between the open and closed search
     * states.
     */
    private boolean searchActive;

    private void setupSearchListener() {
        binding.searchField.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * While searching, the app bar collapses and the list stops nested scrolling. The field is
     * cleared both on opening and on closing.
     */
    private void refreshSearchUi() {
        binding.searchLayout.setVisibility(searchActive ? View.VISIBLE : View.GONE);
        setListScrollable(!searchActive);
        binding.searchField.setText("");
    }

    private void setListScrollable(boolean enable) {
        binding.appBar.setExpanded(enable, true);
        binding.offersList.setNestedScrollingEnabled(enable);
    }

    /**
     * The order is: show the shimmer, reset paging, clear the adapter into its placeholder state,
     * stop observing a page still loading, request page 1, then hide the empty view.
     */
    private void reloadOffers() {
        ShimmerUtils.showShimmer(binding.offersShimmer, binding.offersList);
        endlessScrollListener.reset();
        offersAdapter.clearOffers();
        if (offersRequest != null)
            offersRequest.removeObservers(getViewLifecycleOwner());
        loadOffers(1);
        setEmptyState(false);
    }

    /**
     * Opening only focuses the field and raises the keyboard. Closing clears the text, reloads
     * from page 1 and hides the keyboard.
     */
    private void toggleSearch() {
        if (searchActive) {
            binding.searchField.requestFocus();
            AppUtils.showKeyboard(getActivity());
        } else {
            binding.searchField.setText("");
            reloadOffers();
            AppUtils.hideKeyboard(binding.searchField, getActivity());
        }
    }

    /**
     * setupList must run before loadOffers(1) because handleOffers uses the adapter and the
     * pagination listener, and the view model must be set before any request is made.
     */
    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(OffersViewModel.class);
        binding.setViewModel(viewModel);
        setupSizes();
        loadSlides();
        setupList();
        loadOffers(1);
        setupClicks();
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            reloadOffers();
            AppUtils.hideKeyboard(binding.searchField, getActivity());
        }
        // Returning false leaves the editor action unconsumed, so its default handling still runs.
        return false;
    }

    /**
     * The empty view shows only when the adapter has no rows and this page had none. For example,
     * a page 2 with 0 offers after 16 on page 1 keeps the list visible. A failed request only
     * shows a toast.
     */
    private void handleOffers(MainApiResponse result) {
        if (result.isSuccessful()) {
            ShimmerUtils.showContent(binding.offersShimmer, binding.offersList);
            endlessScrollListener.onLoadFinished(((Offer[]) result.getData()).length);
            offersAdapter.addOffers(Arrays.asList((Offer[]) result.getData()));
            setEmptyState(offersAdapter.getItemCount() == 0 && ((Offer[]) result.getData()).length == 0);
        } else {
            Toast.makeText(getContext(), result.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleSlides(MainApiResponse result) {
        // The slider shimmer is replaced by content whether or not the request succeeded.
        ShimmerUtils.showContent(binding.sliderShimmer, binding.carousel);
        if (result.isSuccessful()) {
            binding.emptySliderText.setVisibility(((HomepageSlide[]) result.getData()).length == 0 ? View.VISIBLE : View.GONE);
            binding.carousel.setVisibility(((HomepageSlide[]) result.getData()).length == 0 ? View.GONE : View.VISIBLE);
            if (((HomepageSlide[]) result.getData()).length > 0) {
                HomepageSlide[] slides = (HomepageSlide[]) result.getData();
                // The listener captures this slides array, so each carousel page loads
                // slides[position] through Picasso into its image view.
                binding.carousel.setImageListener((position, view) -> loadSlide(slides, position, view));
                binding.carousel.setPageCount(slides.length);
            }
        } else {
            Toast.makeText(getContext(), result.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadSlide(HomepageSlide[] slides, int position, ImageView view) {
        Picasso.with(getContext()).load(slides[position].getPicture()).into(view);
    }

    private void onSearchOpen(View view) {
        setSearchActive(true);
    }

    private void onSearchClose(View view) {
        setSearchActive(false);
    }

    private void loadOffers(int page) {
        // Each call observes a new LiveData tied to the view lifecycle; the latest is kept for
        // reloadOffers.
        offersRequest = viewModel.getOffers(page);
        offersRequest.observe(getViewLifecycleOwner(), this::handleOffers);
    }

    private void loadSlides() {

        viewModel.getSlides().observe(getViewLifecycleOwner(), this::handleSlides);
    }

    private void setSearchActive(boolean active) {
        searchActive = active;
        refreshSearchUi();
        toggleSearch();
    }

    /**
     * The height comes from AppUtils.scaleValue applied to the screen width and these two numbers.
     * Views that should match, such as the carousel and its shimmer, get the same pair.
     */
    private void setAspectHeight(View view, int width, int height) {
        view.getLayoutParams().height = AppUtils.scaleValue(AppUtils.screenWidth(), width, height);
    }

    private void setupList() {
        offersAdapter = new OffersAdapter(true, true, NavHostFragment.findNavController(this));
        binding.offersList.setAdapter(offersAdapter);
        // The cast requires the list's layout manager to be a LinearLayoutManager. Each page the
        // listener asks for goes through loadOffers, so it also becomes the latest offersRequest.
        endlessScrollListener = new PaginationScrollListener((LinearLayoutManager) binding.offersList.getLayoutManager(), 3, true) {
            @Override
            public void onLoadMore(int page) {
                loadOffers(page);
            }
        };
        binding.offersList.addOnScrollListener(endlessScrollListener);
    }

    private void setupClicks() {
        binding.openSearchImage.setOnClickListener(this::onSearchOpen);

        binding.closeSearchImage.setOnClickListener(this::onSearchClose);

        setupSearchListener();
    }

    private void setEmptyState(boolean enable) {
        binding.emptyVendorsLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.offersList.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    private void setupSizes() {
        setAspectHeight(binding.carousel, 9, 4);
        setAspectHeight(binding.sliderShimmer, 9, 4);
        setAspectHeight(binding.emptySliderText, 9, 4);
        setAspectHeight(binding.emptyVendorsLayout, 1, 1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the view, so setup and the first request happen once per fragment
        // instance, and returning to the fragment reuses its views and loaded offers.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers, container, false);
            setupViewModel();
        }
        return binding.getRoot();
    }

}
