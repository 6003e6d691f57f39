/*
 * Checks how model classes build request URLs through SimpleResource. The resource path comes from
 * the class name in plural snake case, for example PcBranch gives pc_branches. Query parts are
 * added in the order they are called, and each one ends with '&'. Before each test,
 * StartupGuard.started is set to true.
 */
package premiumcard.app.api.simpleapi;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import premiumcard.app.StartupGuard;
import premiumcard.app.modules.City;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.PcBranch;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;

@RunWith(RobolectricTestRunner.class)
public class SimpleResourceTest {

	/**
	 * Every expected URL starts with this prefix, and the query always opens with '?', even when
	 * nothing follows it.
	 */
	private static final String BASE = "http://localhost:8080/api/v2/";

	@Before
	public void pointAtStandIn() {
		StartupGuard.started.set(true);
	}

	@Test
	public void namesTheResourceByItsPluralSnakeCaseClassName() {
		assertEquals(BASE + "vendor_categories?", new VendorCategory().builder(null).getUrl());
		assertEquals(BASE + "cities?", new City().builder(null).getUrl());
		assertEquals(BASE + "pc_branches?", new PcBranch().builder(null).getUrl());
		assertEquals(BASE + "homepage_slides?", new HomepageSlide().builder(null).getUrl());
		Vendor vendor = new Vendor();
		vendor.id = "5";
		// With two extra segments, the first goes before the resource name and the second goes
		// after the id, which gives users/vendors/5/similar.
		assertEquals(BASE + "users/vendors/5/similar?", vendor.builder(null, "users", "similar").getUrl());
	}

	@Test
	public void appendsFiltersSortIncludeAndPagingInCallOrder() {
		// Paging is called first, so it leads the query. The values given to where and sort are
		// joined with commas, such as 3,7.
		SimpleResource vendors = new Vendor().builder(null).page(2).limit(16)
				.where("categories", "3", "7").sort("-featured", "name").include("branches", "chip");
		assertEquals(BASE + "vendors?page[number]=2&page[size]=16&filter[categories]=3,7&sort=-featured,name&include=branches,chip&",
				vendors.getUrl());
		// empty parts add nothing, and a second builder call keeps the query built so far
		vendors.where("name").where("", "x").sort().include().builder(null);
		assertEquals(BASE + "vendors?page[number]=2&page[size]=16&filter[categories]=3,7&sort=-featured,name&include=branches,chip&",
				vendors.getUrl());
	}
}
