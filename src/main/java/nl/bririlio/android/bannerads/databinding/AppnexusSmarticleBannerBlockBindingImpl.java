/*
 * Binds a NativeAdResponse to the ad block's views. setBanner stores the ad, sets a dirty bit and
 * requests a rebind. executeBindings later puts the title into the title view and loads the icon
 * and image URLs into the logo and thumbnail through the component's ImageLoadingBindingAdapter.
 * One long of dirty flags, guarded by synchronizing on this, is shared by the setters and
 * executeBindings. Bit 0x1 means the banner changed and 0x2 means a full invalidation.
 */
package nl.bririlio.android.bannerads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appnexus.opensdk.NativeAdResponse;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.bannerads.BR;
import nl.bririlio.android.bannerads.R;

public class AppnexusSmarticleBannerBlockBindingImpl extends AppnexusSmarticleBannerBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the sponsor container is found by ID, at bindings index 4, and it is never bound to
        // data here.
        sViewsWithIds.put(R.id.sponsor_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppnexusSmarticleBannerBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: index 0 is the root, and 1 to 4 are the thumbnail,
        // title, logo and sponsor container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppnexusSmarticleBannerBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (nl.bririlio.android.core.ui.RoundedCornersImageView) bindings[1]
            , (nl.bririlio.android.core.ui.TextChangeAwareTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Fails at construction if the component lacks ImageLoadingBindingAdapter, which
        // executeBindings needs for both images.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.articleSponsoredLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowArticleItemThumbnail.setTag(null);
        this.rowArticleItemTitle.setTag(null);
        setRootTag(root);
        // Guarantees a first pass even if no banner is ever set; that pass binds null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value with just 0x2, which still falls
                // inside the 0x3 mask.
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
        boolean variableSet = true;
        if (BR.banner == variableId) {
            setBanner((NativeAdResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable NativeAdResponse Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // OR keeps any full invalidation that has not yet been executed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setBanner arriving mid-bind raises
            // a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String bannerRowArticleItemTitleAndIconUrlAndImageUrl = null;
        java.lang.String bannerIconUrl = null;
        java.lang.String bannerImageUrl = null;
        NativeAdResponse banner = mBanner;

        // Either flag does the same work: 0x2 after construction or 0x1 after setBanner both give
        // a nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (banner != null) {
                    // read mBanner.title
                    bannerRowArticleItemTitleAndIconUrlAndImageUrl = banner.getTitle();
                    // read mBanner.iconUrl
                    bannerIconUrl = banner.getIconUrl();
                    // read mBanner.imageUrl
                    bannerImageUrl = banner.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL goes to the sponsored logo and the image URL to the thumbnail; the
            // remaining arguments are null plus a trailing true.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.articleSponsoredLogo, null, null, null, null,null, bannerIconUrl, null, null, null, null, true);
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowArticleItemThumbnail, null, null, null, null,null, bannerImageUrl, null, null, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArticleItemTitle, bannerRowArticleItemTitleAndIconUrlAndImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
