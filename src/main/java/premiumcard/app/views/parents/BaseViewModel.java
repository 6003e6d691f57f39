/*
 * Base Android view model that gives subclasses the Application and a logged-out check. Its static
 * helpers attach focus and text listeners, load an image URL with Picasso, set a field error and
 * set a view's width. The logged-out check is true when preferences hold no access token.
 */
package premiumcard.app.views.parents;

import android.app.Application;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import premiumcard.app.modules.AccessToken;
import premiumcard.app.utilities.PreferencesManager;

public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }


    public static void bindFocusListener(TextInputEditText editText, View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public static void loadImage(ImageView imageView, String url) {
        Picasso.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void bindTextWatcher(TextInputEditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /**
     * An Integer is read as a string resource id and resolved through the layout's context. Any
     * other value is cast to String, so null clears the error and any other type fails the cast.
     */
    public static void bindError(TextInputLayout layout, Object text) {
        if (text instanceof Integer) layout.setError(layout.getContext().getString((Integer) text));
        else layout.setError((String) text);
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    public boolean isLoggedOut() {
        return PreferencesManager.getInstance().get(PreferencesManager.PrefKey.ACCESS_TOKEN, AccessToken.class) == null;
    }
}
