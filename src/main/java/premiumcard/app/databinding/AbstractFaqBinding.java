package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.Faq;

/**
 * Base for FAQ item bindings with icon and answer views. expanded is a boxed Boolean, so it can
 * hold null as well as true or false.
 */
public abstract class AbstractFaqBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView answerText;
    protected Faq faq;
    protected Boolean expanded;

    protected AbstractFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView answerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.answerText = answerText;
    }

    public abstract void setFaq(Faq faq);

    public abstract void setExpanded(Boolean expanded);

}
