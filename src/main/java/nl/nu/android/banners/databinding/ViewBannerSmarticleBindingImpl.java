/*
 * Binds a native banner's data object to a sponsored-article layout: title and sponsor text go
 * into two text views, an image URL into the main image, and a sponsor icon URL into a small image
 * that is hidden when that URL is empty. setData stores the object and sets bit 0x1 of
 * mDirtyFlags, while invalidateAll sets bit 0x2. Both then request a rebind. executeBindings takes
 * and clears those bits under the instance lock and, if either is set, reads all four values once
 * and pushes them into the views.
 */
package nl.nu.android.banners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.banners.BR;
import nl.nu.android.banners.R;

public class ViewBannerSmarticleBindingImpl extends ViewBannerSmarticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 5 and 6 receive the two LinearLayout
        // containers handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.link_block_small_text_container, 5);
        sViewsWithIds.put(R.id.sponsor_container, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4 of bindings. Its visibility follows whether the sponsor icon URL is empty.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;

    /**
     * mapBindings walks root and fills a 7-slot array, indices 0 to 6, which the private
     * constructor unpacks by index.
     */
    public ViewBannerSmarticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewBannerSmarticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which fits onFieldChange
        // handling none. Slot 0 is the root container and slot 1 the main image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.bannerSmarticleContainer.setTag(null);
        this.bannerSmarticleImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Field initialisation runs first, so invalidateAll replaces the all-ones start value with
        // 0x2 and schedules the first bind. The views are therefore filled even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable is accepted; any other id returns false so the caller knows it
        // was not applied. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((nl.nu.android.banners.appnexus.NativeBannerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable nl.nu.android.banners.appnexus.NativeBannerData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setData during a pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.banners.appnexus.NativeBannerData data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataSponsorIconUrl = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataSponsoredBy = null;
        boolean dataSponsorIconUrlEmpty = false;
        int dataSponsorIconUrlEmptyViewVISIBLEViewGONE = 0;

        // 0x3 combines the data bit and the invalidate bit; either one refreshes every view, since
        // all of them read data.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null, so both texts are cleared and the
                // icon is hidden. Example: sponsorIconUrl null or "" gives View.GONE, and any
                // non-empty string gives View.VISIBLE.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.sponsorIconUrl
                    dataSponsorIconUrl = data.getSponsorIconUrl();
                    // read data.sponsoredBy
                    dataSponsoredBy = data.getSponsoredBy();
                }


                // read TextUtils.isEmpty(data.sponsorIconUrl)
                dataSponsorIconUrlEmpty = android.text.TextUtils.isEmpty(dataSponsorIconUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSponsorIconUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.sponsorIconUrl) ? View.GONE : View.VISIBLE
                dataSponsorIconUrlEmptyViewVISIBLEViewGONE = ((dataSponsorIconUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.bannerSmarticleImage, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSponsoredBy);
            // Visibility is set before the icon load, and an empty or null URL is still passed to
            // the loader.
            this.mboundView4.setVisibility(dataSponsorIconUrlEmptyViewVISIBLEViewGONE);
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.mboundView4, dataSponsorIconUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.sponsorIconUrl) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.sponsorIconUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
