/*
 * A group of social link icons, inflated from its own layout. setLinks makes an icon visible and
 * clickable for each non-empty URL. A click opens that URL with an ACTION_VIEW intent. Icons for
 * null or empty URLs keep the state their layout gives them.
 */
package premiumcard.app.views.contactus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import premiumCard.app.R;

import premiumcard.app.databinding.ImageGroupBaseBinding;

public class SocialIconsView extends LinearLayout {
    private ImageGroupBaseBinding binding;

    /**
     * Only the two-argument constructor exists, which is the one layout inflation uses.
     */
    public SocialIconsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot true, so the icons become children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.social_layout, this, true);
    }

    private void openUrl(String url, View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            getContext().startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void bindIcon(ImageView imageView, String url) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(view -> openUrl(url, view));
    }

    public void setLinks(String website, String facebookUrl, String instagramUrl,
                         String youtubeUrl, String linkedInUrl) {
        if (website != null && !website.isEmpty())
            bindIcon(binding.firstImage, website);
        if (facebookUrl != null && !facebookUrl.isEmpty())
            bindIcon(binding.secondImage, facebookUrl);
        if (instagramUrl != null && !instagramUrl.isEmpty())
            bindIcon(binding.thirdImage, instagramUrl);
        // As wired here, YouTube goes to the fifth image and LinkedIn to the fourth.
        if (youtubeUrl != null && !youtubeUrl.isEmpty())
            bindIcon(binding.fifthImage, youtubeUrl);
        if (linkedInUrl != null && !linkedInUrl.isEmpty())
            bindIcon(binding.fourthImage, linkedInUrl);
    }
}
