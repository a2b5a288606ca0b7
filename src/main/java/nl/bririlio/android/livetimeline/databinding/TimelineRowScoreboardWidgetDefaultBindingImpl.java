/*
 * Binds a ScoreboardItemDefault block and a RowScoreboardWidgetDefaultViewHolder handler onto a
 * percent-layout row of two images and five text views. The setters store a variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits, reads the
 * block once, and writes the texts, the logo, the arrow's visibility and the row's click state.
 * The time text is the block's live label while the block is live and a formatted date otherwise.
 * A click goes through mCallback1 to _internalCallbackOnClick, which passes the current block to
 * the handler.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter;

public class TimelineRowScoreboardWidgetDefaultBindingImpl extends TimelineRowScoreboardWidgetDefaultBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up
     * only by id, so mapBindings fills every slot from the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an array of eight views: the root plus the seven views handed to the
     * superclass constructor, which the private constructor then uses.
     */
    public TimelineRowScoreboardWidgetDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TimelineRowScoreboardWidgetDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5]);
        // executeBindings loads the logo through the binding component's
        // ImageLoadingBindingAdapter, so a missing component is rejected here at construction
        // rather than at the first bind.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.rowTimelineScoreboardDefaultArrow.setTag(null);
        this.rowTimelineScoreboardDefaultIcon.setTag(null);
        this.rowTimelineScoreboardDefaultScore.setTag(null);
        this.rowTimelineScoreboardDefaultSubscore.setTag(null);
        this.rowTimelineScoreboardDefaultSubtitle.setTag(null);
        this.rowTimelineScoreboardDefaultTime.setTag(null);
        this.rowTimelineScoreboardDefaultTitle.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1L in mDirtyFlags with 0x4, so the first executeBindings fills
        // every view even before any variable is set.
        invalidateAll();
    }

    /**
     * Bit meanings: 0x1 means the block changed, 0x2 the handler changed, and 0x4 everything must
     * be rebound. Assigning 0x4 instead of OR-ing it drops other pending bits, which loses
     * nothing, because every view update tests the mask 0x5 and that mask includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including bits left by a setter whose
     * rebind has not run yet.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetDefaultViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null block is allowed. executeBindings then writes null texts, the formatted time for a
     * null date and an invisible arrow, and leaves the row not clickable.
     */
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    /**
     * The 0x2 bit lies outside the 0x5 mask, so a new handler by itself changes no view. The click
     * callback reads mHandler at the moment the click fires.
     */
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetDefaultViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change is ever
     * handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a setter that runs during the bind marks
     * a fresh rebind and its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault value = mBlock;
        nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetDefaultViewHolder handler = mHandler;
        java.lang.String valueSubtitle = null;
        java.lang.String androidTextRowTimelineScoreboardDefaultTimeTimeValue = null;
        java.lang.String handlerValueBlockLiveLabel = null;
        java.lang.String liveLabelAsString = null;
        java.lang.String valueScore = null;
        java.lang.String valueSubscore = null;
        java.lang.String valueLogo = null;
        java.lang.String valueTitle = null;
        boolean valueLiveIsNullFalseValueIsNull = false;
        int placeholderImage1 = 0;
        nl.bririlio.android.livetimeline.models.blocks.components.Link valueLinkUrl = null;
        boolean isEmptyValueLinkUrl = false;
        int isEmptyValueLinkUrlEmptyInt = 0;

        // The 0x5 mask runs this on a block change or after invalidateAll. A change of only the
        // handler skips every view update.
        if ((dirtyFlags & 0x5L) != 0) {

                // read R.attr.timeline_image_placeholder
                placeholderImage1 = R.attr.timeline_image_placeholder;

                if (value != null) {
                    // read block.subtitle
                    valueSubtitle = value.getSubtitle();
                    // read block.live
                    valueLiveIsNullFalseValueIsNull = value.isLive();
                    // read block.subscore
                    valueSubscore = value.getSubscore();
                    // read block.logo
                    valueLogo = value.getLogo();
                    // read block.score
                    valueScore = value.getScore();
                    // read block.title
                    valueTitle = value.getTitle();
                    // read block.link
                    valueLinkUrl = value.getLink();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Adds a branch bit to the local copy, 0x40 when live and 0x20 when not, so only
                // one of the two time texts below is computed.
                if(valueLiveIsNullFalseValueIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    // read TextUtils.isEmpty(block.link.url)
                    isEmptyValueLinkUrl = TextUtils.isEmpty(((valueLinkUrl != null) ? (valueLinkUrl.getUrl()) : (null)));
                if((dirtyFlags & 0x5L) != 0) {
                    if(isEmptyValueLinkUrl) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(block.link.url)? View.INVISIBLE : View.VISIBLE
                    isEmptyValueLinkUrlEmptyInt = ((isEmptyValueLinkUrl) ? (4) : (0));
            }
        }
        // Example: with live true, bit 0x40 is set, liveLabel is read here, and the date is never
        // formatted.
        if ((dirtyFlags & 0x40L) != 0) {
                if (value != null) {
                    // read block.liveLabel
                    handlerValueBlockLiveLabel = value.getLiveLabel();
                }
        }
        // With a null block, live stays false, so this branch runs and the formatter receives a
        // null date.
        if ((dirtyFlags & 0x20L) != 0) {
                // read DataFormatter.formatScoreboardWidgetTime(block.date)
                androidTextRowTimelineScoreboardDefaultTimeTimeValue = DataFormatter.formatScoreboardWidgetTime(getRoot().getContext(), ((value != null) ? (value.getDate()) : (null)));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read block.live ? block.liveLabel : DataFormatter.formatScoreboardWidgetTime(block.date)
                liveLabelAsString = ((valueLiveIsNullFalseValueIsNull) ? (handlerValueBlockLiveLabel) : (androidTextRowTimelineScoreboardDefaultTimeTimeValue));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // clickable only when the block has a link
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, !isEmptyValueLinkUrl);
            this.rowTimelineScoreboardDefaultArrow.setVisibility(isEmptyValueLinkUrlEmptyInt);
            // Loads the logo url into the icon with the theme's placeholder attribute. All other
            // image options are passed as null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineScoreboardDefaultIcon, null, null, null, null, null, valueLogo, placeholderImage1, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.rowTimelineScoreboardDefaultScore, valueScore);
            TextViewBindingAdapter.setText(this.rowTimelineScoreboardDefaultSubscore, valueSubscore);
            TextViewBindingAdapter.setText(this.rowTimelineScoreboardDefaultSubtitle, valueSubtitle);
            TextViewBindingAdapter.setText(this.rowTimelineScoreboardDefaultTime, liveLabelAsString);
            TextViewBindingAdapter.setText(this.rowTimelineScoreboardDefaultTitle, valueTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetDefaultViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block
        nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault block = mBlock;



        // Reads the handler and the block at click time. With no handler the click is dropped, and
        // a null block is passed on as it is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickMatch(block);
        }
    }
}
