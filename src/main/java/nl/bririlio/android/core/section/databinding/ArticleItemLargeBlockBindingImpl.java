/*
 * Binds a SimpleContentItemViewModel and a click handler to a large article tile: title, label,
 * duration text, thumbnail and an overlay icon. Setters store the value, set a dirty bit and
 * request a rebind. executeBindings later takes the bits, reads the block once, derives
 * visibilities and pushes the values to the views. Bit 0x4, set by invalidateAll from the
 * constructor, also wires the root click listener and the automation hints. Root clicks go through
 * mCallback1 into _internalCallbackOnClick, which forwards them to the handler.
 */
package nl.bririlio.android.core.section.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.section.BR;

/**
 * Implementing the callback Listener lets the OnClickListener built with source id 1 call back
 * into _internalCallbackOnClick.
 */
public class ArticleItemLargeBlockBindingImpl extends ArticleItemLargeBlockBinding implements nl.bririlio.android.core.section.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views found only by id, so
     * mapBindings locates all six views through their tags.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ArticleItemLargeBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array; the casts below fix the order: 0 root FrameLayout, 1
        // thumbnail, 2 label, 3 duration text, 4 overlay icon, 5 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleItemLargeBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to locate the views are cleared once the references are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rowArticleItemLabel.setTag(null);
        this.rowArticleItemThumbnail.setTag(null);
        this.rowArticleItemTitle.setTag(null);
        this.rowVideoIconOverlay.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.core.section.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every bit, but invalidateAll narrows this to 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because 0x4 alone already passes both the 0x4
                // and 0x5 tests in executeBindings, so any pending 0x1 or 0x2 bits are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only that some dirty bit is set.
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
            setBlock((SimpleContentItemViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((BlockClickInterface) variable);
        }
        else {
            // An unknown variable id returns false so the caller can tell that this layout does
            // not use the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable SimpleContentItemViewModel Block) {
        this.mBlock = Block;
        synchronized(this) {
            // No equality check is made, so setting the same block again still redoes every view
            // update in the 0x5 branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because the handler is read only when a
            // click happens, in _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during the bind
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockTitle = null;
        int blockNeedsDurationLabelVisibleGoneVISIBLEGONE = 0;
        boolean blockAsVideo = false;
        boolean androidTextTextUtilsisEmptyBlockLabel = false;
        java.lang.String blockDurationAsLabel = null;
        boolean blockNeedsDurationLabel = false;
        java.lang.String blockLabel = null;
        int androidTextTextUtilsisEmptyBlockLabelVisibleGoneVISIBLEGONE = 0;
        java.lang.String blockMediaId = null;
        boolean blockAsAudio = false;
        int blockPlaceholder = 0;
        // The block is read into a local once. A null block leaves every derived value at its
        // default: null strings, false flags and placeholder 0.
        @Nullable nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;
        java.lang.String blockImageUrl = null;
        int blockAsVideoBlockAsAudioVISIBLEGONE = 0;
        int androidIntBlockAsVideoRDefAttrPlayIconInt1EAndroidIntBlockAsAudioRDefAttrPodcastIcon = 0;

        // Mask 0x5 means the block changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (block != null) {
                        // read block.title
                        blockTitle = block.title();
                        // read block.label
                        blockLabel = block.label();
                        // read block.mediaId
                        blockMediaId = block.mediaId();
                        // read block.imageUrl
                        blockImageUrl = block.imageUrl();
                        // read block.needsDurationLabel
                        blockNeedsDurationLabel = block.needsDurationLabel();
                        // read block.asVideo
                        blockAsVideo = block.asVideo();
                        // read block.placeholder
                        blockPlaceholder = block.getPlaceholder();
                        // read block.asAudio
                        blockAsAudio = block.asAudio();
                        // read block.durationAsLabel
                        blockDurationAsLabel = block.durationAsLabel();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(blockNeedsDurationLabel) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(blockAsVideo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(blockAsAudio) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(block.label)
                    androidTextTextUtilsisEmptyBlockLabel = android.text.TextUtils.isEmpty(blockLabel);
                    // read block.asVideo || block.asAudio ? View.VISIBLE : View.GONE
                    blockAsVideoBlockAsAudioVISIBLEGONE = ((blockAsVideo || blockAsAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read block.needsDurationLabel ? View.VISIBLE : View.GONE
                    blockNeedsDurationLabelVisibleGoneVISIBLEGONE = ((blockNeedsDurationLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidTextTextUtilsisEmptyBlockLabel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(block.label) ? View.GONE : View.VISIBLE
                    androidTextTextUtilsisEmptyBlockLabelVisibleGoneVISIBLEGONE = ((androidTextTextUtilsisEmptyBlockLabel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // read block.asAudio ? @drawable/ic_podcast_icon_large : @drawable/ic_video_play_large
            androidIntBlockAsVideoRDefAttrPlayIconInt1EAndroidIntBlockAsAudioRDefAttrPodcastIcon = ((blockAsAudio) ? (R.drawable.ic_podcast_icon_large) : (R.drawable.ic_video_play_large));
        // This runs only on a full rebind. The click listener and the "large" automation hints do
        // not depend on the block, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.setAutomationHint(this.mboundView0, (nl.bririlio.android.core.block.models.AutomationHook) null, "large", (java.lang.String) null);
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.setAutomationHint(this.rowArticleItemLabel, (nl.bririlio.android.core.block.models.AutomationHook) null, "large", "label");
        }
        // Example: a block with an empty label, asAudio true, asVideo false and needsDurationLabel
        // false hides the label and the duration text and shows the overlay with the podcast
        // drawable. With both media flags false the overlay is GONE, but the video-play drawable
        // is still loaded into it.
        if ((dirtyFlags & 0x5L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blockDurationAsLabel);
            this.mboundView3.setVisibility(blockNeedsDurationLabelVisibleGoneVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArticleItemLabel, blockLabel);
            this.rowArticleItemLabel.setVisibility(androidTextTextUtilsisEmptyBlockLabelVisibleGoneVISIBLEGONE);
            // The images-enabled setting is read again on each block rebind and passed negated, so
            // a change to the setting shows up only when the block is next rebound.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.rowArticleItemThumbnail, 0f, 0f, 0, blockMediaId, "wd", blockImageUrl, blockPlaceholder, 0, 0f, true, false, 0f, false, !nl.bririlio.android.core.dagger.BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled(), (com.squareup.picasso.Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArticleItemTitle, blockTitle);
            this.rowVideoIconOverlay.setVisibility(blockAsVideoBlockAsAudioVISIBLEGONE);
            // The overlay icon goes through the same loader with only a drawable resource, and no
            // media id or URL.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.rowVideoIconOverlay, 0f, 0f, androidIntBlockAsVideoRDefAttrPlayIconInt1EAndroidIntBlockAsAudioRDefAttrPodcastIcon, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, 0, 0, 0f, false, false, 0f, false, false, (com.squareup.picasso.Callback) null);
        }
    }

    /**
     * Called by mCallback1. This binding creates only one callback, so sourceId is always 1 and is
     * not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // block
        nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;
        // handler != null
        boolean handlerNeNull = false;



        // Without a handler a click does nothing. With one, the block is passed as it is, even
        // when it is null.
        handlerNeNull = (handler) != (null);
        if (handlerNeNull) {




            handler.onContentItemClicked(callbackArg_0, block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: block
        0x2L: handler
        0x4L: full rebind
        0x8L / 0x10L: block.asVideo false / true
        0x20L / 0x40L: block.asAudio false / true
        0x80L / 0x100L: android.text.TextUtils.isEmpty(block.label) true / false
        0x200L / 0x400L: block.needsDurationLabel false / true
    flag mapping end*/
}
