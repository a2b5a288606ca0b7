/*
 * Binds a link block, a small-article flavor, a partner logo string and a click handler onto a
 * small-article link layout. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the object lock and updates
 * only the views whose inputs changed. The title comes from the block, the duration and byline
 * from the flavor, and the sponsor container's visibility from the byline together with the
 * partner logo. Clicks on the root go through mCallback2 to whichever handler is set when the
 * click arrives.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockLinkStyleSmallArticleBindingImpl extends BlockLinkStyleSmallArticleBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five view ids to slots 5 to 9 of the array that mapBindings fills, so those views
        // reach the superclass without receiving any data here. Slots 0 to 4 hold the root and the
        // four views that do receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.link_block_small_image, 5);
        sViewsWithIds.put(R.id.link_block_small_image_icon, 6);
        sViewsWithIds.put(R.id.link_block_small_text_container, 7);
        sViewsWithIds.put(R.id.label_container, 8);
        sViewsWithIds.put(R.id.sponsor_image, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BlockLinkStyleSmallArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 10 slots, 0 to 9, which matches the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleSmallArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.label.LabelViewContainer) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[5]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root and the four data-bearing views now that mapBindings has
        // located them; setRootTag then stores this binding on the root so it can be found from
        // that view later.
        this.linkBlockSmallDuration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sponsorContainer.setTag(null);
        this.sponsorText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        // mCallback2 must already exist here, because the pass that invalidateAll schedules
        // assigns it to the root.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x10 instead of ORing them in. Every group test in executeBindings
     * (0x11, 0x14, 0x1c, 0x10) includes that bit, so the next pass refreshes the title, duration,
     * byline, sponsor container and click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * with every bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching typed setter. A wrong object type fails the cast with
     * ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder) variable);
        }
        else if (BR.flavor == variableId) {
            setFlavor((nl.nu.performance.api.client.unions.SmallArticleLinkFlavor) variable);
        }
        else if (BR.partnerLogo == variableId) {
            setPartnerLogo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit layout is 0x1 block, 0x2 handler, 0x4 flavor, 0x8 partner logo and 0x10 full refresh.
     * The field is written outside the lock; only the flag update is synchronized, and the flag is
     * what makes executeBindings act on the value.
     */
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder Handler) {
        // executeBindings never tests bit 0x2, so a new handler updates no view; the click path
        // reads mHandler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setFlavor(@Nullable nl.nu.performance.api.client.unions.SmallArticleLinkFlavor Flavor) {
        this.mFlavor = Flavor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flavor);
        super.requestRebind();
    }
    @Override
    public void setPartnerLogo(@Nullable java.lang.String PartnerLogo) {
        this.mPartnerLogo = PartnerLogo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.partnerLogo);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs while the views are
        // being updated therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.performance.api.client.objects.Link blockLink = null;
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder handler = mHandler;
        nl.nu.performance.api.client.unions.SmallArticleLinkFlavor flavor = mFlavor;
        java.lang.String estimatedDuration = null;
        nl.nu.performance.api.client.objects.StyledText flavorByline = null;
        boolean estimatedDurationEmpty = false;
        java.lang.String partnerLogo = mPartnerLogo;
        nl.nu.performance.api.client.objects.StyledText blockLinkTitle = null;
        int flavorBylineTextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int linkBlockSmallDurationAndroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String flavorBylineText = null;
        boolean partnerLogoJavaLangObjectNull = false;
        boolean flavorBylineTextJavaLangObjectNullJavaLangStringEmpty = false;

        // Group 0x11 runs when the block changed or on full refresh. A null block or null link
        // leaves blockLinkTitle null, and that null is still passed to the title view.
        if ((dirtyFlags & 0x11L) != 0) {



                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }


                if (blockLink != null) {
                    // read block.link.title
                    blockLinkTitle = blockLink.getTitle();
                }
        }
        // Group 0x1c runs for flavor, partner logo or full refresh. Example: after setFlavor alone
        // the flags are 0x4, so this group and 0x14 run, while the title group 0x11 and the
        // listener group 0x10 are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            // On a partner-logo-only change (0x8) estimatedDuration stays null here, but the views
            // that use it sit under the same 0x14 test and are skipped as well.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (flavor != null) {
                        // read flavor.estimatedDuration
                        estimatedDuration = flavor.getEstimatedDuration();
                    }


                    // read android.text.TextUtils.isEmpty(estimatedDuration)
                    estimatedDurationEmpty = android.text.TextUtils.isEmpty(estimatedDuration);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (estimatedDurationEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: a null or empty duration gives GONE, and any non-empty string gives
                // VISIBLE.
                if (estimatedDurationEmpty) {
                    linkBlockSmallDurationAndroidVisibilityViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    linkBlockSmallDurationAndroidVisibilityViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
                // The byline is read on every 0x1c change, including a partner-logo-only one,
                // because the sponsor container's visibility depends on it.
                if (flavor != null) {
                    // read flavor.byline
                    flavorByline = flavor.getByline();
                }


                if (flavorByline != null) {
                    // read flavor.byline.text
                    flavorBylineText = flavorByline.getText();
                }


                // read android.text.TextUtils.isEmpty(flavor.byline.text)
                flavorBylineTextJavaLangObjectNullJavaLangStringEmpty = android.text.TextUtils.isEmpty(flavorBylineText);
            // 0x100 marks an empty byline text, and the partner logo check below waits on that
            // bit. 0x80 and the duration bits 0x20 and 0x40 only record which branch was taken;
            // nothing here reads them again.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (flavorBylineTextJavaLangObjectNullJavaLangStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The partner logo is examined only when the byline text is empty; otherwise
        // partnerLogoJavaLangObjectNull stays false.
        if ((dirtyFlags & 0x100L) != 0) {
                // read android.text.TextUtils.isEmpty(partnerLogo)
                partnerLogoJavaLangObjectNull = android.text.TextUtils.isEmpty(partnerLogo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // the sponsor container is hidden only when both the byline and the partner logo are empty
                if(!flavorBylineTextJavaLangObjectNullJavaLangStringEmpty) {
                        partnerLogoJavaLangObjectNull = false;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (partnerLogoJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            // Example: an empty byline with a null logo gives GONE, and an empty byline with a
            // non-empty logo gives VISIBLE. A non-empty byline gives VISIBLE whatever the logo
            // holds.
            if (partnerLogoJavaLangObjectNull) {
                flavorBylineTextJavaLangObjectNullViewGONEViewVISIBLE = android.view.View.GONE;
            } else {
                flavorBylineTextJavaLangObjectNullViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // These views are refreshed only on a flavor change or a full refresh. A null flavor
            // sends null text and a null byline into them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkBlockSmallDuration, estimatedDuration);
            this.linkBlockSmallDuration.setVisibility(linkBlockSmallDurationAndroidVisibilityViewGONEViewVISIBLE);
            nl.nu.android.utility.extensions.ViewKt.contentDescriptionTimer(this.linkBlockSmallDuration, estimatedDuration);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.sponsorText, flavorByline, false, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Assigned only on full refresh; mCallback2 is final, so one assignment lasts for the
            // binding's lifetime.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.sponsorContainer.setVisibility(flavorBylineTextJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, blockLinkTitle, false, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mHandler at click time, so a handler set after binding takes effect without a
        // rebind, and with no handler the click is ignored. sourceId is not checked because
        // mCallback2, created with id 1, is the only callback.
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder handler = mHandler;
        if (handler != null) {
            handler.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
