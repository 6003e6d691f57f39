/*
 * Tests PaginationScrollListener on a real RecyclerView laid out at 100 by 100 px, with 10 px
 * rows, so ten rows fit on screen. showList sets the adapter's item count and lays the list out
 * again. scrollTo moves the list, lays it out, and then calls onScrolled by hand. requested
 * records each page that onLoadMore asks for. The list and listener are built once per test and
 * then reused as the count grows. Because of this, the listener's page and loading state carry
 * over from one step to the next.
 */
package premiumcard.app.utilities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaginationScrollListenerTest {

	/**
	 * Pages are stored in the order onLoadMore asked for them, and the tests compare the whole
	 * list.
	 */
	private final List<Integer> requested = new ArrayList<>();
	private int items;
	private RecyclerView list;
	private PaginationScrollListener listener;

	/** A 100 px list of 10 px rows, showing 10 of them. */
	private void showList(int count) {
		items = count;
		// The list is built only on first use, so later calls keep the same listener and its
		// state.
		if (list == null) {
			list = new RecyclerView(RuntimeEnvironment.getApplication());
			list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
			list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
				@Override
				public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
					View row = new View(parent.getContext());
					row.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
					return new RecyclerView.ViewHolder(row) {};
				}

				@Override
				public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				}

				@Override
				public int getItemCount() {
					return items;
				}
			});
			listener = new PaginationScrollListener((LinearLayoutManager) list.getLayoutManager(), 3, true) {
				@Override
				public void onLoadMore(int page) {
					// onLoadMore only records the page number. The list's row count changes only
					// when a test calls showList.
					requested.add(page);
				}
			};
		}
		list.getAdapter().notifyDataSetChanged();
		// notifyDataSetChanged does not lay the rows out. layOut measures and places them, so the
		// layout manager's visible positions are current before onScrolled reads them.
		layOut();
	}

	private void scrollTo(int position) {
		list.scrollToPosition(position);
		layOut();
		// A dy of 10 means a downward scroll.
		listener.onScrolled(list, 0, 10);
	}

	private void layOut() {
		list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 100, 100);
	}

	@Test
	public void loadsTheNextPageNearTheEndUntilAShortPage() {
		showList(16);
		// A negative dy is an upward scroll.
		listener.onScrolled(list, 0, -10);
		scrollTo(5);
		assertEquals(Arrays.asList(), requested);      // upward, or far from the end: nothing
		scrollTo(15);
		// The second scroll to the end adds nothing, because the first request has not been marked
		// finished.
		scrollTo(15);
		assertEquals(Arrays.asList(2), requested);     // one request while it loads

		showList(32);
		// Sixteen rows came back, which is a full page, so reaching the new end asks for page 3.
		listener.onLoadFinished(16);
		scrollTo(31);
		assertEquals(Arrays.asList(2, 3), requested);

		showList(37);
		listener.onLoadFinished(5);                     // a page under 16 is the last
		scrollTo(36);
		assertEquals(Arrays.asList(2, 3), requested);

		listener.reset();                               // a new search starts over at page 2
		scrollTo(36);
		assertEquals(Arrays.asList(2, 3, 2), requested);
	}

	@Test
	public void aFirstPageUnderSixteenNeverLoadsMore() {
		// Twelve rows is less than a full page of 16, so the list counts as complete from the
		// start.
		showList(12);
		scrollTo(11);
		assertEquals(Arrays.asList(), requested);
	}
}
