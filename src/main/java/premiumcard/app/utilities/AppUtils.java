/*
 * Static Android helpers: unit and number conversions, a RecyclerView snap rule that moves one
 * item per fling, screen size, keyboard show and hide, connectivity checks, a login check on the
 * stored access token, and launchers for external intents (dialer, maps, browser, YouTube, email,
 * share) plus an app restart. The methods share no state. Several take no Context and instead use
 * BaseApplication.getInstance(), so they need the application object to exist.
 */
package premiumcard.app.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import premiumcard.app.BaseApplication;
import premiumcard.app.modules.AccessToken;

public class AppUtils {
	/**
	 * Returns 0 for a null context; otherwise scales by the device density and truncates toward
	 * zero, e.g. 45 dp at density 2.0 gives 90 px.
	 */
	public static int dpToPx(Context context, int dp) {
		if (context == null) return 0;
		DisplayMetrics displayMetrics =
				context.getResources().getDisplayMetrics();
		return (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
	}

	/**
	 * Puts an underscore before each uppercase letter that follows any character, then lowercases,
	 * so "firstName" becomes "first_name" and a leading capital gets none ("Name" becomes "name");
	 * matches don't overlap, so "ABC" becomes "a_bc".
	 */
	public static String toSnakeCase(String str) {
		return str.replaceAll("(.)(\\p{Upper})", "$1_$2").toLowerCase();
	}

	/**
	 * Divides before multiplying, so the remainder is lost: scaleValue(250, 100, 10) is 2 * 10 =
	 * 20; a divisor of 0 throws ArithmeticException.
	 */
	public static int scaleValue(int maxValue, int divisor, int newMax) {
		return (maxValue / divisor) * newMax;
	}

	/**
	 * Snap rule that moves exactly one item from the currently snapped view per fling, forward or
	 * back by the sign of the velocity.
	 */
	public static LinearSnapHelper createSnapHelper() {
		return new LinearSnapHelper() {
			@Override
			public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
				View targetSnapView = findSnapView(layoutManager);
				// findSnapView gives null when the layout has no child views, and then no snap
				// target is returned.
				if (targetSnapView == null) return RecyclerView.NO_POSITION;

				int currentPosition = layoutManager.getPosition(targetSnapView);

				// direction flips the step sign when getLayoutDirection() returns 1 (RTL).
				int direction = layoutManager.getLayoutDirection() == 1 ? -1 : 1;

				// If neither axis can scroll this stays NO_POSITION (-1), which the clamp below
				// turns into 0, or into -1 when there are no items.
				int targetPosition = RecyclerView.NO_POSITION;

				if (layoutManager.canScrollHorizontally()) {
					// A velocity of exactly 0 counts as forward and gives currentPosition +
					// direction.
					targetPosition = velocityX < 0
							? currentPosition - direction
							: currentPosition + direction;
				}

				// When both canScrollHorizontally() and canScrollVertically() are true, this vertical result replaces the horizontal
				// one.
				if (layoutManager.canScrollVertically()) {
					targetPosition = velocityY < 0
							? currentPosition - direction
							: currentPosition + direction;
				}

				// Clamps into 0 .. getItemCount() - 1: with getItemCount() of 5, a target of 6 becomes 4 and -1
				// becomes 0.
				return Math.min(layoutManager.getItemCount() - 1, Math.max(targetPosition, 0));
			}
		};
	}

	/**
	 * Reads the system display metrics through Resources.getSystem(), so it needs no Context.
	 */
	public static int screenHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	public static int screenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	/**
	 * Multiplies before dividing and truncates: percentOf(7, 50) is 350 / 100 = 3; a large number
	 * times percentage can overflow int.
	 */
	public static int percentOf(int number, int percentage) {
		return (number * percentage) / 100;
	}

	public static void hideKeyboard(View view, Activity activity) {
		// A null activity returns silently, but view must not be null because its window token is
		// read.
		if (activity == null) return;
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void showKeyboard(Activity activity) {
		// Asks for the keyboard for whichever view currently has focus in the activity; the
		// activity itself must not be null.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		if (imm != null) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Same check as isNetworkAvailable, but it uses the given context and returns false when that
	 * context is null.
	 */
	public static boolean isNetworkConnected(Context context) {
		if (context == null) return false;
		ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnected();
	}

	/**
	 * @return true if user is logged out
	 */
	public static boolean isLoggedOut() {
		// Only whether a token is stored decides the result; its contents are not examined.
		final AccessToken accessToken = PreferencesManager.getInstance().get(PreferencesManager.PrefKey.ACCESS_TOKEN, AccessToken.class);
		return accessToken == null;
	}

	/**
	 * @return true if a network connection is available
	 */
	public static boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager =
				(ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * ACTION_DIAL opens the dialer with the number filled in and does not place the call; NEW_TASK
	 * allows starting from a non-Activity context.
	 */
	public static void dialPhone(Context context, String phone) {
		if (context == null) return;
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse("tel:" + phone));
		context.startActivity(intent);
	}

	public static void openMap(Context context, String latitude, String longitude) {
		try {
			// The coordinate strings go into the query as given, with no parsing or validation.
			String uri = "geo:0,0?q=" + latitude + "," + longitude;
			context.startActivity(
					new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
		} catch (Exception e) {
			e.printStackTrace();
			if (context != null)
				Toast.makeText(context, "Please install google maps first", Toast.LENGTH_SHORT).show();
			timber.log.Timber.d("Google maps not installed");
		}
	}

	public static void openUrl(Context context, String url) {
		if (url != null && !url.equals("")) {
			if (!url.startsWith("http://") && !url.startsWith("https://"))
				url = "http://" + url;

			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Tries the YouTube app's vnd.youtube scheme first, falls back to the watch page in a browser
	 * when no app handles it, and shows a toast if that also fails.
	 */
	public static void openYoutubeVideo(String videoId, Activity activity) {
		Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
		Intent webIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://www.youtube.com/watch?v=" + videoId));
		try {
			activity.startActivity(appIntent);
		} catch (ActivityNotFoundException ex) {
			try {
				activity.startActivity(webIntent);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(activity, "Cant open that video on your device", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Starts the launcher activity with CLEAR_TOP and then finishes the tracked current activity;
	 * does nothing if the package has no launch intent.
	 */
	public static void restartApp() {
		Intent launchIntent = BaseApplication.getInstance().getPackageManager().
				getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
		if (launchIntent != null) {
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			BaseApplication.getInstance().startActivity(launchIntent);
			if (BaseApplication.getInstance().currentActivity != null)
				BaseApplication.getInstance().currentActivity.finish();
		}
	}

	public static void sendEmail(Context context, String email) {
		// A null context returns silently; any exception from startActivity is not caught here and
		// reaches the caller.
		if (context == null) return;
		String uriText = "mailto:" + email;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(uriText));

		context.startActivity(intent);
	}

	public static void setMargins(View view, int left, int top, int right, int bottom) {
		// Only layout params that carry margins are changed; any other kind is left as is, and
		// requestLayout makes the new margins take effect.
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			p.setMargins(left, top, right, bottom);
			view.requestLayout();
		}
	}

	public static void shareText(Context context, String text, String title) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setType("text/plain");

		// The subject is set only for a non-empty title, and the send intent is always wrapped in
		// a chooser titled "Share using".
		if (title != null && !title.isEmpty()) {
			intent.putExtra(Intent.EXTRA_SUBJECT, title);
		}

		intent.putExtra(Intent.EXTRA_TEXT, text);

		context.startActivity(Intent.createChooser(intent, "Share using"));
	}
}
