/*
 * Turns the root view of an inflated layout into its binding object. LAYOUT_IDS gives each known
 * layout resource id an index from 1 to 53. getDataBinder looks that index up and picks one of two
 * group methods by blocks of fifty; that method checks the root's tag string before constructing
 * the binding class paired with the layout. getLayoutId maps tag strings back to layout resource
 * ids, and convertBrIdToString maps binding variable ids to names, both from nested holder tables.
 * Unknown layouts give null or 0, and collectDependencies adds one further mapper from the base
 * adapters library.
 */
package premiumcard.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.AccountBinding;
import premiumcard.app.databinding.BranchDetailsBindingImpl;
import premiumcard.app.databinding.BranchLocationBinding;
import premiumcard.app.databinding.BusinessPartnerIconBinding;
import premiumcard.app.databinding.CataloguePageBindingImpl;
import premiumcard.app.databinding.CatalogueFilterBindingImpl;
import premiumcard.app.databinding.CategoryCheckboxBinding;
import premiumcard.app.databinding.CategoryLabelBindingImpl;
import premiumcard.app.databinding.ChangePasswordBindingImpl;
import premiumcard.app.databinding.ChipLayoutBindingImpl;
import premiumcard.app.databinding.ChipItemBinding;
import premiumcard.app.databinding.ChipListBindingImpl;
import premiumcard.app.databinding.ContactUsBindingImpl;
import premiumcard.app.databinding.EditProfileBindingImpl;
import premiumcard.app.databinding.FaqItemBinding;
import premiumcard.app.databinding.FaqsBindingImpl;
import premiumcard.app.databinding.FavoriteCategoriesBindingImpl;
import premiumcard.app.databinding.ForgotPasswordBinding;
import premiumcard.app.databinding.HomeBinding;
import premiumcard.app.databinding.IconPickerBinding;
import premiumcard.app.databinding.ImageBindingImpl;
import premiumcard.app.databinding.ImageOnlyBindingImpl;
import premiumcard.app.databinding.InstallmentItemBinding;
import premiumcard.app.databinding.LanguageBinding;
import premiumcard.app.databinding.LoginBinding;
import premiumcard.app.databinding.MagazinesBinding;
import premiumcard.app.databinding.MainBindingImpl;
import premiumcard.app.databinding.MenuBinding;
import premiumcard.app.databinding.OfferBindingImpl;
import premiumcard.app.databinding.OfferItemBindingImpl;
import premiumcard.app.databinding.OffersPageBindingImpl;
import premiumcard.app.databinding.OtpBindingImpl;
import premiumcard.app.databinding.ProfileBindingImpl;
import premiumcard.app.databinding.ProgressBindingImpl;
import premiumcard.app.databinding.RedeemBinding;
import premiumcard.app.databinding.ReviewBinding;
import premiumcard.app.databinding.ReviewsBinding;
import premiumcard.app.databinding.ScrollTextBinding;
import premiumcard.app.databinding.SearchBarBinding;
import premiumcard.app.databinding.ShimmerContainerBinding;
import premiumcard.app.databinding.ShimmerImageBinding;
import premiumcard.app.databinding.SignupBindingImpl;
import premiumcard.app.databinding.SimilarVendorBinding;
import premiumcard.app.databinding.SimilarVendorsShimmerBinding;
import premiumcard.app.databinding.SimpleLayoutBinding;
import premiumcard.app.databinding.SocialLinksBindingImpl;
import premiumcard.app.databinding.TransactionItemBindingImpl;
import premiumcard.app.databinding.VendorCategoryIconBinding;
import premiumcard.app.databinding.VendorCategoryIconBindingImpl;
import premiumcard.app.databinding.VendorCategoryItemBindingImpl;
import premiumcard.app.databinding.VendorDetailBinding;
import premiumcard.app.databinding.VendorImageBindingImpl;
import premiumcard.app.databinding.WelcomeBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to an index from 1 to 53, with no gaps, in alphabetical order of
   * layout name. 0 is never used as an index because SparseIntArray.get returns 0 for a missing
   * key, which getDataBinder reads as an unknown layout. Inserting a layout shifts every index
   * after it, and the case labels in the group methods must shift with them.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(53);

  static {
    // Each index here must match the case label whose tag check and binding class belong to the
    // same layout: activity_home is 1 here, and case 1 checks layout/activity_home_0.
    LAYOUT_IDS.put(R.layout.activity_home, 1);
    LAYOUT_IDS.put(R.layout.branch_layout, 2);
    LAYOUT_IDS.put(R.layout.business_partner_layout, 3);
    LAYOUT_IDS.put(R.layout.category_name_layout, 4);
    LAYOUT_IDS.put(R.layout.cell_item, 5);
    LAYOUT_IDS.put(R.layout.chip_about_layout, 6);
    LAYOUT_IDS.put(R.layout.chip_layout, 7);
    LAYOUT_IDS.put(R.layout.faq_layout, 8);
    LAYOUT_IDS.put(R.layout.fragment_about, 9);
    LAYOUT_IDS.put(R.layout.fragment_account, 10);
    LAYOUT_IDS.put(R.layout.fragment_balance, 11);
    LAYOUT_IDS.put(R.layout.fragment_catalogue, 12);
    LAYOUT_IDS.put(R.layout.fragment_change_password, 13);
    LAYOUT_IDS.put(R.layout.fragment_chips, 14);
    LAYOUT_IDS.put(R.layout.fragment_contact_us, 15);
    LAYOUT_IDS.put(R.layout.fragment_edit_profile, 16);
    LAYOUT_IDS.put(R.layout.fragment_faq, 17);
    LAYOUT_IDS.put(R.layout.fragment_filter, 18);
    LAYOUT_IDS.put(R.layout.fragment_forgot, 19);
    LAYOUT_IDS.put(R.layout.fragment_home, 20);
    LAYOUT_IDS.put(R.layout.fragment_language, 21);
    LAYOUT_IDS.put(R.layout.fragment_login, 22);
    LAYOUT_IDS.put(R.layout.fragment_magazine, 23);
    LAYOUT_IDS.put(R.layout.fragment_menu, 24);
    LAYOUT_IDS.put(R.layout.fragment_offers, 25);
    LAYOUT_IDS.put(R.layout.fragment_otp, 26);
    LAYOUT_IDS.put(R.layout.fragment_profile, 27);
    LAYOUT_IDS.put(R.layout.fragment_signup, 28);
    LAYOUT_IDS.put(R.layout.fragment_terms, 29);
    LAYOUT_IDS.put(R.layout.fragment_update_favorites, 30);
    LAYOUT_IDS.put(R.layout.fragment_vendor, 31);
    LAYOUT_IDS.put(R.layout.fragment_view_magazine, 32);
    LAYOUT_IDS.put(R.layout.fragment_welcome, 33);
    LAYOUT_IDS.put(R.layout.installment_layout, 34);
    LAYOUT_IDS.put(R.layout.layout_category_checkbox, 35);
    LAYOUT_IDS.put(R.layout.layout_category_icon, 36);
    LAYOUT_IDS.put(R.layout.layout_fav_cell, 37);
    LAYOUT_IDS.put(R.layout.layout_favorite_categories, 38);
    LAYOUT_IDS.put(R.layout.layout_mega_offer_item, 39);
    LAYOUT_IDS.put(R.layout.layout_offer_item, 40);
    LAYOUT_IDS.put(R.layout.layout_vendor_category_icon, 41);
    LAYOUT_IDS.put(R.layout.magazine_item, 42);
    LAYOUT_IDS.put(R.layout.magazine_view_item, 43);
    LAYOUT_IDS.put(R.layout.pc_branch_layout, 44);
    LAYOUT_IDS.put(R.layout.progressbar, 45);
    LAYOUT_IDS.put(R.layout.review_layout, 46);
    LAYOUT_IDS.put(R.layout.shimmer_account_layout, 47);
    LAYOUT_IDS.put(R.layout.shimmer_offer, 48);
    LAYOUT_IDS.put(R.layout.shimmer_vendor_layout, 49);
    // Index 50 is the last one handled by buildBindingGroupOne, since (50 - 1) / 50 = 0.
    LAYOUT_IDS.put(R.layout.similar_vendor_layout, 50);
    // Index 51 is the first in the second group: (51 - 1) / 50 = 1.
    LAYOUT_IDS.put(R.layout.social_layout, 51);
    LAYOUT_IDS.put(R.layout.transaction_layout, 52);
    // Highest index. A new index 54 would still land in group two, as (54 - 1) / 50 = 1, and so
    // would every index up to 100.
    LAYOUT_IDS.put(R.layout.vendor_layout, 53);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Mapper from the data binding base adapters library, returned so that it is consulted
    // alongside this one for layouts and variable ids this class does not list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any layout this mapper does not list, and throws for a listed layout whose
   * root has a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from LAYOUT_IDS, such as one from another module, gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout file and configuration it was inflated from; each group
      // case compares it with the one string it accepts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to a layout, so the call fails instead of binding
        // a view of unknown shape.
        throw new RuntimeException("view must have a tag");
      }
      // Splits indices into blocks of fifty: index 1 gives (1 - 1) / 50 = 0 and group one, 50
      // gives 49 / 50 = 0, 51 gives 50 / 50 = 1 and group two, and 53 gives 52 / 50 = 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return buildBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return buildBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in LAYOUT_IDS, and for any index whose group has no case above; 101,
    // for example, would give group 2.
    return null;
  }

  /**
   * Handles indices 1 to 50; each case runs a tag check and then constructs a new binding for the
   * given component and root.
   */
  private final ViewDataBinding buildBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case accepts only its layout name with the suffix _0, so a root from any other layout
    // or with any other tag form is rejected with an IllegalArgumentException that names the tag
    // received.
    switch(localizedLayoutId) {
      case 1:
          // The literal's equals is called, so a tag that is not a String simply fails the
          // comparison instead of throwing a ClassCastException.
          if (!"layout/activity_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
        // A new binding is constructed on every call; nothing is cached here.
        return new MainBindingImpl(component, view);
      case 2:
          if (!"layout/branch_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for branch_layout is invalid. Received: " + tag);
          }
        return new BranchDetailsBindingImpl(component, view);
      case 3:
          if (!"layout/business_partner_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for business_partner_layout is invalid. Received: " + tag);
          }
        return new BusinessPartnerIconBinding(component, view);
      case 4:
          if (!"layout/category_name_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for category_name_layout is invalid. Received: " + tag);
          }
        return new CategoryLabelBindingImpl(component, view);
      case 5:
          if (!"layout/cell_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_item is invalid. Received: " + tag);
          }
        // cell_item pairs with SimpleLayoutBinding. The binding class for each layout is set only
        // by this switch, so renaming a binding class means changing its case here.
        return new SimpleLayoutBinding(component, view);
      case 6:
          if (!"layout/chip_about_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for chip_about_layout is invalid. Received: " + tag);
          }
        return new ChipItemBinding(component, view);
      case 7:
          if (!"layout/chip_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for chip_layout is invalid. Received: " + tag);
          }
        return new ChipLayoutBindingImpl(component, view);
      case 8:
          if (!"layout/faq_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
          }
        return new FaqItemBinding(component, view);
      case 9:
          if (!"layout/fragment_about_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
          }
        return new ReviewsBinding(component, view);
      case 10:
          if (!"layout/fragment_account_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
          }
        return new AccountBinding(component, view);
      case 11:
          if (!"layout/fragment_balance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
          }
        return new RedeemBinding(component, view);
      case 12:
          if (!"layout/fragment_catalogue_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_catalogue is invalid. Received: " + tag);
          }
        return new CataloguePageBindingImpl(component, view);
      case 13:
          if (!"layout/fragment_change_password_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
        return new ChangePasswordBindingImpl(component, view);
      case 14:
          if (!"layout/fragment_chips_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_chips is invalid. Received: " + tag);
          }
        return new ChipListBindingImpl(component, view);
      case 15:
          if (!"layout/fragment_contact_us_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
          }
        return new ContactUsBindingImpl(component, view);
      case 16:
          if (!"layout/fragment_edit_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
          }
        return new EditProfileBindingImpl(component, view);
      case 17:
          if (!"layout/fragment_faq_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
          }
        return new FaqsBindingImpl(component, view);
      case 18:
          if (!"layout/fragment_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
          }
        return new CatalogueFilterBindingImpl(component, view);
      case 19:
          if (!"layout/fragment_forgot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_forgot is invalid. Received: " + tag);
          }
        return new ForgotPasswordBinding(component, view);
      case 20:
          // Example: a root inflated from fragment_home carries the tag layout/fragment_home_0.
          // LAYOUT_IDS gives 20, (20 - 1) / 50 = 0 routes it here, the tag matches, and a
          // HomeBinding is returned.
          if (!"layout/fragment_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
        return new HomeBinding(component, view);
      case 21:
          if (!"layout/fragment_language_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
          }
        return new LanguageBinding(component, view);
      case 22:
          if (!"layout/fragment_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
        return new LoginBinding(component, view);
      case 23:
          if (!"layout/fragment_magazine_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_magazine is invalid. Received: " + tag);
          }
        return new MagazinesBinding(component, view);
      case 24:
          if (!"layout/fragment_menu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
          }
        return new MenuBinding(component, view);
      case 25:
          if (!"layout/fragment_offers_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
          }
        return new OffersPageBindingImpl(component, view);
      case 26:
          if (!"layout/fragment_otp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
          }
        return new OtpBindingImpl(component, view);
      case 27:
          if (!"layout/fragment_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
        return new ProfileBindingImpl(component, view);
      case 28:
          if (!"layout/fragment_signup_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
          }
        return new SignupBindingImpl(component, view);
      case 29:
          if (!"layout/fragment_terms_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
          }
        return new ScrollTextBinding(component, view);
      case 30:
          if (!"layout/fragment_update_favorites_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_update_favorites is invalid. Received: " + tag);
          }
        return new FavoriteCategoriesBindingImpl(component, view);
      case 31:
          if (!"layout/fragment_vendor_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_vendor is invalid. Received: " + tag);
          }
        return new VendorDetailBinding(component, view);
      case 32:
          if (!"layout/fragment_view_magazine_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_view_magazine is invalid. Received: " + tag);
          }
        return new IconPickerBinding(component, view);
      case 33:
          if (!"layout/fragment_welcome_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
          }
        return new WelcomeBinding(component, view);
      case 34:
          if (!"layout/installment_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for installment_layout is invalid. Received: " + tag);
          }
        return new InstallmentItemBinding(component, view);
      case 35:
          if (!"layout/layout_category_checkbox_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_category_checkbox is invalid. Received: " + tag);
          }
        return new CategoryCheckboxBinding(component, view);
      case 36:
          if (!"layout/layout_category_icon_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_category_icon is invalid. Received: " + tag);
          }
        return new VendorCategoryIconBinding(component, view);
      case 37:
          // Mismatch example: if index 37 is reached with a root tagged layout/fragment_home_0,
          // this throws with that tag in the message instead of building a SearchBarBinding.
          if (!"layout/layout_fav_cell_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_fav_cell is invalid. Received: " + tag);
          }
        return new SearchBarBinding(component, view);
      case 38:
          if (!"layout/layout_favorite_categories_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_favorite_categories is invalid. Received: " + tag);
          }
        // layout_favorite_categories (38) yields VendorCategoryItemBindingImpl, while
        // fragment_update_favorites (30) yields FavoriteCategoriesBindingImpl. Layout and class
        // names need not match, so check the pairing here before renaming either.
        return new VendorCategoryItemBindingImpl(component, view);
      case 39:
          if (!"layout/layout_mega_offer_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_mega_offer_item is invalid. Received: " + tag);
          }
        return new OfferBindingImpl(component, view);
      case 40:
          if (!"layout/layout_offer_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_offer_item is invalid. Received: " + tag);
          }
        return new OfferItemBindingImpl(component, view);
      case 41:
          if (!"layout/layout_vendor_category_icon_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_vendor_category_icon is invalid. Received: " + tag);
          }
        return new VendorCategoryIconBindingImpl(component, view);
      case 42:
          if (!"layout/magazine_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for magazine_item is invalid. Received: " + tag);
          }
        return new ImageOnlyBindingImpl(component, view);
      case 43:
          if (!"layout/magazine_view_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for magazine_view_item is invalid. Received: " + tag);
          }
        return new ImageBindingImpl(component, view);
      case 44:
          if (!"layout/pc_branch_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pc_branch_layout is invalid. Received: " + tag);
          }
        return new BranchLocationBinding(component, view);
      case 45:
          if (!"layout/progressbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
          }
        return new ProgressBindingImpl(component, view);
      case 46:
          if (!"layout/review_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for review_layout is invalid. Received: " + tag);
          }
        return new ReviewBinding(component, view);
      case 47:
          if (!"layout/shimmer_account_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for shimmer_account_layout is invalid. Received: " + tag);
          }
        return new ShimmerContainerBinding(component, view);
      case 48:
          if (!"layout/shimmer_offer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for shimmer_offer is invalid. Received: " + tag);
          }
        return new ShimmerImageBinding(component, view);
      case 49:
          if (!"layout/shimmer_vendor_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for shimmer_vendor_layout is invalid. Received: " + tag);
          }
        // shimmer_vendor_layout sorts before similar_vendor_layout, which is why it holds the
        // lower index, 49.
        return new SimilarVendorsShimmerBinding(component, view);
      case 50:
          if (!"layout/similar_vendor_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for similar_vendor_layout is invalid. Received: " + tag);
          }
        // Last case of group one; index 51 and above go to buildBindingGroupTwo.
        return new SimilarVendorBinding(component, view);
    }
    // Reached only for an id outside 1 to 50, which the group split in getDataBinder never sends here.
    return null;
  }

  /**
   * Handles indices 51 to 53 with the same tag check and construction as group one.
   */
  private final ViewDataBinding buildBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51:
          if (!"layout/social_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for social_layout is invalid. Received: " + tag);
          }
        return new SocialLinksBindingImpl(component, view);
      case 52:
          if (!"layout/transaction_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for transaction_layout is invalid. Received: " + tag);
          }
        return new TransactionItemBindingImpl(component, view);
      case 53:
          if (!"layout/vendor_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for vendor_layout is invalid. Received: " + tag);
          }
        return new VendorImageBindingImpl(component, view);
    }
    // Reached only for an index above 53 in group two, that is, a LAYOUT_IDS entry with no
    // matching case; getDataBinder then returns this null.
    return null;
  }

  /**
   * Overload that takes several root views for one layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots are not read.
      final Object tag = (views[0]).getTag();
      if(tag == null) {
        // The same failure as in the single-view method when the root of a known layout has no
        // tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known, this method returns null unless the tag check above
    // throws; none of the 53 layouts is built from several roots here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the table is built on the
    // first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when an entry exists. For example, "layout/fragment_home_0" returns
    // R.layout.fragment_home, while "layout/fragment_home_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, such as 10 or any id above 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: the JVM runs its static block only on first use, so the table is built when
   * convertBrIdToString is first called and not before.
   */
  private static class InnerBrLookup {
    // One name per id: category shares 15 with vendorCategory, contractViewModel and
    // signUpViewModel share 16 with viewModel.
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 carries the name _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutResponse");
      sKeys.put(2, "balance");
      sKeys.put(3, "branch");
      sKeys.put(4, "chip");
      sKeys.put(5, "faq");
      sKeys.put(6, "installment");
      sKeys.put(7, "offer");
      sKeys.put(8, "expanded");
      sKeys.put(9, "businessPartner");
      // There is no entry for 10, so convertBrIdToString(10) returns null.
      sKeys.put(11, "review");
      sKeys.put(12, "transaction");
      sKeys.put(13, "user");
      sKeys.put(14, "vendor");
      sKeys.put(15, "vendorCategory");
      // Highest id. The capacity of 16 is only a starting size, and the SparseArray grows if more
      // ids are added.
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Holder for the reverse table that getLayoutId uses, initialized on first access like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 53 entries, one per layout in LAYOUT_IDS, and each key is the exact tag string that
     * the matching case in the group methods accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Keys must stay in step with the tag strings checked in buildBindingGroupOne and
      // buildBindingGroupTwo. A layout listed in one place but not the other would be found by
      // getLayoutId but rejected by getDataBinder, or the other way round.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/branch_layout_0", R.layout.branch_layout);
      sKeys.put("layout/business_partner_layout_0", R.layout.business_partner_layout);
      sKeys.put("layout/category_name_layout_0", R.layout.category_name_layout);
      sKeys.put("layout/cell_item_0", R.layout.cell_item);
      sKeys.put("layout/chip_about_layout_0", R.layout.chip_about_layout);
      sKeys.put("layout/chip_layout_0", R.layout.chip_layout);
      sKeys.put("layout/faq_layout_0", R.layout.faq_layout);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
      sKeys.put("layout/fragment_catalogue_0", R.layout.fragment_catalogue);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chips_0", R.layout.fragment_chips);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_forgot_0", R.layout.fragment_forgot);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_magazine_0", R.layout.fragment_magazine);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_update_favorites_0", R.layout.fragment_update_favorites);
      sKeys.put("layout/fragment_vendor_0", R.layout.fragment_vendor);
      sKeys.put("layout/fragment_view_magazine_0", R.layout.fragment_view_magazine);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/installment_layout_0", R.layout.installment_layout);
      sKeys.put("layout/layout_category_checkbox_0", R.layout.layout_category_checkbox);
      sKeys.put("layout/layout_category_icon_0", R.layout.layout_category_icon);
      sKeys.put("layout/layout_fav_cell_0", R.layout.layout_fav_cell);
      sKeys.put("layout/layout_favorite_categories_0", R.layout.layout_favorite_categories);
      sKeys.put("layout/layout_mega_offer_item_0", R.layout.layout_mega_offer_item);
      sKeys.put("layout/layout_offer_item_0", R.layout.layout_offer_item);
      sKeys.put("layout/layout_vendor_category_icon_0", R.layout.layout_vendor_category_icon);
      sKeys.put("layout/magazine_item_0", R.layout.magazine_item);
      sKeys.put("layout/magazine_view_item_0", R.layout.magazine_view_item);
      sKeys.put("layout/pc_branch_layout_0", R.layout.pc_branch_layout);
      sKeys.put("layout/progressbar_0", R.layout.progressbar);
      sKeys.put("layout/review_layout_0", R.layout.review_layout);
      sKeys.put("layout/shimmer_account_layout_0", R.layout.shimmer_account_layout);
      sKeys.put("layout/shimmer_offer_0", R.layout.shimmer_offer);
      sKeys.put("layout/shimmer_vendor_layout_0", R.layout.shimmer_vendor_layout);
      sKeys.put("layout/similar_vendor_layout_0", R.layout.similar_vendor_layout);
      sKeys.put("layout/social_layout_0", R.layout.social_layout);
      sKeys.put("layout/transaction_layout_0", R.layout.transaction_layout);
      // The last entry, vendor_layout, matches index 53 in LAYOUT_IDS and case 53 in
      // buildBindingGroupTwo.
      sKeys.put("layout/vendor_layout_0", R.layout.vendor_layout);
    }
  }
}
