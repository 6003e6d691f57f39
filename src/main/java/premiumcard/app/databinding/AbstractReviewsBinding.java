/*
 * Abstract binding base for the reviews screen that exposes a back image, a partners RecyclerView,
 * a paragraph text and a ViewPager, with no data variables. ReviewsBinding pulls these views from
 * its mapped slots and hands them to this constructor in parameter order.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractReviewsBinding extends ViewDataBinding {
    public final android.widget.ImageView imageBack;
    public final androidx.recyclerview.widget.RecyclerView partnersList;
    public final android.widget.TextView paragraphText;
    public final androidx.viewpager.widget.ViewPager reviewPager;

    protected AbstractReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageBack, androidx.recyclerview.widget.RecyclerView partnersList, android.widget.TextView paragraphText, com.itsronald.widget.ViewPagerIndicator viewPagerIndicator, androidx.viewpager.widget.ViewPager reviewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.partnersList = partnersList;
        this.paragraphText = paragraphText;
        this.reviewPager = reviewPager;
    }
}
