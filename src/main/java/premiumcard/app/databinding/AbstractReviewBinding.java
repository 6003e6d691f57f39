/*
 * Base for the review item binding: it holds the quote and author texts and the Review, which
 * ReviewBinding sets through setReview and renders into those two views.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Review;

public abstract class AbstractReviewBinding extends ViewDataBinding {
    protected Review review;
    public final TextView quoteText;
    public final TextView authorText;

    /**
     * quoteText must come before authorText; both are TextViews, so swapping them still compiles.
     */
    protected AbstractReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageQuote
        , TextView quoteText
        , TextView authorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quoteText = quoteText;
        this.authorText = authorText;
    }

    public abstract void setReview(Review review);

}
