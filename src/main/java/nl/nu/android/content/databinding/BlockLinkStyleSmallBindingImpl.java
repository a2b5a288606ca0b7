/*
 * Turns the six variables of the small link block into view state lazily. Each setter stores its
 * value, sets one bit in mDirtyFlags and schedules a rebind; executeBindings later snapshots and
 * clears the bits and updates only the views whose inputs changed. Text comes from the block's
 * link (title, label, byline, estimated duration), and three image views load the image, icon and
 * partner logo URLs. Several views are set to View.GONE when their text or URL is empty. One click
 * listener on the root forwards taps to the handler with the link's target, and bit 0x40 stands
 * for a full rebind that appears in every mask guarding a view update.
 */
package nl.nu.android.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.BR;
import nl.nu.android.content.R;

public class BlockLinkStyleSmallBindingImpl extends BlockLinkStyleSmallBinding implements nl.nu.android.content.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds maps views that are located by their id to their slot in
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nothing in this class binds data to the text container, so it is found by id and stored
        // in slot 9, the last of the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.link_block_small_text_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Partner logo image view, private to this class, which only sets its visibility and loads
     * partnerLogo into it.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView8;
    // listeners
    private final View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root hierarchy once and fills a 10-slot array with the views of this
     * layout.
     */
    public BlockLinkStyleSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: label is slot 4, duration 3, main image 1, icon 2,
        // text container 9, sponsor container 6, sponsor text 7 and title 5. With zero local
        // fields nothing inside the variables is observed, so only setter calls trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag once the view has been located.
        this.label.setTag(null);
        this.linkBlockSmallDuration.setTag(null);
        this.linkBlockSmallImage.setTag(null);
        this.linkBlockSmallImageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.sponsorContainer.setTag(null);
        this.sponsorText.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new nl.nu.android.content.generated.callback.OnClickListener(this, 1);
        // The click listener with source id 1 exists before invalidateAll, so the first full
        // rebind (bit 0x40) has it ready to attach to the root view.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone. Every view-update mask contains 0x40, so the next
     * pass refreshes every view and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. mDirtyFlags starts as all ones, so a fresh instance
     * reports pending work even before invalidateAll runs.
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
     * Dispatches a BR id to its typed setter, and the cast throws ClassCastException for a value
     * of the wrong type. Any id this layout does not declare returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (BR.targetType == variableId) {
            setTargetType((nl.nu.performance.api.client.enums.TargetType) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.content.blocks.viewholders.LinkBlockSmallViewHolder) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((java.lang.String) variable);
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
     * Sets bit 0x1. On the next pass only the 0x41 mask matches, so the main image is reloaded and
     * no text is recomputed.
     */
    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is scheduled, so the views show the old
        // image until the pass runs.
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and schedules no rebind, and executeBindings
     * never reads mTargetType, so the views are unaffected.
     */
    @Override
    public void setTargetType(@Nullable nl.nu.performance.api.client.enums.TargetType TargetType) {
        this.mTargetType = TargetType;
    }
    /**
     * Sets bit 0x4, which matches the 0x64 and 0x44 masks. Title, label, duration, byline and
     * sponsor container visibility are recomputed, while all three images keep their state.
     */
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no update mask, so a handler change alone alters no view; the click path reads
     * mHandler directly.
     */
    @Override
    public void setHandler(@Nullable nl.nu.android.content.blocks.viewholders.LinkBlockSmallViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x50, so the icon is reloaded and its visibility recomputed.
     */
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches both 0x60 and 0x64. The partner logo view and the sponsor container are
     * refreshed together, because the container's visibility also depends on this value.
     */
    @Override
    public void setPartnerLogo(@Nullable String PartnerLogo) {
        this.mPartnerLogo = PartnerLogo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.partnerLogo);
        super.requestRebind();
    }

    /**
     * Runs the pass scheduled by requestRebind. Bits above 0x40 are set only on the local
     * dirtyFlags copy, to record which way a condition went during this pass, and they never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass uses the same values even
        // if a setter runs meanwhile.
        java.lang.String image = mImage;
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.android.content.blocks.viewholders.LinkBlockSmallViewHolder handler = mHandler;
        java.lang.String icon = mIcon;
        java.lang.String partnerLogo = mPartnerLogo;
        // These defaults are only applied under the same mask that computes them, so a skipped
        // computation never reaches a view.
        int handlerOnClickKotlinJvmInternalsIsNullBooleanViewGONEViewVISIBLE = 0;
        int iconEmptyViewGONEViewVISIBLE = 0;
        boolean labelTextEmpty = false;
        java.lang.String blockLinkEstimatedDuration = null;
        int partnerLogoEmptyViewGONEViewVISIBLE = 0;
        boolean sponsorContainerBylineTextEmpty = false;
        java.lang.String labelText = null;
        boolean durationText = false;
        java.lang.String blockLinkBylineText = null;
        nl.nu.performance.api.client.objects.Link blockLink = null;
        int blockLinkLabelTextEmptyViewGONEViewVISIBLE = 0;
        int durationTextEmptyViewGONEViewVISIBLE = 0;
        boolean iconEmpty = false;
        boolean partnerLogoEmpty = false;
        int sponsorContainerBylineTextEmptyViewGONEViewVISIBLE = 0;
        boolean partnerLogoEmpty1 = false;
        nl.nu.performance.api.client.objects.StyledText blockLinkLabel = null;
        nl.nu.performance.api.client.objects.StyledText blockLinkByline = null;
        nl.nu.performance.api.client.objects.StyledText blockLinkTitle = null;

        // Block data is read for a block change, a partner logo change or a full rebind, because
        // the sponsor container's visibility combines the byline with the partner logo.
        if ((dirtyFlags & 0x64L) != 0) {



                // With a null block every derived value stays null, so the label, duration and
                // sponsor text all end up GONE below.
                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }


                // Title, label and duration matter only for a block change or a full rebind, so a
                // partner logo change alone skips them.
                if ((dirtyFlags & 0x44L) != 0) {

                        if (blockLink != null) {
                            // read block.link.title
                            blockLinkTitle = blockLink.getTitle();
                            // read block.link.label
                            blockLinkLabel = blockLink.getLabel();
                            // read block.link.estimatedDuration
                            blockLinkEstimatedDuration = blockLink.getEstimatedDuration();
                        }


                        if (blockLinkLabel != null) {
                            // read block.link.label.text
                            labelText = blockLinkLabel.getText();
                        }


                        // read block.link.estimatedDuration == null
                        durationText = (blockLinkEstimatedDuration) == (null);
                    // Records the null check as bit 0x4000 or 0x2000. Only null hides the
                    // duration, so an empty duration string still shows the view, with no text.
                    if ((dirtyFlags & 0x44L) != 0) {
                        if (durationText) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read TextUtils.isEmpty(block.link.label.text)
                        labelTextEmpty = android.text.TextUtils.isEmpty(labelText);
                    // TextUtils.isEmpty treats a null label and an empty label text alike, so
                    // either one hides the label.
                    if((dirtyFlags & 0x44L) != 0) {
                        if(labelTextEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read block.link.estimatedDuration == null ? View.GONE : View.VISIBLE
                    durationTextEmptyViewGONEViewVISIBLE = ((durationText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(block.link.label.text) ? View.GONE : View.VISIBLE
                    blockLinkLabelTextEmptyViewGONEViewVISIBLE = ((labelTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

            // The byline is read even for a partner logo change alone, since it decides whether
            // the partner logo is checked at all.
            if(blockLink != null) {
                // read block.link.byline
                blockLinkByline = blockLink.getByline();
            }


            if (blockLinkByline != null) {
                // read block.link.byline.text
                blockLinkBylineText = blockLinkByline.getText();
            }


            // read TextUtils.isEmpty(block.link.byline.text)
            sponsorContainerBylineTextEmpty = android.text.TextUtils.isEmpty(blockLinkBylineText);
            // Bit 0x1000 marks an empty byline and is the only trigger for the partner logo check
            // further down; 0x800 marks a non-empty byline.
            if ((dirtyFlags & 0x64L) != 0) {
                if(sponsorContainerBylineTextEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Sponsor text visibility is derived only for a block change or a full rebind; bits
            // 0x40000 and 0x20000 record the branch taken.
            if ((dirtyFlags & 0x44L) != 0) {
                if(sponsorContainerBylineTextEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                // read TextUtils.isEmpty(block.link.byline.text) ? View.GONE : View.VISIBLE
                sponsorContainerBylineTextEmptyViewGONEViewVISIBLE = (sponsorContainerBylineTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // The icon is hidden when its URL is null or empty, and bits 0x100000 or 0x80000 record
        // which branch was taken.
        if ((dirtyFlags & 0x50L) != 0) {
            // read TextUtils.isEmpty(icon)
            iconEmpty = android.text.TextUtils.isEmpty(icon);
            if ((dirtyFlags & 0x50L) != 0) {
                if(iconEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                // read TextUtils.isEmpty(icon) ? View.GONE : View.VISIBLE
                iconEmptyViewGONEViewVISIBLE = (iconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // The partner logo view's own visibility depends only on partnerLogo, not on the byline.
        if ((dirtyFlags & 0x60L) != 0) {
            // read TextUtils.isEmpty(partnerLogo)
            partnerLogoEmpty1 = android.text.TextUtils.isEmpty(partnerLogo);
            if ((dirtyFlags & 0x60L) != 0) {
                if(partnerLogoEmpty1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // read TextUtils.isEmpty(partnerLogo) ? View.GONE : View.VISIBLE
                partnerLogoEmptyViewGONEViewVISIBLE = (partnerLogoEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Evaluated only when the byline was found empty in this pass; with a non-empty byline,
        // partnerLogoEmpty keeps its default of false.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read TextUtils.isEmpty(partnerLogo)
                partnerLogoEmpty = android.text.TextUtils.isEmpty(partnerLogo);
                if((dirtyFlags & 0x60L) != 0) {
                    if(partnerLogoEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // The sponsor container is hidden only when both the byline text and the partner logo are
        // empty. Example: a null byline and an empty partnerLogo give true, so the container is
        // GONE; a non-empty byline gives false, so it is VISIBLE whatever the logo.
        if ((dirtyFlags & 0x64L) != 0) {
            // read TextUtils.isEmpty(block.link.byline.text) ? TextUtils.isEmpty(partnerLogo) : false
            partnerLogoEmpty = ((sponsorContainerBylineTextEmpty) ? (partnerLogoEmpty) : (false));
            if ((dirtyFlags & 0x64L) != 0) {
                if(partnerLogoEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read TextUtils.isEmpty(block.link.byline.text) ? TextUtils.isEmpty(partnerLogo) : false ? View.GONE : View.VISIBLE
                handlerOnClickKotlinJvmInternalsIsNullBooleanViewGONEViewVISIBLE = ((partnerLogoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Nothing in this class changes the title's visibility, and applyStyledText receives the
        // title even when it is null.
        if ((dirtyFlags & 0x44L) != 0) {

            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.label, blockLinkLabel);
            this.label.setVisibility(blockLinkLabelTextEmptyViewGONEViewVISIBLE);
            // The raw duration string is set as text; when it is null, the next line hides the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkBlockSmallDuration, blockLinkEstimatedDuration);
            this.linkBlockSmallDuration.setVisibility(durationTextEmptyViewGONEViewVISIBLE);
            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.sponsorText, blockLinkByline);
            this.sponsorText.setVisibility(sponsorContainerBylineTextEmptyViewGONEViewVISIBLE);
            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.title, blockLinkTitle);
        }
        // The main image reloads only for an image change or a full rebind, and the URL is passed
        // as is, null included.
        if ((dirtyFlags & 0x41L) != 0) {

            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.linkBlockSmallImage, image);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.linkBlockSmallImageIcon, icon);
            this.linkBlockSmallImageIcon.setVisibility(iconEmptyViewGONEViewVISIBLE);
        }
        // Attached on full rebinds only. The listener reads the handler and block at click time,
        // so later setter calls need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Shows or hides the partner logo view, then loads partnerLogo into it.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView8.setVisibility(partnerLogoEmptyViewGONEViewVISIBLE);
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.mboundView8, partnerLogo);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.sponsorContainer.setVisibility(handlerOnClickKotlinJvmInternalsIsNullBooleanViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.nu.android.content.blocks.viewholders.LinkBlockSmallViewHolder handler = mHandler;
        // block
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null && block != null
        boolean handlerJavaLangObjectNullBlockJavaLangObjectNull = false;
        // handler != null && block != null && block.link != null
        boolean handlerJavaLangObjectNullBlockJavaLangObjectNullBlockLinkIsNull = false;
        // block.link
        nl.nu.performance.api.client.objects.Link blockLink = null;



        // Root clicks arrive here through mCallback6, the only callback this class creates, so
        // sourceId is not consulted. Nothing happens unless the handler, the block and its link
        // are all non-null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handlerJavaLangObjectNullBlockJavaLangObjectNull = (block) != (null);
            if (handlerJavaLangObjectNullBlockJavaLangObjectNull) {




                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }

                handlerJavaLangObjectNullBlockJavaLangObjectNullBlockLinkIsNull = (blockLink) != (null);
                if (handlerJavaLangObjectNullBlockJavaLangObjectNullBlockLinkIsNull) {

                    // The link's target is passed on unchecked; only the handler, block and link
                    // are null-checked.
                    handler.onInteract(blockLink.getTarget());
                }
            }
        }
    }
    // dirty flags: 0x1 image, 0x2 targetType, 0x4 block, 0x8 handler, 0x10 icon, 0x20 partnerLogo, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
