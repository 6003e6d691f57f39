package premiumcard.app.views.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.views.catalogue.filter.FilterFragment;
import premiumcard.app.views.parents.HomeActivity;
import premiumcard.app.views.parents.UserViewModel;
import stub.backend.BackendServer;

/** The catalogue tab as a guest uses it, against the stand-in (seed: Food > Restaurants holds vendors 2, 1, 7 by order). */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

	private ActivityController<HomeActivity> home;
	private CatalogueFragment catalogue;
	private View root;
	private RecyclerView grid;

	/** Mode and filter options are static: leave them as browsing, whatever the test did. */
	@After
	public void closeHome() {
		if (catalogue != null) {
			CatalogueViewModel state = ViewModelProviders.of(catalogue).get(CatalogueViewModel.class);
			state.getFilterOptions().reset();
			state.getMode().setValue(CatalogueViewModel.CatalogueMode.GENERAL);
		}
		if (home != null) home.pause().stop().destroy();
	}

	@Test
	public void browsesCategoriesSubcategoriesAndPagesOfVendors() throws Exception {
		openCatalogue();
		assertEquals(List.of("Food", "Shopping", "Travel", "Restaurants"), StartApp.texts(root).subList(1, 5));
		// each vendor's logo is the stand-in's 64x64 placeholder, in a colour of its own
		Bitmap first = await(() -> logo(0)), second = await(() -> logo(1));
		assertEquals(64, first.getWidth());
		assertNotEquals(first.getPixel(32, 32), second.getPixel(32, 32));
		RecyclerView categories = root.findViewById(R.id.lv_categories_names);
		categories.getChildAt(2).performClick();
		awaitVendors("5");
		assertEquals("Hotels", title());
		((RecyclerView) root.findViewById(R.id.lv_subcategories)).getChildAt(1).performClick();
		await(() -> grid.getAdapter().getItemCount() == 16 ? true : null);
		assertEquals("Airlines", title());
		grid.scrollBy(0, 100000);
		await(() -> grid.getAdapter().getItemCount() == 17 ? true : null);
		grid.scrollToPosition(16);
		await(() -> vendorIds().contains("23") ? true : null);
	}

	@Test
	public void searchesVendorsByNameAndClosesTheSearch() throws Exception {
		openCatalogue();
		root.findViewById(R.id.image_exit_search).performClick();
		EditText field = (EditText) ((ViewGroup) root.findViewById(R.id.layout_search)).getChildAt(0);
		field.setText("pasta");
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		awaitVendors("7");
		assertEquals("Search result", title());
		root.findViewById(R.id.image_filter).performClick();
		awaitVendors("2", "1", "7");
		assertEquals("Restaurants", title());
		assertFalse(root.findViewById(R.id.layout_search).isShown());
	}

	@Test
	public void filtersAndSortsVendorsThenResetsToBrowsing() throws Exception {
		openCatalogue();
		ViewGroup form = openFilter();
		((RecyclerView) form.getChildAt(2)).getChildAt(0).performClick(); // Food
		form.getChildAt(1).performClick(); // featured first ...
		form.getChildAt(6).performClick(); // ... changed to newest first
		form.getChildAt(9).performClick(); // offline vendors only
		((Spinner) form.getChildAt(4)).setSelection(1); // Cairo
		await(() -> form.getChildAt(5).isShown() ? true : null);
		((Spinner) form.getChildAt(5)).setSelection(1); // Maadi
		form.findViewById(R.id.text_search).performClick();
		awaitVendors("7", "1");
		assertEquals("Filter result", title());
		assertFalse(root.findViewById(R.id.lv_categories_names).isShown());

		ViewGroup again = openFilter();
		assertTrue(StartApp.texts(again).containsAll(List.of("Cairo", "Maadi")));
		RecyclerView chips = (RecyclerView) again.getChildAt(7);
		await(() -> chips.getChildCount() == 5 ? true : null);
		chips.getChildAt(1).performClick(); // Gold
		again.findViewById(R.id.text_search).performClick();
		awaitVendors("7");

		openFilter().findViewById(R.id.text_clear).performClick();
		awaitVendors("2", "1", "7");
		assertEquals("Restaurants", title());
		assertTrue(root.findViewById(R.id.lv_categories_names).isShown());
	}

	/** J14: with no chips on the server the filter still opens, its chip row empty. */
	@Test
	public void opensTheFilterWithNoChips() throws Exception {
		BackendServer.start();
		JsonArray chips = BackendServer.store().data.getAsJsonArray("chips"), all = chips.deepCopy();
		while (chips.size() > 0) chips.remove(0);
		try {
			openCatalogue();
			assertEquals(0, ((RecyclerView) openFilter().getChildAt(7)).getChildCount());
		} finally {
			chips.addAll(all);
		}
	}

	/** J12: the observers the catalogue puts on the shared mode and category selection leave with it. */
	@Test
	public void leavesTheSharedModeAndSelectionWhenDestroyed() throws Exception {
		openCatalogue();
		LiveData<CatalogueViewModel.CatalogueMode> mode = ViewModelProviders.of(catalogue).get(CatalogueViewModel.class).getMode();
		home.pause().stop().destroy();
		home = null;
		catalogue = null;
		assertFalse(mode.hasObservers());
		assertFalse(UserViewModel.selectedCategory.hasObservers());
	}

	private void openCatalogue() throws Exception {
		StartApp.pointAtStandIn();
		home = Robolectric.buildActivity(HomeActivity.class).setup();
		home.get().findViewById(R.id.catalogue).performClick();
		catalogue = await(() -> find(home.get().getSupportFragmentManager(), CatalogueFragment.class));
		root = catalogue.getView();
		grid = root.findViewById(R.id.lv_vendors);
		awaitVendors("2", "1", "7");
	}

	/** Opens the filter dialog from the catalogue's filter icon; returns its column of controls. */
	private ViewGroup openFilter() throws Exception {
		root.findViewById(R.id.image_filter_back).performClick();
		FilterFragment filter = await(() -> find(home.get().getSupportFragmentManager(), FilterFragment.class));
		RecyclerView boxes = filter.getView().findViewById(R.id.lv_categories);
		await(() -> boxes.getChildCount() == 3 ? true : null);
		return (ViewGroup) boxes.getParent();
	}

	private String title() {
		return ((TextView) root.findViewById(R.id.text_selected_subcategory)).getText().toString();
	}

	private void awaitVendors(String... ids) throws Exception {
		try {
			await(() -> vendorIds().equals(List.of(ids)) ? true : null);
		} catch (AssertionError timedOut) {
			assertEquals("last toast: " + ShadowToast.getTextOfLatestToast(), List.of(ids), vendorIds());
		}
	}

	/**
	 * The bitmap the grid's item shows as its image, once it has come. Picasso hands decoded images
	 * to the screen in batches 200 ms apart on the app's clock, so the clock is moved on first.
	 */
	private Bitmap logo(int item) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		Drawable image = ((ImageView) ((ViewGroup) grid.getChildAt(item)).getChildAt(0)).getDrawable();
		return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap() : null;
	}

	/** The vendor ids of the grid's shown items (each item's image is named by its vendor's id). */
	private List<String> vendorIds() {
		List<String> ids = new ArrayList<>();
		if (!grid.isShown()) return ids;
		for (int i = 0; i < grid.getChildCount(); i++) {
			String name = ((ViewGroup) grid.getChildAt(i)).getChildAt(0).getTransitionName();
			if (name != null) ids.add(name);
		}
		return ids;
	}

	/** Runs the main looper until the value is there (20 s at most). */
	static <T> T await(Supplier<T> value) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			T found = value.get();
			if (found != null) return found;
		}
		throw new AssertionError("nothing came");
	}

	static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
		for (Fragment fragment : manager.getFragments()) {
			if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
			T inner = find(fragment.getChildFragmentManager(), type);
			if (inner != null) return inner;
		}
		return null;
	}
}
