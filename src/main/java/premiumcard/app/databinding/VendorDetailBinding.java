/*
 * Fills the vendor detail screen from a Vendor. The name goes into titleText, and the cover and
 * chip images are loaded with BaseViewModel.loadImage. chipImage is shown only when the vendor has
 * a chip; two views are hidden when it has no branches and one when it has no offers. An included
 * shimmer layout is a child binding that is invalidated, checked for pending work and executed
 * together with this one. The dirty bits are 0x1 for a shimmer change, 0x4 for the vendor and 0x8
 * for a full rebind.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

import premiumcard.app.BR;
import premiumcard.app.modules.Branch;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.Vendor;

public class VendorDetailBinding extends VendorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private long mDirtyFlags;

    static {
        // The table is sized for all 20 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The shimmer layout is included inside view 1, and its binding lands in slot 8, which
        // becomes shimmerVendor.
        sIncludes.setIncludes(
                        1,
                        new String[]{"shimmer_vendor_layout"},
                        new int[]{8},
                        new int[]{premiumCard.app.R.layout.shimmer_vendor_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 19 are looked up by id and passed to the base class; for example, slot 13
        // becomes the branches Spinner and slots 14, 18 and 19 the three RecyclerViews.
        sViewsWithIds.put(premiumCard.app.R.id.layout_data, 9);
        sViewsWithIds.put(premiumCard.app.R.id.layout_vendor_image, 10);
        sViewsWithIds.put(premiumCard.app.R.id.like_button, 11);
        sViewsWithIds.put(premiumCard.app.R.id.image_share, 12);
        sViewsWithIds.put(premiumCard.app.R.id.spinner_branches, 13);
        sViewsWithIds.put(premiumCard.app.R.id.lv_branches, 14);
        sViewsWithIds.put(premiumCard.app.R.id.image_browser, 15);
        sViewsWithIds.put(premiumCard.app.R.id.image_facebook, 16);
        sViewsWithIds.put(premiumCard.app.R.id.image_instagram, 17);
        sViewsWithIds.put(premiumCard.app.R.id.lv_offers, 18);
        sViewsWithIds.put(premiumCard.app.R.id.lv_similar_vendors, 19);
    }

    public VendorDetailBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private VendorDetailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The local field count of 1 matches the single case, local field 0, that onFieldChange
        // handles.
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[3],
                (ImageView) bindings[15],
                (ImageView) bindings[4],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[12],
                (LinearLayout) bindings[9],
                (ShimmerBaseBinding) bindings[8],
                (RelativeLayout) bindings[10],
                (LikeButton) bindings[11],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[19],
                (NestedScrollView) bindings[0],
                (Spinner) bindings[13],
                (TextView) bindings[2]);
        // -1 is replaced at once by invalidateAll, which sets only 0x8.
        mDirtyFlags = -1;
        coverImage.setTag(null);
        chipImage.setTag(null);
        // Marks shimmerVendor as contained in this binding, so its rebind requests are routed
        // through this binding's.
        setContainedBinding(shimmerVendor);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView5 = (RelativeLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        scrollView.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit 0x8; the shimmer child is invalidated as well so both
            // rebind in the same pass.
            mDirtyFlags = 8;
        }
        shimmerVendor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because executeBindings always runs
        // the child too.
        if (shimmerVendor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShimmer((ShimmerBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is outside the 0xc mask, so a shimmer change alone rewrites none of this binding's
     * views; only the executeBindingsOn call at the end does work.
     */
    private boolean onChangeShimmer(ShimmerBaseBinding Shimmer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vendor == variableId) {
            setVendor((Vendor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVendor(Vendor value) {
        this.mVendor = value;
        synchronized (this) {
            // 0x4 joins the full-rebind bit 0x8 in the 0xc mask that gates every vendor read and
            // every view write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vendor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setVendor made during the pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VendorName = null;
        java.lang.String VendorCover = null;
        java.lang.String ChipImage = null;
        Chip VendorChip = null;
        Offer[] VendorOffers = null;
        Branch[] VendorBranches = null;
        int VendorChipNotNull = 0;
        int VendorBranchesLength = 0;
        int VendorBranchesSizeGreaterThan0 = 0;
        int ChipImageVisibility = 0;
        int VendorOffersLength = 0;
        int VendorOffersSizeGreaterThan0 = 0;
        int VendorBranchesSizeGreaterThan0VISIBLEGONE = 0;
        int VendorOffersSizeGreaterThan0VISIBLEGONE = 0;
        Vendor vendor = this.mVendor;

        if ((dirtyFlags & 0xcL) != 0) {

            if (vendor != null) {
                // read vendor.branches
                VendorBranches = vendor.getBranches();
                // read vendor.chip
                VendorChip = vendor.getChip();
                // read vendor.name
                VendorName = vendor.getName();
                // read vendor.cover
                VendorCover = vendor.getCover();
                // read vendor.offers
                VendorOffers = vendor.getOffers();
            }


            // A null branches or offers array leaves its length at 0, so it is treated like an
            // empty array and its views are hidden.
            if (VendorBranches != null) {
                // read vendor.branches.length
                VendorBranchesLength = VendorBranches.length;
            }
            if (VendorChip != null) {
                // read vendor.chip.image
                ChipImage = VendorChip.getImage();
            }

            // vendor.chip != null
            VendorChipNotNull = VendorChip != null ? 1 : 0;
            // Bits 0x100 and 0x200, and 0x10 to 0x80 below, record which side of each condition
            // was taken; they are set only in the local copy and no later test reads them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (VendorChipNotNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read vendor.chip != null ? View.VISIBLE : View.GONE
            ChipImageVisibility = ((VendorChipNotNull != 0) ? (0) : (8));
            if (VendorOffers != null) {
                // read vendor.offers.length
                VendorOffersLength = VendorOffers.length;

            }

            // Example: 3 branches and no offers give 1 and 0, so mboundView5 and mboundView6
            // become VISIBLE and mboundView7 GONE.
            VendorBranchesSizeGreaterThan0 = (VendorBranchesLength) > (0) ? 1 : 0;
            VendorOffersSizeGreaterThan0 = (VendorOffersLength) > (0) ? 1 : 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (VendorBranchesSizeGreaterThan0 != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (VendorOffersSizeGreaterThan0 != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read vendor.branches.length > 0 ? View.VISIBLE : View.GONE
            VendorBranchesSizeGreaterThan0VISIBLEGONE = ((VendorBranchesSizeGreaterThan0 != 0) ? (0) : (8));
            // read vendor.offers.length > 0 ? View.VISIBLE : View.GONE
            VendorOffersSizeGreaterThan0VISIBLEGONE = ((VendorOffersSizeGreaterThan0 != 0) ? (0) : (8));
        }

        // With a null vendor every value keeps its default: titleText gets null text, both images
        // get null, and chipImage and mboundView5 to mboundView7 are all set to 8.
        if ((dirtyFlags & 0xcL) != 0) {

            premiumcard.app.views.parents.BaseViewModel.loadImage(this.coverImage, VendorCover);
            this.chipImage.setVisibility(ChipImageVisibility);
            premiumcard.app.views.parents.BaseViewModel.loadImage(this.chipImage, ChipImage);
            this.mboundView5.setVisibility(VendorBranchesSizeGreaterThan0VISIBLEGONE);
            this.mboundView6.setVisibility(VendorBranchesSizeGreaterThan0VISIBLEGONE);
            this.mboundView7.setVisibility(VendorOffersSizeGreaterThan0VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, VendorName);
        }
        // Runs on every pass whatever the flags, so the shimmer child's own pending changes are
        // applied here too.
        ViewDataBinding.executeBindingsOn(shimmerVendor);
    }
}
