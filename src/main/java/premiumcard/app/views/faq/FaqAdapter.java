/*
 * Shows FAQ entries as a list where tapping an item opens or closes its answer. The open state
 * lives on each Faq object, and the binding's expanded flag is set to match it on every tap. The
 * answer text is then animated by changing its maxLines property. Each row gets its own view type,
 * so a recycled holder only returns to the position it was made for.
 */
package premiumcard.app.views.faq;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractFaqBinding;
import premiumcard.app.modules.Faq;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    private Faq[] faqs;

    public FaqAdapter(Faq[] faqs) {
        this.faqs = faqs;
    }

    @Override
    public int getItemCount() {
        return faqs.length;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractFaqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.faq_layout, parent, false);
        return new FaqViewHolder(binding);
    }

    /**
     * The position is used as the view type, so every row has a unique type and a holder is never
     * reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {

        Faq faq = faqs[position];
        holder.binding.setFaq(faq);
        holder.itemView.setOnClickListener(v -> {
            toggleFaq(faq, holder, v);
        });
    }

    /**
     * The Faq model is flipped first, and then the binding reads the new value. The open state
     * therefore belongs to the data object that onBindViewHolder sets on the binding.
     */
    private void toggleFaq(Faq faq, FaqViewHolder holder, View v) {
        faq.setOpen(!faq.isOpen());
        holder.binding.setExpanded(faq.isOpen());
        animateExpand(holder.binding.answerText);
    }

    /**
     * ObjectAnimator.ofInt with a single target value animates from the view's current maxLines.
     * For example, a collapsed answer with 0 max lines and 5 laid-out lines animates from 0 to 5
     * over 200 ms, and a second tap animates back to 0.
     */
    private void animateExpand(TextView textView) {
        int ANIMATION_DURATION = 200;

        ObjectAnimator animator = ObjectAnimator.ofInt(textView, "maxLines", textView.getMaxLines() == 0 ? textView.getLineCount() : 0);
        animator.setDuration(ANIMATION_DURATION).start();
    }

    class FaqViewHolder extends RecyclerView.ViewHolder {
        final AbstractFaqBinding binding;

        FaqViewHolder(AbstractFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
