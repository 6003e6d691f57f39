/*
 * Shows the about screen: a paragraph, a list of business partners and a pager of reviews, each
 * filled from its own LiveData in AboutViewModel. onCreateView inflates the layout once and runs
 * setUpViewModel. That method fetches the view model, subscribes the three show methods, sizes the
 * review pager and wires the back image. Each show method either fills its view from the response
 * data or toasts the response error. The nested ReviewPagerAdapter turns the Review array into one
 * inflated page per review.
 */
package premiumcard.app.views.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractReviewBinding;
import premiumcard.app.databinding.AbstractReviewsBinding;
import premiumcard.app.modules.BusinessPartner;
import premiumcard.app.modules.Review;
import premiumcard.app.modules.responses.AboutResponse;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;

public class AboutFragment extends Fragment {
    /**
     * Kept across view recreation; onCreateView checks it to choose between first setup and
     * observing again.
     */
    private AbstractReviewsBinding binding;
    private AboutViewModel viewModel;

    /**
     * Must run after the binding is inflated, because adjustReviewHeight and setBackListener read
     * views from it. The view model is fetched first so the three observe methods have something
     * to call.
     */
    private void setUpViewModel() {
        viewModel = ViewModelProviders.of(this).get(AboutViewModel.class);
        observeAbout();
        observePartners();
        observeReviews();
        adjustReviewHeight();
        setBackListener();
    }

    private void observeAbout() {
        viewModel.getAboutUs().observe(getViewLifecycleOwner(), this::showAbout);
    }

    /**
     * The response type is raw, so the cast of its data is unchecked. AboutResponse is built from
     * the KeyResponse array and supplies the paragraph text.
     */
    private void showAbout(MainApiResponse response) {
        if (response.isSuccessful()) {
            AboutResponse aboutResponse = new AboutResponse((KeyResponse[]) response.getData());
            binding.paragraphText.setText(aboutResponse.getAbout_us_paragraph());
        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void observePartners() {
        viewModel.getBusinessPartners().observe(getViewLifecycleOwner(), this::showPartners);
    }

    private void observeReviews() {
        viewModel.getReviews().observe(getViewLifecycleOwner(), this::showReviews);
    }

    /**
     * A successful emission builds a new adapter over the partner array, replacing any adapter set
     * earlier.
     */
    private void showPartners(MainApiResponse response) {
        if (response.isSuccessful()) {
            binding.partnersList.setAdapter(new BusinessPartnerAdapter((BusinessPartner[]) response.getData()));
        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showReviews(MainApiResponse response) {
        if (response.isSuccessful()) {
            binding.reviewPager.setAdapter(new ReviewPagerAdapter((Review[]) response.getData(), getContext()));
        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    /**
     * Derives the pager height from the screen width through AppUtils.scaleValue with 7 and 2. The
     * params are set again so the changed height takes effect.
     */
    private void adjustReviewHeight() {
        ViewGroup.LayoutParams layoutParams = binding.reviewPager.getLayoutParams();
        layoutParams.height = AppUtils.scaleValue(AppUtils.screenWidth(), 7, 2);
        binding.reviewPager.setLayoutParams(layoutParams);
    }

    private void setBackListener() {
        binding.imageBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the fragment's lifetime. Inflation and setup run once; later
        // calls observe the three requests again, against the new view lifecycle owner, and
        // return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
            setUpViewModel();
        } else {
            observeAbout();
            observePartners();
            observeReviews();
        }
        return binding.getRoot();
    }

    /**
     * Each page is a plain view. instantiateItem adds the inflated root to the container and
     * returns that same view as the page key. That is why isViewFromObject compares by identity
     * and why destroyItem casts the key back to View to remove it.
     */
    class ReviewPagerAdapter extends PagerAdapter {
        private Review[] reviews;
        private LayoutInflater inflater;
        /**
         * Holds only the binding of the page inflated most recently; every instantiateItem
         * overwrites it.
         */
        private AbstractReviewBinding binding;

        public ReviewPagerAdapter(Review[] reviews, Context context) {
            this.reviews = reviews;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The reviews array must not be null; its length is the page count.
            return reviews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            binding = DataBindingUtil.inflate(inflater, R.layout.review_layout, container, false);
            binding.setReview(reviews[position]);
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
