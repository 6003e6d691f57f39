/*
 * Shows alert dialogs: a general message dialog with clickable links, kept to one at a time
 * through the static activeDialog, and a login prompt that opens LoginActivity.
 */
package premiumcard.app.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import premiumCard.app.R;

import premiumcard.app.views.parents.LoginActivity;

public class DialogUtils {
  /**
   * Holds the last dialog shown by showDialog so the next call can dismiss it first.
   */
  public static AlertDialog activeDialog;

  public static void showDialog(final Context context, String message, String title) {
    if (context == null) return;
    try {
      // An empty title falls back to the generic alert string; a null title ends in the catch
      // block with no dialog shown.
      if (title.equals("")) title = context.getString(R.string.alert);
      if (activeDialog != null) {
        if (activeDialog.isShowing()) activeDialog.dismiss();
      }
      activeDialog = new AlertDialog.Builder(context).create();
      activeDialog.setTitle(title);
      SpannableString builtMessage = new SpannableString(message);
      // Linkify.ALL turns recognizable links into spans, but they only respond to taps once the
      // message view gets LinkMovementMethod. That step must follow show, because the view does
      // not exist before it.
      Linkify.addLinks(builtMessage, Linkify.ALL);
      activeDialog.setMessage(builtMessage);
      activeDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok),
          (dialog, which) -> dialog.dismiss());
      activeDialog.show();
      ((TextView) activeDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void showLoginRequiredDialog(Context context) {
    if (context == null) return;

    // Not stored in activeDialog, so showDialog does not dismiss it.
    new AlertDialog.Builder(context)
        .setTitle(R.string.login_required)
        .setMessage(R.string.please_login_first_to_access_your_data)
        .setPositiveButton(R.string.login, (dialog, which) -> {
          Intent intent = new Intent(context, LoginActivity.class);
          context.startActivity(intent);
        })
        .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.cancel())
        .create().show();
  }
}
