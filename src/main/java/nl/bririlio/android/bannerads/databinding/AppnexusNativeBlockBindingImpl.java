/*
 * Binds the default-folder variant of the native ad block. It fills the views from a
 * NativeAdResponse (image, icon, title, description), the button label and the sponsor text. Each
 * setter stores a value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose inputs
 * changed. Images go through the binding component's ImageLoadingBindingAdapter, so that component
 * must be present.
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

public class AppnexusNativeBlockBindingImpl extends AppnexusNativeBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. The numbers are their slots in the
        // bindings array, after the tagged views 0 to 6, which is why the array below has 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_label, 7);
        sViewsWithIds.put(R.id.banner_image, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final nl.bririlio.android.core.ui.AspectRatioImageView mboundView1;

    public AppnexusNativeBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppnexusNativeBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 4 is the button, 6 the logo, 3 the description, 8 the id-only
        // image view, 7 the label, 5 the sponsor and 2 the title. In this variant the ad image
        // itself is the tagged AspectRatioImageView in slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // This fails at construction instead of at the first executeBindings, which calls the
        // adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        // Clears the tags that mapBindings used to find these views, and the root gets its own
        // binding tag from setRootTag next.
        this.bannerButton.setTag(null);
        this.bannerCompanyLogo.setTag(null);
        this.bannerDescription.setTag(null);
        this.bannerSponsored.setTag(null);
        this.bannerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind request, so a new binding binds once even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "everything" bit, and every mask tested in executeBindings (0x11,
                // 0x12, 0x18) contains it. Assigning rather than OR-ing also drops the all-ones
                // start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings, since
            // invalidateAll leaves 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare. A value of the wrong type for
     * a known id fails with ClassCastException at the cast.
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
            // Marks only the banner bit, so executeBindings then touches the logo, description,
            // title and image but leaves the button and sponsor text alone.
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
        // This setter only stores the value. No dirty bit, property notification or rebind
        // follows, and executeBindings never reads it.
        this.mIsSmarticle = IsSmarticle;
    }
    public void setSponsoredBy(@Nullable String SponsoredBy) {
        this.mSponsoredBy = SponsoredBy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sponsoredBy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during binding sets a
        // fresh bit and triggers another pass instead of being lost.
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



                    // With a null banner all four strings stay null. The icon then counts as
                    // empty, the logo becomes INVISIBLE and the text views get null text.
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

            // Example: after setAdMoreButtonText alone the flags are 0x2. 0x2 & 0x12 is nonzero,
            // so the button text is set, while 0x2 & 0x11 and 0x2 & 0x18 are zero, so the banner
            // views and the sponsor text are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerButton, adMoreButtonText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.bannerCompanyLogo.setVisibility(textUtilsIsEmptyBannerGetIconUrlViewINVISIBLEViewVISIBLE);
            // The icon is loaded even when the logo is hidden, and a null or empty URL is passed
            // to the adapter as it is.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.bannerCompanyLogo, null, null, null, null, null, bannerGetIconUrl, null, null, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerDescription, bannerGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, bannerGetTitle);
            // The ad image goes into the tagged AspectRatioImageView. Unlike the icon call, this
            // one passes true as its tenth argument.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.mboundView1, null, null, null, null, null, bannerGetImageUrl, null, null, true, null, true);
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
