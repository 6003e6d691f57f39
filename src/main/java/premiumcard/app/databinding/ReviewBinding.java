/*
 * Shows a Review in the review item layout: the quote text gets the review's text and the author
 * text gets its name and company joined as "name, company". setReview stores the review, marks bit
 * 0x1 dirty and requests a rebind; executeBindings reads and clears the flags under the lock and,
 * when bit 0x1 or the 0x2 bit from invalidateAll is set, reads the three fields and writes both
 * views.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.R;

import premiumcard.app.BR;
import premiumcard.app.modules.Review;

public class ReviewBinding extends AbstractReviewBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the quote image is looked up by id, into slot 3; the author and quote texts take
        // slots 1 and 2 from mapBindings and go to the superclass in quote, author order.
        sViewsWithIds.put(R.id.image_quote, 3);
    }

    public ReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.quoteText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String reviewCompany = null;
        String reviewText = null;
        String javaLangStringFormatReviewNameReviewCompany = null;
        String reviewName = null;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Review review = this.review;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null review all three stay null, and String.format still runs, giving
                // "null, null" for the author text; a review with name A and company B gives "A,
                // B".
                if (review != null) {
                    // read review.name
                    reviewName = review.getName();
                    // read review.company
                    reviewCompany = review.getCompany();
                    // read review.text
                    reviewText = review.getText();
                }


                // read String.format("%s, %s", review.name, review.company)
                javaLangStringFormatReviewNameReviewCompany = String.format("%s, %s", reviewName, reviewCompany);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, since one flag test covers the whole review.
            TextViewBindingAdapter.setText(this.quoteText, reviewText);
            TextViewBindingAdapter.setText(this.authorText, javaLangStringFormatReviewNameReviewCompany);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 instead of ORing, yet 2 & 0x3 is nonzero, so a pending review change is
            // still applied on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.review == variableId) {
            setReview((Review) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReview(Review review) {
        this.review = review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }
}
