/*
 * Binds the variant of the native ad block that comes from the layout-sw720dp folder, which the
 * mapper picks by the root tag. It uses the same setter and dirty-bit scheme as the default
 * variant. Here, though, the ad image is the tagged view in slot 1 and is handed to bannerImage
 * itself, so the array has eight slots and the label is the only id-only view. Values flow from
 * the setters through mDirtyFlags into executeBindings. That method reads the NativeAdResponse and
 * sets the text views, the logo's visibility and both images through the component's
 * ImageLoadingBindingAdapter.
 */
package nl.bririlio.android.bannerads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.bannerads.BR;
import nl.bririlio.android.bannerads.R;

public class AppnexusNativeBlockBindingSw720dpImpl extends AppnexusNativeBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label has an id without a binding expression. It takes slot 7, after tagged
        // slots 0 to 6, which gives the array length of 8.
        sViewsWithIds.put(R.id.banner_label, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppnexusNativeBlockBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppnexusNativeBlockBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bannerImage comes from tagged slot 1 here, so it is a bound view, and its tag is cleared
        // below along with the others.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // executeBindings uses the image adapter through mBindingComponent, so a binding built
        // without a component that supplies it fails here at construction.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.bannerButton.setTag(null);
        this.bannerCompanyLogo.setTag(null);
        this.bannerDescription.setTag(null);
        this.bannerImage.setTag(null);
        this.bannerSponsored.setTag(null);
        this.bannerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x10 and asks for a rebind, so the
        // first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x11, 0x12, 0x18) contains 0x10, so this single
                // bit reruns all three blocks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed, and the flags are read under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id leaves everything untouched and returns false, and the cast throws if a known
     * id gets a value of another type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.banner == variableId) {
            setBanner((com.appnexus.opensdk.NativeAdResponse) variable);
        }
        else if (BR.adMoreButtonText == variableId) {
            setAdMoreButtonText((String) variable);
        }
        else if (BR.isSmarticle == variableId) {
            setIsSmarticle((java.lang.Boolean) variable);
        }
        else if (BR.sponsoredBy == variableId) {
            setSponsoredBy((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable com.appnexus.opensdk.NativeAdResponse Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Sets bit 0x1, which the 0x11 mask in executeBindings picks up to refresh every view
            // derived from the banner.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }
    public void setAdMoreButtonText(@Nullable String AdMoreButtonText) {
        this.mAdMoreButtonText = AdMoreButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adMoreButtonText);
        super.requestRebind();
    }
    public void setIsSmarticle(@Nullable java.lang.Boolean IsSmarticle) {
        // The value is kept only for getIsSmarticle. Nothing here marks it dirty or reads it
        // during binding.
        this.mIsSmarticle = IsSmarticle;
    }
    public void setSponsoredBy(@Nullable String SponsoredBy) {
        this.mSponsoredBy = SponsoredBy;
        synchronized(this) {
            // Bit 0x8 is caught only by the 0x18 mask, so setting the sponsor text rebinds that
            // single view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sponsoredBy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to a watched object ever schedules a rebind, which
        // matches the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, while the fields are read
        // afterwards without it. A value set during a pass shows up in the next pass through its
        // own new bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.appnexus.opensdk.NativeAdResponse banner = mBanner;
        String adMoreButtonText = mAdMoreButtonText;
        String sponsoredBy = mSponsoredBy;

        java.lang.String bannerGetImageUrl = null;
        java.lang.String bannerGetIconUrl = null;
        java.lang.String bannerGetTitle = null;
        java.lang.String bannerGetDescription = null;
        int textUtilsIsEmptyBannerGetIconUrlViewINVISIBLEViewVISIBLE = 0;
        boolean textUtilsIsEmptyBannerGetIconUrl = false;

        if ((dirtyFlags & 0x11L) != 0) {



                    // All four values are read behind one null check, and for a null banner they
                    // stay null.
                    if (banner != null) {
                        // read banner.getImageUrl()
                        bannerGetImageUrl = banner.getImageUrl();
                        // read banner.getIconUrl()
                        bannerGetIconUrl = banner.getIconUrl();
                        // read banner.getTitle()
                        bannerGetTitle = banner.getTitle();
                        // read banner.getDescription()
                        bannerGetDescription = banner.getDescription();
                    }


                    // read android.text.TextUtils.isEmpty(banner.getIconUrl())
                    textUtilsIsEmptyBannerGetIconUrl = android.text.TextUtils.isEmpty(bannerGetIconUrl);
                // Example: an icon URL of "" or null makes isEmpty true, so 0x40 is recorded and
                // visibility becomes INVISIBLE. A non-empty URL records 0x20 and gives VISIBLE.
                if((dirtyFlags & 0x11L) != 0) {
                    if(textUtilsIsEmptyBannerGetIconUrl) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(banner.getIconUrl()) ? View.INVISIBLE : View.VISIBLE
                    textUtilsIsEmptyBannerGetIconUrlViewINVISIBLEViewVISIBLE = ((textUtilsIsEmptyBannerGetIconUrl) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerButton, adMoreButtonText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.bannerCompanyLogo.setVisibility(textUtilsIsEmptyBannerGetIconUrlViewINVISIBLEViewVISIBLE);
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.bannerCompanyLogo, null, null, null, null, null, bannerGetIconUrl, null, null, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerDescription, bannerGetDescription);
            // The cast requires the wide layout to declare banner_image as an
            // AspectRatioImageView, and any other widget there throws ClassCastException. All
            // optional arguments except the last are null, the same as in the icon call.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage((nl.bririlio.android.core.ui.AspectRatioImageView)this.bannerImage, null, null, null, null, null, bannerGetImageUrl, null, null, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, bannerGetTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerSponsored, sponsoredBy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): adMoreButtonText
        flag 2 (0x4L): isSmarticle
        flag 3 (0x8L): sponsoredBy
        flag 4 (0x10L): null
        flag 5 (0x20L): android.text.TextUtils.isEmpty(banner.getIconUrl()) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): android.text.TextUtils.isEmpty(banner.getIconUrl()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
