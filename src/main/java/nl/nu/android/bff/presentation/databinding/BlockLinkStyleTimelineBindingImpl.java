/*
 * Binds a LinkBlock, a TimelineLinkFlavor, a bullet colour and a click handler onto a timeline
 * link row made of a root TimelineConstraintLayout, a title, a duration text and a byline text.
 * The block, handler, flavor and bullet colour setters store the value in a superclass field, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the instance lock and updates only the views whose input bits are set. Clicks on the root
 * go through one shared callback object into _internalCallbackOnClick, which forwards to the
 * handler current at click time.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockLinkStyleTimelineBindingImpl extends BlockLinkStyleTimelineBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three untagged views to binding slots 4 to 6. Slots 0 to 3 are filled
     * from the bound views' tags, which gives the 7 entries mapBindings is asked for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.link_block_timeline_text_container, 4);
        sViewsWithIds.put(R.id.link_block_timeline_image, 5);
        sViewsWithIds.put(R.id.link_block_timeline_image_icon, 6);
    }
    // views
    @NonNull
    private final nl.nu.android.bff.presentation.views.timeline.TimelineConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * One listener, created in the constructor with source id 1, that calls back into this object.
     * It is attached to the root only on a full-invalidate pass (bit 0x40).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlockLinkStyleTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the 7 views into an array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order (3 duration, 5 image, 6 image icon, 4
        // text container, 2 title), not in slot order. The local field count is 0 because nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[5]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.linkBlockSmallDuration.setTag(null);
        this.mboundView0 = (nl.nu.android.bff.presentation.views.timeline.TimelineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        // After the tags used for mapping are cleared, the root tag is pointed at this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the full-invalidate bit set. That pass attaches the
        // click listener and binds block, flavor and bullet colour with whatever values they
        // currently hold, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings
                // (0x41, 0x44, 0x40, 0x50), so one pass refreshes every view.
                mDirtyFlags = 0x40L;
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
        if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder) variable);
        }
        else if (BR.flavor == variableId) {
            setFlavor((nl.nu.performance.api.client.unions.TimelineLinkFlavor) variable);
        }
        else if (BR.estimatedDuration == variableId) {
            setEstimatedDuration((java.lang.String) variable);
        }
        else if (BR.bulletColor == variableId) {
            setBulletColor((java.lang.Integer) variable);
        }
        else if (BR.bylineText == variableId) {
            setBylineText((nl.nu.performance.api.client.objects.StyledText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, null included, marks bit 0x1. The next pass rereads group position and link title
     * and binds null for both when the block or its link is null.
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
     * Bit 0x2 is in none of the view masks, so no view is rebound for a handler change. The click
     * callback reads mHandler when the click happens.
     */
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the duration text, its visibility and content description, and the byline's
     * visibility and styling.
     */
    public void setFlavor(@Nullable nl.nu.performance.api.client.unions.TimelineLinkFlavor Flavor) {
        this.mFlavor = Flavor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flavor);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit or rebind. The duration shown is read from flavor
     * in executeBindings.
     */
    public void setEstimatedDuration(@Nullable java.lang.String EstimatedDuration) {
        this.mEstimatedDuration = EstimatedDuration;
    }
    public void setBulletColor(int BulletColor) {
        this.mBulletColor = BulletColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bulletColor);
        super.requestRebind();
    }
    /**
     * Stores the value only. The byline shown comes from flavor.getByline() in executeBindings.
     */
    public void setBylineText(@Nullable nl.nu.performance.api.client.objects.StyledText BylineText) {
        this.mBylineText = BylineText;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder handler = mHandler;
        nl.nu.performance.api.client.unions.TimelineLinkFlavor flavor = mFlavor;
        nl.nu.performance.api.client.objects.StyledText blockBlockGetLinkTitle = null;
        java.lang.String estimatedDuration = null;
        nl.nu.performance.api.client.objects.Link blockLink = null;
        nl.nu.performance.api.client.objects.StyledText flavorByline = null;
        nl.nu.performance.api.client.enums.GroupPosition blockGroupPosition = null;
        java.lang.String flavorByLineText = null;
        int flavorEstimatedDurationVisibility = 0;
        int flavorBylineVisibility = 0;
        int bulletColor = mBulletColor;


        // A null block or null link leaves group position and title null, and those nulls are
        // still passed to the adapters below.
        if ((dirtyFlags & 0x41L) != 0) {



                if (block != null) {
                    // read block.groupPosition
                    blockGroupPosition = block.getGroupPosition();
                    // read block.link
                    blockLink = block.getLink();
                }


                if (blockLink != null) {
                    // read block.link.title
                    blockBlockGetLinkTitle = blockLink.getTitle();
                }
        }
        // A null flavor leaves both the duration string and the byline null, so both text views
        // end up GONE.
        if ((dirtyFlags & 0x44L) != 0) {



                if (flavor != null) {
                    // read flavor.estimatedDuration
                    estimatedDuration = flavor.getEstimatedDuration();
                    // read flavor.byline
                    flavorByline = flavor.getByline();
                }


                // read TextUtils.isEmpty(flavor.estimatedDuration)
                boolean flavorEstimatedDurationJavaLangStringEmpty = android.text.TextUtils.isEmpty(estimatedDuration);


                if ((dirtyFlags & 0x44L) != 0) {
                    if(flavorEstimatedDurationJavaLangStringEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (flavorByline != null) {
                    // read flavor.byline.text
                    flavorByLineText = flavorByline.getText();
                }


                // read TextUtils.isEmpty(flavor.byline.text)
                boolean flavorBylineTextJavaLangStringEmpty = android.text.TextUtils.isEmpty(flavorByLineText);
                if ((dirtyFlags & 0x44L) != 0) {
                    if(flavorBylineTextJavaLangStringEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            if ((dirtyFlags & 0x44L) != 0) {

                // Example: an estimatedDuration of "" or null makes isEmpty true and the duration
                // view GONE, while "5 min" gives VISIBLE. The byline view follows the same rule on
                // its text.
                if (flavorEstimatedDurationJavaLangStringEmpty) {
                    flavorEstimatedDurationVisibility = android.view.View.GONE;
                } else {
                    flavorEstimatedDurationVisibility = android.view.View.VISIBLE;
                }
                if (flavorBylineTextJavaLangStringEmpty) {
                    flavorBylineVisibility = android.view.View.GONE;
                } else {
                    flavorBylineVisibility = android.view.View.VISIBLE;
                }
            }
        }

        // Runs when the block changes or on a full invalidate. Group position styles the root and
        // the link title fills the title view.
        if ((dirtyFlags & 0x41L) != 0) {

            nl.nu.android.bff.presentation.views.timeline.DataBindingExtKt.parseGroupPositionFromString(this.mboundView0, blockGroupPosition);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, blockBlockGetLinkTitle, false, null, null);
        }
        // Only a full invalidate attaches the listener, so this normally happens once per binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Text, visibility and content description of the duration view all use the same
        // estimatedDuration string.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkBlockSmallDuration, estimatedDuration);
            this.linkBlockSmallDuration.setVisibility(flavorEstimatedDurationVisibility);
            nl.nu.android.utility.extensions.ViewKt.contentDescriptionTimer(this.linkBlockSmallDuration, estimatedDuration);
            this.mboundView1.setVisibility(flavorBylineVisibility);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.mboundView1, flavorByline, false, null, null);
        }
        // Mask 0x50 covers a bullet-colour change or a full invalidate.
        if ((dirtyFlags & 0x50L) != 0) {

            nl.nu.android.bff.presentation.views.timeline.TimelineConstraintLayoutKt.setBulletColor(this.mboundView0, bulletColor);
        }
    }
    /**
     * mHandler is read once into a local, so the null check and the call see the same object. With
     * a null handler the click does nothing. sourceId is not consulted because this binding
     * creates only the one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder handler = mHandler;


        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClick();
        }
    }
}
