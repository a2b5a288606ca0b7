/*
 * Binds a link block, a small-article flavor, a partner logo string and a click handler onto a
 * small article link layout. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, then updates only the
 * views whose inputs changed. The title comes from block.link.title, the duration text and its
 * visibility from flavor.estimatedDuration, and the sponsor text from flavor.byline. The sponsor
 * container is hidden only when both the byline text and the partner logo are empty. A click on
 * the root view reaches the handler's onClick through a callback with id 1, and nothing happens
 * when no handler is set.
 */
package nl.nu.android.bff.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.R;
import nl.nu.android.bff.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that clicks on the root view come back into
 * _internalCallbackOnClick on this binding.
 */
public class BlockLinkStyleSmallArticleBindingImpl extends BlockLinkStyleSmallArticleBinding implements nl.nu.android.bff.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 5 to 9 of the bindings
        // array. Slots 0 to 4 hold the views whose tags the constructor clears.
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
    private final android.view.View.OnClickListener mCallback2;

    public BlockLinkStyleSmallArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 as the slot count because the indexes used run from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleSmallArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, which is why
        // onFieldChange has no cases.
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
        // Clears the tags on the mapped views once mapBindings has found them.
        this.linkBlockSmallDuration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sponsorContainer.setTag(null);
        this.sponsorText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings fills every view and sets
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), replacing the all-ones start value. Every expression
                // mask (0x11, 0x14, 0x1c) includes 0x10, so a full invalidation refreshes every
                // view, and 0x10 alone also guards setOnClickListener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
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
     * Bit 0x1 feeds only the 0x11 mask, so a new block refreshes just the title.
     */
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains 0x2, so changing the handler updates no view; the
     * handler is read when a click happens.
     */
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds both the duration mask 0x14 and the sponsor mask 0x1c.
     */
    public void setFlavor(@Nullable nl.nu.performance.api.client.unions.SmallArticleLinkFlavor Flavor) {
        this.mFlavor = Flavor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flavor);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in 0x1c, so the partner logo affects only the sponsor container's
     * visibility.
     */
    public void setPartnerLogo(@Nullable java.lang.String PartnerLogo) {
        this.mPartnerLogo = PartnerLogo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.partnerLogo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter running during this pass marks a bit
            // for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable once into locals, so the whole pass works on one consistent
        // snapshot.
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder handler = mHandler;
        nl.nu.performance.api.client.unions.SmallArticleLinkFlavor flavor = mFlavor;
        java.lang.String partnerLogo = mPartnerLogo;
        java.lang.String linkBlockSmallDurationEstimatedDurationJavaLangString = null;
        boolean flavorEstimatedDurationEmpty = false;
        int linkBlockSmallDurationAndroidViewViewGONEFlavorEstimatedDurationEmptyViewVISIBLE = 0;
        boolean sponsorTextByLineEmpty = false;
        boolean partnerLogoEmpty = false;
        java.lang.CharSequence flavorBylineText = null;
        nl.nu.performance.api.client.objects.Link blockLink = null;
        nl.nu.performance.api.client.objects.StyledText flavorByline = null;
        nl.nu.performance.api.client.objects.StyledText blockLinkTitle = null;
        int sponsorContainerAndroidViewViewGONEPartnerLogoEmptyViewVISIBLE = 0;
        boolean flavorNotNull = (flavor) != (null);

        // 0x11 means the block changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }

                // A null block or a null link leaves blockLinkTitle null, and the title is then
                // applied from null.
                if (blockLink != null) {
                    // read block.link.title
                    blockLinkTitle = blockLink.getTitle();
                }
        }
        // 0x14 means the flavor changed or everything was invalidated. A null flavor leaves the
        // duration null, and TextUtils.isEmpty treats null as empty.
        if ((dirtyFlags & 0x14L) != 0) {

                if (flavorNotNull) {
                    // read flavor.estimatedDuration
                    linkBlockSmallDurationEstimatedDurationJavaLangString = flavor.getEstimatedDuration();
                }

                // read TextUtils.isEmpty(flavor.estimatedDuration)
                flavorEstimatedDurationEmpty = TextUtils.isEmpty(linkBlockSmallDurationEstimatedDurationJavaLangString);
            if((dirtyFlags & 0x14L) != 0) {
                if(flavorEstimatedDurationEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x1c means the flavor or the partner logo changed, or everything was invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (flavorNotNull) {
                    // read flavor.byline
                    flavorByline = flavor.getByline();
                }
                if (flavorByline != null) {
                    // read flavor.byline.text
                    flavorBylineText = flavorByline.getText();
                }

                // read TextUtils.isEmpty(flavor.byline.text)
                sponsorTextByLineEmpty = TextUtils.isEmpty(flavorBylineText);
            // Bit 0x100 is set only when the byline text is empty, and the next block tests that
            // bit.
            if((dirtyFlags & 0x1cL) != 0) {
                if(sponsorTextByLineEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Checks the logo only when the byline text is empty, as the right side of an && would be.
        // With a byline of "By Desk", 0x100 stays clear, partnerLogoEmpty stays false, and the
        // container shows.
        if ((dirtyFlags & 0x100L) != 0) {

                // read TextUtils.isEmpty(partnerLogo)
                partnerLogoEmpty = TextUtils.isEmpty(partnerLogo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read TextUtils.isEmpty(flavor.byline.text) && TextUtils.isEmpty(partnerLogo)
                sponsorTextByLineEmpty = ((sponsorTextByLineEmpty) ? (partnerLogoEmpty) : (false));
            if((dirtyFlags & 0x1cL) != 0) {
                if(sponsorTextByLineEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

            // batch finished
            if ((dirtyFlags & 0x14L) != 0) {
                // read TextUtils.isEmpty(flavor.estimatedDuration) ? (View.GONE) : (View.VISIBLE)
                linkBlockSmallDurationAndroidViewViewGONEFlavorEstimatedDurationEmptyViewVISIBLE = (flavorEstimatedDurationEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read (TextUtils.isEmpty(flavor.byline.text) && TextUtils.isEmpty(partnerLogo)) ? (View.GONE) : (View.VISIBLE)
                sponsorContainerAndroidViewViewGONEPartnerLogoEmptyViewVISIBLE = (sponsorTextByLineEmpty) ? (View.GONE) : (View.VISIBLE);
            }

        // Sets the sponsor text here because it depends only on the flavor, like the duration.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkBlockSmallDuration, linkBlockSmallDurationEstimatedDurationJavaLangString);
            this.linkBlockSmallDuration.setVisibility(linkBlockSmallDurationAndroidViewViewGONEFlavorEstimatedDurationEmptyViewVISIBLE);
            // Passes flavorByline even when it is null, for example when the flavor is null.
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.sponsorText, flavorByline, false, null, null);
        }
        // Sets the listener only on a full invalidation, because mCallback2 never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.sponsorContainer.setVisibility(sponsorContainerAndroidViewViewGONEPartnerLogoEmptyViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, blockLinkTitle, false, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder handler = mHandler;

        // Uses the local copy of mHandler, so a concurrent setHandler(null) cannot clear it
        // between the check and the call. sourceId is not checked, since 1 is the only callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): handler
        flag 2 (0x4L): flavor
        flag 3 (0x8L): partnerLogo
        flag 4 (0x10L): null
        flag 5 (0x20L): flavor.estimatedDuration is not empty
        flag 6 (0x40L): flavor.estimatedDuration is empty
        flag 7 (0x80L): flavor.byline.text is not empty
        flag 8 (0x100L): flavor.byline.text is empty
        flag 9 (0x200L): sponsor container visible
        flag 10 (0x400L): sponsor container gone
    flag mapping end*/
}
