package premiumcard.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import premiumcard.app.views.SplashActivity;
import premiumcard.app.views.parents.UserViewModel;
import stub.backend.BackendServer;

/**
 * The host's part of the README's start: starts the backend stand-in, points the app at it with its own switch,
 * launches the manifest's launcher activity under Robolectric, follows the activities the app starts, and prints
 * the texts of the screen it comes to rest on (and target/screen.png where native graphics can draw it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/**
	 * A fresh install against the stand-in: clears what outlives an application in this JVM (the stored preferences,
	 * FavoritesDB, the HTTP cache, the chosen category, the account's verified state), starts the stand-in and
	 * rebuilds the app's component with the local switch set, as the app does itself.
	 */
	public static void pointAtStandIn() {
		UserViewModel.selectedCategory = new MutableLiveData<>();
		UserViewModel.accountVerified = new MutableLiveData<>();
		BaseApplication.clearAllData();
		BaseApplication.getInstance().clearCache();
		BackendServer.start();
		StartupGuard.started.set(true);
		BaseApplication.createAppComponent();
	}

	/** Runs the main looper until the app has started no activity for a while; returns the one in front. */
	public static Activity follow(Activity current, long quietMillis) throws Exception {
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() - quietSince < quietMillis) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				current = Robolectric.buildActivity(type, next).setup().get();
				quietSince = System.currentTimeMillis();
			}
			Thread.sleep(50);
		}
		return current;
	}

	/** The texts of the visible views under root, in layout order. */
	public static List<String> texts(View root) {
		List<String> out = new ArrayList<>();
		if (!root.isShown()) return out;
		if (root instanceof TextView) {
			TextView text = (TextView) root;
			CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
			if (shown != null && shown.length() > 0) out.add(shown.toString());
		}
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) root).getChildAt(i)));
		return out;
	}

	@Test
	public void start() throws Exception {
		pointAtStandIn();
		Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 5000);
		View root = screen.getWindow().getDecorView();
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		for (String text : texts(root)) System.out.println("  " + text);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog on top:");
			for (String text : texts(dialog.getWindow().getDecorView())) System.out.println("  " + text);
		}
		try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new android.graphics.Canvas(bitmap));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
			System.out.println("Picture: target/screen.png");
		} catch (RuntimeException e) {
			System.out.println("No picture: " + e);
		}
	}
}
