/*
 * Binding for the sw720dp variant of the native banner layout, with the same dirty-flag flow as
 * the default variant: setData marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings
 * rebinds all views when either bit is set. Only the order of views in the mapped array differs,
 * so the view references are read from other slots.
 */
package nl.nu.android.banners.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import nl.nu.android.banners.BR;
import nl.nu.android.banners.R;
import nl.nu.android.banners.appnexus.NativeBannerData;
import nl.nu.android.ui.adapter.ImageLoadingBindingAdapters;

public class ViewBannerNativeBindingSw720dpImpl extends ViewBannerNativeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label is found by id rather than by a binding tag and lands in slot 7.
        ViewBannerNativeBindingSw720dpImpl.sViewsWithIds.put(R.id.banner_native_label, 7);
    }

    public ViewBannerNativeBindingSw720dpImpl(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // Array of 8 slots, with slot 0 holding the ConstraintLayout root.
        this(component, view, mapBindings(component, view, 8, ViewBannerNativeBindingSw720dpImpl.sIncludes, ViewBannerNativeBindingSw720dpImpl.sViewsWithIds));
    }

    private ViewBannerNativeBindingSw720dpImpl(final DataBindingComponent component, final View view, final Object[] array) {
        // Slots here: image 1, title 2, description 3, button 4, sponsored 5, sponsor logo 6,
        // label 7; this order differs from the default variant, so copying indexes between the two
        // classes would swap views.
        super(component, view, 0, (AppCompatButton) array[4], (TextView) array[3], (SimpleDraweeView) array[1], (TextView) array[7], (SimpleDraweeView) array[6], (TextView) array[5], (TextView) array[2]);
        // -1 sets every bit so nothing is skipped before invalidateAll narrows it to 2.
        this.mDirtyFlags = -1L;
        super.bannerNativeButton.setTag(null);
        super.bannerNativeDescription.setTag(null);
        super.bannerNativeImage.setTag(null);
        super.bannerNativeSponsorLogo.setTag(null);
        super.bannerNativeSponsored.setTag(null);
        super.bannerNativeTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit, inside the 0x3 mask that executeBindings checks.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        // Only BR.data is accepted; any other id returns false and leaves the state untouched.
        if (BR.data != variableId) {
            b = false;
        } else {
            this.setData((NativeBannerData) variable);
        }
        return b;
    }

    public void setData(@Nullable final NativeBannerData mData) {
        super.mData = mData;
        synchronized (this) {
            // The OR keeps any invalidate bit already pending.
            this.mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset happen under one lock, so a change made while the views update is
            // not lost.
            this.mDirtyFlags = 0L;
        }
        final NativeBannerData data = super.mData;
        int visibility = 0;
        String title;
        String imageUrl;
        String description;
        String callToAction;
        String sponsorIconUrl = null;
        String sponsoredBy;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (data != null) {
                title = data.getTitle();
                imageUrl = data.getImageUrl();
                description = data.getDescription();
                callToAction = data.getCallToAction();
                sponsorIconUrl = data.getSponsorIconUrl();
                sponsoredBy = data.getSponsoredBy();
            } else {
                title = null;
                imageUrl = null;
                description = null;
                callToAction = null;
                sponsoredBy = null;
            }
            // Example: a null or empty sponsor icon URL gives the logo visibility 8 (View.GONE),
            // any other value leaves 0 (View.VISIBLE).
            final boolean empty = TextUtils.isEmpty(sponsorIconUrl);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (empty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (empty) {
                visibility = 8;
            }
        } else {
            title = null;
            imageUrl = null;
            description = null;
            callToAction = null;
            sponsoredBy = null;
        }
        // Views are written only when the data changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(super.bannerNativeButton, callToAction);
            TextViewBindingAdapter.setText(super.bannerNativeDescription, description);
            ImageLoadingBindingAdapters.loadMediaToolImage(super.bannerNativeImage, imageUrl);
            super.bannerNativeSponsorLogo.setVisibility(visibility);
            ImageLoadingBindingAdapters.loadMediaToolImage(super.bannerNativeSponsorLogo, sponsorIconUrl);
            TextViewBindingAdapter.setText(super.bannerNativeSponsored, sponsoredBy);
            TextViewBindingAdapter.setText(super.bannerNativeTitle, title);
        }
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always returns
        // false.
        return false;
    }
}
