/*
 * Holds the forgot-password form's views as public final fields, each set once by the constructor,
 * along with the view model that a subclass stores in setViewModel and reads while binding.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.utilities.customfields.CardEditText;
import premiumcard.app.utilities.customfields.CardExpiryEditText;
import premiumcard.app.utilities.customfields.ErrorTextView;
import premiumcard.app.views.forgot.ForgotViewModel;

public abstract class ForgotPasswordBindingBase extends ViewDataBinding {
  /**
   * ForgotPasswordBinding reads this both in executeBindings and in its inverse listeners; it is
   * null until setViewModel runs.
   */
  protected ForgotViewModel viewModel;
  public final ImageView imageBack;
  public final View layoutLoading;
  public final CardEditText inputCard;
  public final ErrorTextView errorText;
  public final CardExpiryEditText inputExpiry;
  public final TextView textReset;

  protected ForgotPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, View layoutLoading, CardEditText inputCard, ErrorTextView errorText,
      CardExpiryEditText inputExpiry, TextView textReset) {
    // The local field count sets how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutLoading = layoutLoading;
    this.inputCard = inputCard;
    this.errorText = errorText;
    this.inputExpiry = inputExpiry;
    this.textReset = textReset;
  }

  public abstract void setViewModel(ForgotViewModel viewModel);
}
