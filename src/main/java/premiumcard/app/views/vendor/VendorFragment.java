/*
 * Shows one vendor's page. It reads the vendor id from the navigation arguments and loads the
 * vendor and similar vendors through VendorViewModel. Once the vendor arrives it fills the header,
 * offers, social links, like button and share button. Branches are grouped by district in a
 * spinner; picking a district refills BranchAdapter and stores the choice in the view model, and
 * the spinner position follows the view model's selected-district live data. The binding is kept
 * across view recreation, so loading starts only on the first onCreateView. A pending notification
 * for the same vendor is shown as a dialog when the page opens.
 */
package premiumcard.app.views.vendor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.like.LikeButton;
import com.like.OnLikeListener;

import com.jakewharton.rxbinding.view.RxView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import premiumCard.app.R;
import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.VendorBinding;
import premiumcard.app.modules.District;
import premiumcard.app.modules.NotificationItem;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.SelectedDistrict;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.services.NotificationOpenedHandler;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.utilities.ShimmerUtils;
import premiumcard.app.utilities.VendorAnalytics;
import premiumcard.app.views.offers.OffersAdapter;

public class VendorFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    private VendorBinding binding;
    private VendorViewModel viewModel;
    private BranchAdapter branchAdapter ;

    /**
     * Shows the notification only when its vendor id equals this vendor's id. The pending
     * notification comes from a static field and is not cleared here.
     */
    private void showNotificationIfMatches(String vendorId) {
        if(getActivity() != null && vendorId != null ) {
            NotificationItem pendingNotification = NotificationOpenedHandler.pendingNotification;

            if (pendingNotification!= null && vendorId.equals(pendingNotification.getVendorID())) {
                DialogUtils.showDialog(getContext() , pendingNotification.getMessage() , pendingNotification.getHeader());
            }
        }
    }

    private void loadSimilarVendors(String vendorId) {
        viewModel.loadSimilarVendors(vendorId)
                .observe(getViewLifecycleOwner() , this::showSimilarVendors);
    }

    private void loadVendor(String vendorId) {
        viewModel
                .loadVendor(vendorId)
                .observe(getViewLifecycleOwner() , this::showVendor);

    }

    private void initViews() {
        // Must come first, since every later step uses viewModel. If the bundle has no vendor_id,
        // the id is a single space.
        viewModel = ViewModelProviders.of(this).get(VendorViewModel.class);
        VendorFragmentArgs args = VendorFragmentArgs.fromBundle(getArguments());
        String vendorId = args.getVendorId();
        loadVendor(vendorId);
        loadSimilarVendors(vendorId);
        // Image heights, the branch adapter and the spinner width are set up before any response
        // is handled, so showVendor and onItemSelected find them ready.
        setupImageHeights();
        setupBranchAdapter();
        setupSpinnerWidth();
        showNotificationIfMatches(vendorId);
    }

    private void showSimilarVendors(MainApiResponse mainApiResponse) {
        // On FAILURE the error is shown as a toast and the case falls through to default, which
        // only breaks. Any other status leaves the list as it is.
        switch (mainApiResponse.getCallStatus()) {
            case SUCCESS:
                Vendor[] vendors = (Vendor[]) mainApiResponse.getData();
                SimilarVendorAdapter adapter = new SimilarVendorAdapter(vendors , NavHostFragment.findNavController(this));
                binding.similarVendorsList.setAdapter(adapter);
                break;
            case FAILURE:
                Toast.makeText(getContext() ,mainApiResponse.getError() , Toast.LENGTH_SHORT).show();
            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding == null) {
            // First creation only: inflate the layout and start loading once.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vendor, container, false);
            initViews();
        } else {
            // A retained root may still be attached to the previous container. A view can have
            // only one parent, so the root is detached before it is returned.
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
        }

        return binding.getRoot();
    }

    private void showVendor(MainApiResponse mainApiResponse) {
        // The shimmer placeholder is swapped for the content on every status, so a failure also
        // ends the loading state.
        ShimmerUtils.showContent(binding.shimmerVendor.shimmerLayout , binding.infoLayout);
        switch (mainApiResponse.getCallStatus()) {
            case SUCCESS:
                Vendor vendor = (Vendor) mainApiResponse.getData();
                bindVendor(vendor);
                break;
            case FAILURE:
                Toast.makeText(getContext() ,mainApiResponse.getError() , Toast.LENGTH_LONG).show();
            default:
                break;
        }

    }

    private void showLikeError(MainApiResponse mainApiResponse) {
        if (mainApiResponse.getCallStatus() == CallStatusHandler.Status.FAILURE) {
            Toast.makeText(getContext() ,mainApiResponse.getError() , Toast.LENGTH_SHORT).show();
        }
    }

    private void selectDistrict(SelectedDistrict selectedDistrict) {
        // With a stored district, the view model maps its id to a spinner position. With no stored
        // district, the spinner moves to position 1.
        if (selectedDistrict != null) {
            binding.areaSpinner.setSelection(viewModel.getDistrictPosition(selectedDistrict.getDistrictID()));
        }else{
            binding.areaSpinner.setSelection(1);
        }
    }

    private void shareVendor(final Vendor vendor, Void v) {
        String shareText = "Get exclusive deals and offers from "+vendor.getName()+" on Offerly at https://offerly.example/merchants/"+vendor.getId();
        String subject = vendor.getName()+"-Offerly";
        AppUtils.shareText(getActivity() , shareText, subject);
    }

    private void openLink(String link , View v) {
        Uri uri;
        if ( !link.startsWith("http://") && !link.startsWith("https://"))
            uri = Uri.parse("http://" + link);
        else
            uri = Uri.parse(link);
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void bindVendor(final Vendor vendor) {
        // The vendor is stored in the view model before the setup calls below, which read district
        // items and favorite state from the view model.
        viewModel.setVendor(vendor);
        binding.setVendor(vendor);
        setupBranchSpinner();
        setupSocialLinks(vendor);
        setupOffers(vendor.getOffers());
        setupLikeButton();
        setupShareButton(vendor);
        showContent();
        VendorAnalytics.logVendorVisit(vendor);
    }

    private void setupBranchAdapter() {
        branchAdapter = new BranchAdapter();
        binding.branchesList.setAdapter(branchAdapter);
    }

    private void toggleLike(boolean isLike) {
        (isLike ? viewModel.addFavorite() : viewModel.removeFavorite())
                .observe(this, this::showLikeError);
        // Logged right away, before the server has answered.
        VendorAnalytics.logFavoriteEvent(viewModel.getVendor(), isLike);
    }

    private void observeDistrict() {
        viewModel.getSelectedDistrict()
                .observe(getViewLifecycleOwner() , this::selectDistrict);
    }

    private void setupBranchSpinner() {
        if(getContext() == null) {
            return;
        }
        // items mixes String section headers with District entries. isSelectable looks positions
        // up in this list, which lines up with the array copy given to the adapter.
        List items = viewModel.getDistrictItems();
        ArrayAdapter<Object> districtAdapter = new ArrayAdapter<Object>(getContext(), R.layout.branch_spinner_item, items.toArray(new Object[0])) {
            // String entries are section headers and cannot be picked
            boolean isSelectable(int position) {
                return !(items.get(position) instanceof String);
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // Header rows are drawn disabled as well as reported disabled, so they cannot be
                // picked from the drop-down.
                view.setEnabled(isSelectable(position));
                return view;
            }
            @Override
            public boolean isEnabled(int position) {
                return isSelectable(position);
            }
        };
        districtAdapter.setDropDownViewResource(R.layout.branch_simple_spinner_dropdown);
        binding.areaSpinner.setAdapter(districtAdapter);
        binding.areaSpinner.setOnItemSelectedListener(this);
        // Observation starts only after the adapter is set, so selectDistrict's setSelection has
        // entries to choose from.
        observeDistrict();
    }

    private void setupLikeButton() {
        binding.likeButton.setLiked(viewModel.isFavorite());
        binding.likeButton.setHapticFeedbackEnabled(true);
        binding.likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void unLiked(LikeButton likeButton) {
                toggleLike(false);
            }

            @Override
            public void liked(LikeButton likeButton) {
                // Guests get a login prompt and the button is switched back off, so no favorite
                // request is sent.
                if (viewModel.isGuest() ) {
                    DialogUtils.showLoginRequiredDialog(getContext());
                    binding.likeButton.setLiked(false);
                } else {
                    toggleLike(true);
                }

            }
        });
    }

    private void setupOffers(Offer[] offers) {
        OffersAdapter adapter = new OffersAdapter(false , false , NavHostFragment.findNavController(this));
        binding.offersList.setAdapter(adapter);
        if (offers != null ) {
            List<Offer> offerList = Arrays.asList(offers);
            adapter.addOffers(offerList);
        }
    }

    private void setupShareButton(final Vendor vendor) {
            // Only the first tap in each one-second window shares. Taps at 0, 400 and 1200 ms give
            // shares at 0 and 1200 ms.
            RxView.clicks(binding.shareImage)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> shareVendor(vendor, aVoid));
    }

    /**
     * Facebook links go on facebookImage, Instagram on instagramImage and all others on browserImage. A
     * later link replaces an earlier listener on the same image. The website, bound last, wins on
     * browserImage. getSocial_urls must not be null.
     */
    private void setupSocialLinks(final Vendor vendor) {
        for (int x = 0 ; x < vendor.getSocial_urls().length ; x++) {
            String link = vendor.getSocial_urls()[x];
            if (link.contains("facebook")) {
                setupLink(binding.facebookImage , link);
            } else if (link.contains("instagram")) {
                setupLink(binding.instagramImage , link);
            } else {
                setupLink(binding.browserImage , link);
            }
        }
        if (vendor.getWebsite() != null && !vendor.getWebsite().equals("")) {
            setupLink(binding.browserImage , vendor.getWebsite());
        }
    }

    private void showContent() {
        binding.likeButton.setVisibility(View.VISIBLE);
        binding.shareImage.setVisibility(View.VISIBLE);
        binding.chipImage.setVisibility(View.VISIBLE);
    }

    private void setupLink(ImageView linkImage, final String link) {
        // An image becomes visible only once a link is bound to it, so platforms without a link
        // stay hidden.
        linkImage.setVisibility(View.VISIBLE);
        linkImage.setOnClickListener((v) -> {
            openLink(link , v);
        });
    }

    private void setupSpinnerWidth() {
        ViewGroup.LayoutParams params = binding.areaSpinner.getLayoutParams();
        // Copies the spinner's layout width to its drop-down, whether that width is a fixed size
        // or a special value such as MATCH_PARENT.
        binding.areaSpinner.setDropDownWidth(params.width);
    }

    private void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    private void setupImageHeights() {
        // The vendor image and its shimmer placeholder get the same height, derived from the
        // screen width, so both take the same space.
        int width = AppUtils.screenWidth();
        int newHeight = AppUtils.scaleValue(width , 8 , 5);
        setHeight(binding.vendorImageLayout,newHeight);
        setHeight(binding.shimmerVendor.imageLayout,newHeight);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 and String headers are ignored. Example: with items [header, District A,
        // District B], choosing position 2 replaces the rows with District B's branches, plays the
        // fall-down animation and stores District B as selected.
        if(position != 0 && !(viewModel.getDistrictItems().get(position) instanceof String) ) {
            branchAdapter.clearBranches();
            branchAdapter.addBranches(viewModel.getBranches(position));
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
            binding.branchesList.setLayoutAnimation(controller);
            // Needed because addBranches does not notify on its own.
            binding.branchesList.getAdapter().notifyDataSetChanged();
            binding.branchesList.scheduleLayoutAnimation();
            viewModel.setSelectedDistrict((District)viewModel.getDistrictItems().get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
