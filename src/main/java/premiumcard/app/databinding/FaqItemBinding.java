/*
 * Shows one FAQ entry using two variables held by the superclass, faq and expanded. faq supplies
 * the question and the styled answer; expanded picks the icon drawable and whether the answer
 * takes up space. Setters only record a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose inputs changed, so toggling
 * expanded alone does not parse the answer again.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

import premiumcard.app.BR;

/**
 * Binds one FAQ row. questionText shows the question. answerText shows the answer parsed as
 * HTML and is visible only while expanded.
 */
public class FaqItemBinding extends AbstractFaqBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView questionText;
    // 0x1 faq, 0x2 expanded, 0x4 initial bind
    private long dirtyFlags = -1;

    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the LinearLayout root, 1 the question text, 2 the icon, 3 the answer text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the superclass, which owns the icon and answerText fields used
        // below.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        this.icon.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.questionText = (android.widget.TextView) bindings[1];
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, telling the caller this layout does not declare them.
        if (BR.faq == variableId) {
            setFaq((premiumcard.app.modules.Faq) variable);
        }
        else if (BR.expanded == variableId) {
            // The cast needs a Boolean or null; safeUnbox later treats null as false, so the row
            // shows collapsed.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFaq(premiumcard.app.modules.Faq faq) {
        this.faq = faq;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faq);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        premiumcard.app.modules.Faq faq = this.faq;
        java.lang.Boolean expanded = this.expanded;
        java.lang.String faqQuestion = null;
        java.lang.String faqAnswer = null;
        android.graphics.drawable.Drawable iconExpandedIcon = null;
        android.text.Spanned faqAnswerToSpan = null;
        int iconExpandedViewGONEViewVISIBLE = 0;

        // 0x5 is the faq bit plus the initial-bind bit, so question and answer are recomputed only
        // when faq changed or everything is rebound.
        if ((dirtyFlags & 0x5L) != 0) {


            if (faq != null) {
                // read faq.question
                faqQuestion = faq.getQuestion();
                // read faq.answer
                faqAnswer = faq.getAnswer();
            }


            // read Html.fromHtml(faq.answer)
            faqAnswerToSpan = android.text.Html.fromHtml(faqAnswer);
        }
        // 0x6 is the expanded bit plus the initial-bind bit. Example: setExpanded(true) alone
        // leaves 0x2. Then 0x2 & 0x5 = 0 skips the text, while 0x2 & 0x6 = 0x2 computes the
        // drawable and VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(expanded)
            boolean expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x6L) != 0) {
                if (expandedBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // Collapsed rows use GONE, so the hidden answer takes no layout space. The drawable
            // that follows is loaded through AppCompatResources with the icon's own context.
            iconExpandedViewGONEViewVISIBLE = expandedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;

            // read safeUnbox(expanded) ? @drawable/minus : @drawable/add
            iconExpandedIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), expandedBoolean ? R.drawable.minus : R.drawable.add);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconExpandedIcon);
            // The icon and the answer's visibility are set in the same branch from the same
            // boolean, so they agree on the expanded state.
            this.answerText.setVisibility(iconExpandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, faqQuestion);
            // The answer is set as the Spanned from fromHtml, so markup shows as styled text
            // rather than raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, faqAnswerToSpan);
        }
    }
}
