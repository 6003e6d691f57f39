package premiumcard.app.views.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.views.home.HomeTest;
import premiumcard.app.views.parents.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

	/** J11: the offers tab pages on scrolling, searches by title (no match shows the empty view), closing the search reloads all. */
	@Test
	public void offersTabPagesSearchesAndReloads() throws Exception {
		View root = offersTab();
		RecyclerView list = root.findViewById(R.id.lv_offers);
		for (int i = 0; i < 30 && list.getAdapter().getItemCount() == 16; i++) {
			list.scrollBy(0, 300);
			HomeTest.idle(150);
		}
		assertTrue(list.getAdapter().getItemCount() > 16);

		root.findViewById(R.id.image_exit_search).performClick();
		EditText field = (EditText) ((ViewGroup) root.findViewById(R.id.layout_search)).getChildAt(0);
		search(field, "dessert");
		HomeTest.await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
		assertTrue(StartApp.texts(list).contains("Free dessert"));
		search(field, "no such offer");
		HomeTest.await(() -> root.findViewById(R.id.layout_empty_vendors).getVisibility() == View.VISIBLE ? true : null);

		root.findViewById(R.id.image_search).performClick();
		HomeTest.await(() -> list.getAdapter().getItemCount() == 16 ? true : null);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, root.findViewById(R.id.layout_search).getVisibility());
		assertEquals("", field.getText().toString());
	}

	/** J11: a search submitted while the one before is still loading shows only its own offers. */
	@Test
	public void showsOnlyTheLatestSearchesOffers() throws Exception {
		View root = offersTab();
		RecyclerView list = root.findViewById(R.id.lv_offers);
		root.findViewById(R.id.image_exit_search).performClick();
		EditText field = (EditText) ((ViewGroup) root.findViewById(R.id.layout_search)).getChildAt(0);
		search(field, "dessert");
		field.setText("coffee"); // submitted before the answer for "dessert" is back
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		HomeTest.await(() -> StartApp.texts(list).contains("1 + 1") || list.getAdapter().getItemCount() > 1 ? true : null);
		assertEquals(1, list.getAdapter().getItemCount());
		assertTrue(StartApp.texts(list).contains("1 + 1"));
	}

	/** The offers tab's view, once its first page (16 offers) is shown. */
	static View offersTab() throws Exception {
		StartApp.pointAtStandIn();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.offers).performClick();
		View root = HomeTest.await(() -> HomeTest.find(home.getSupportFragmentManager(), OffersFragment.class)).getView();
		RecyclerView list = root.findViewById(R.id.lv_offers);
		HomeTest.await(() -> list.getAdapter().getItemCount() == 16 ? true : null);
		return root;
	}

	/** Types the query and presses the keyboard's search key. */
	static void search(EditText field, String query) throws Exception {
		field.setText(query);
		HomeTest.idle(200);
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}
}
