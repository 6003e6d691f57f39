/*
 * Shows offers, first as a fixed number of shimmer placeholder rows and then as offer cards once
 * data arrives. Each card renders the offer's HTML description with tappable, non-underlined
 * links, in a font chosen by whether the text contains Arabic letters. A show more/show less label
 * animates maxLines between three and the full line count. The hosting fragment drives state
 * through addOffers and clearOffers, and an image tap, when enabled, navigates to the vendor
 * screen.
 */
package premiumcard.app.views.offers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.OfferItemBinding;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.Vendor;
import premiumcard.app.utilities.AppUtils;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {
    /**
     * Positions are never negative, so this value cannot collide with the position-based view
     * types used for real offers.
     */
    private static int VIEW_TYPE_LOADING = Integer.MIN_VALUE;
    private List<Offer> offers = new ArrayList<>();
    private NavController navController;
    /**
     * While true, getItemCount reports placeholderCount and every position is a loading row.
     */
    private boolean loading;
    private int placeholderCount = 2;


    private boolean showVendorButton;

    public OffersAdapter(boolean showLoadingAtStart, boolean showVendorButton, NavController controller) {
        this.showVendorButton = showVendorButton;
        this.navController = controller;
        this.loading = showLoadingAtStart;
    }

    private void onVendorClick(Offer offer, View view) {
        openVendor(view, offer.getVendor());
    }

    private void bindActions(Offer offer, OfferViewHolder holder) {
        // One listener serves both the description and the label. Rebinding a recycled holder
        // replaces it, so clicks act on the offer currently bound.
        View.OnClickListener onClickListener = view -> toggleExpanded(offer, holder, view);
        holder.binding.textDescription.setOnClickListener(onClickListener);
        holder.binding.textMoreOrLess.setOnClickListener(onClickListener);

        if (showVendorButton) holder.binding.image.setOnClickListener(view -> onVendorClick(offer, view));
    }

    private void openVendor(View view, Vendor vendor) {
        OffersFragmentDirections.ActionOffersFragmentToVendorFragment action =
            OffersFragmentDirections.actionToVendor();
        action.setVendorId(vendor.getId());
        action.setVendorImage(vendor.getImage());
        navController.navigate(action);
    }

    /**
     * Modifies the spannable in place and returns it. Each URLSpan gets an overlapping
     * UnderlineSpan whose draw state turns underlining off, so links stay clickable but are drawn
     * without an underline.
     */
    private Spannable removeLinkUnderlines(Spannable text) {
        URLSpan[] urls = text.getSpans(0, text.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            text.setSpan(underlineSpan, text.getSpanStart(span), text.getSpanEnd(span), 0);
        }
        return text;
    }

    private void setupImageSizes(OfferItemBinding binding) {
        // The image and its shimmer placeholder get the same height, so switching between loading
        // and content keeps the card size.
        int  imageHeight = AppUtils.scaleValue(AppUtils.screenWidth(), 9, 5);
        setHeight(binding.image, imageHeight);
        setHeight(binding.shimmerOffer.shimmerImage, imageHeight);
    }

    private void bindDescription(Offer offer, OfferItemBinding binding, Context context) {
        binding.textDescription.setText(removeLinkUnderlines((Spannable) Html.fromHtml(offer.getDescription())));
        binding.textDescription.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textDescription.setTypeface(ResourcesCompat.getFont(context, containsArabic(offer.getDescription())?R.font.arial_bold: R.font.myriad_pro_bold));
        // Line count is known only after layout, so the check is posted to run later. Three or
        // fewer lines hide the label with INVISIBLE, which keeps its space.
        binding.textDescription.post(() -> {
            binding.textMoreOrLess.setVisibility(binding.textDescription.getLineCount() > 3 ? View.VISIBLE : View.INVISIBLE);
        });
    }

    private void setLoadingState(OfferViewHolder holder, boolean enable) {
        holder.binding.shimmerOffer.shimmerLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        holder.binding.layoutOffer.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    private void setHeight(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size;
        view.setLayoutParams(params);
    }

    private void animateMaxLines(TextView textView) {
        // Direction follows the view's maxLines, not the offer flag. A 7-line text collapsed at 3
        // animates to 7, and any other maxLines animates back to 3. ObjectAnimator drives this
        // through TextView.setMaxLines.
        int targetMaxLines = textView.getMaxLines() == 3 ? textView.getLineCount() : 3;
        ObjectAnimator.ofInt(textView, "maxLines", targetMaxLines).setDuration(200).start();
    }

    /**
     * Returns true at the first char in the Unicode ARABIC block; an empty string returns false.
     */
    private boolean containsArabic(String value) {
        for (char c : value.toCharArray()) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
            if (block == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }

        return false;
    }

    private void toggleExpanded(Offer offer, OfferViewHolder holder, View view) {
        offer.setOpen(!offer.isOpen());
        animateMaxLines(holder.binding.textDescription);
        // The label reads the already-flipped flag, so opening a description shows "show less".
        holder.binding.textMoreOrLess.setText(offer.isOpen() ? "show less" : "show more");
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        // Placeholder rows only switch visibility; no offer is read for them.
        if (getItemViewType(position) == VIEW_TYPE_LOADING) {
            setLoadingState(holder, true);
        } else {
            setLoadingState(holder, false);
            Offer offer = offers.get(position);
            Context context = holder.itemView.getContext();
            holder.binding.setOffer(offer);
            bindDescription(offer, holder.binding, context);
            bindActions(offer, holder);

        }
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OfferItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_offer_item, parent, false);
        setupImageSizes(binding);
        return new OfferViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return loading ? placeholderCount : offers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return loading ? VIEW_TYPE_LOADING : position;
    }

    public void addOffers(List<Offer> items) {
        // Clearing the loading flag and notifying first drops the placeholders before real rows
        // are appended. An empty list still ends loading, leaving zero rows.
        if (loading) {
            loading = false;
            notifyDataSetChanged();
        }
        offers.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the list to the placeholder rows until the next addOffers.
     */
    public void clearOffers() {
        offers.clear();
        loading = true;
        notifyDataSetChanged();
    }

    class OfferViewHolder extends RecyclerView.ViewHolder {
        final OfferItemBinding binding;

        OfferViewHolder(OfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
