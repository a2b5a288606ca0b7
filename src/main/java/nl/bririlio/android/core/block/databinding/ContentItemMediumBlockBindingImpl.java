/*
 * Binds a SimpleContentItemViewModel and a click handler to the medium content item. It fills the
 * title, shows a duration label only when needed, shows a play icon only for video or audio items
 * (podcast drawable for audio, video-play drawable otherwise), and loads the main image with the
 * block's media id, URL and placeholder, skipping it when images are disabled in settings. The
 * setters set dirty bits and request a rebind. executeBindings takes and clears those bits,
 * derives visibilities and the icon, and writes views only for a block change or a full
 * invalidation. The root click listener is attached on full invalidation, and its callback hands
 * the current block to the current handler.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Callback;

import nl.bririlio.android.core.binding.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.dagger.BaseInjectHelper;

public class ContentItemMediumBlockBindingImpl extends ContentItemMediumBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    public ContentItemMediumBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root ConstraintLayout, 1 the image, 2 the duration
        // TextView, 3 the play icon and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentItemMediumBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        this.contentItemTitle.setTag(null);
        this.iconPlay.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it is the only bit that attaches the click
                // listener, and it also matches the 0x5 view mask.
                mDirtyFlags = 0x4L;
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
            setBlock((nl.bririlio.android.core.block.models.SimpleContentItemViewModel) variable);
        }
        else if (BR.handler == variableId) {
            // A handler change is accepted like a block change, but it marks a different dirty
            // bit.
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.SimpleContentItemViewModel Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 lies outside both the 0x5 and 0x4 masks, so no view is rewritten. This works
            // because the click callback reads mHandler at click time, so a new handler takes
            // effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so property changes inside the block never trigger
        // a rebind; only setBlock does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleContentItemViewModel block = mBlock;
        java.lang.String blockDurationAsLabel = null;
        int blockPlaceholder = 0;
        java.lang.String blockImageUrl = null;
        BlockBaseClickHandler handler = mHandler;
        java.lang.String blockTitle = null;
        java.lang.String blockMediaId = null;
        boolean blockNeedsDurationLabel = false;
        boolean blockAsVideo = false;
        boolean blockAsAudio = false;
        int blockNeedsDurationLabelViewVISIBLEViewGONE = 0;
        int blockAsVideoBlockAsAudioViewVISIBLEViewGONE = 0;
        int blockAsAudioIcon = 0;

        // 0x5 matches a new block (0x1) or a full invalidation (0x4); a handler-only change skips
        // everything here.
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null block every string stays null, every boolean false and the
                // placeholder 0, so the label and the play icon end up GONE.
                if (block != null) {
                    // read block.title
                    blockTitle = block.title();
                    // read block.mediaId()
                    blockMediaId = block.mediaId();
                    // read block.imageUrl
                    blockImageUrl = block.imageUrl();
                    // read block.needsDurationLabel
                    blockNeedsDurationLabel = block.needsDurationLabel();
                    // read block.asVideo
                    blockAsVideo = block.asVideo();
                    // read block.getPlaceholder()
                    blockPlaceholder = block.getPlaceholder();
                    // read block.asAudio
                    blockAsAudio = block.asAudio();
                    // read block.durationAsLabel()
                    blockDurationAsLabel = block.durationAsLabel();
                }
            // These branch bits record which side of each condition was taken. Only 0x40 and 0x20
            // are read later, to pick the icon drawable; the other pairs are set but not
            // consulted.
            if ((dirtyFlags & 0x5L) != 0) {
                if(blockNeedsDurationLabel) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(blockAsVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(blockAsAudio) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read block.needsDurationLabel ? View.VISIBLE : View.GONE
                blockNeedsDurationLabelViewVISIBLEViewGONE = ((blockNeedsDurationLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // For example, asVideo false and asAudio true gives true here, so the play icon is
                // VISIBLE and 0x400 is set.
                boolean blockAsVideoBlockAsAudio = blockAsVideo || blockAsAudio;
                if((dirtyFlags & 0x5L) != 0) {
                    if(blockAsVideoBlockAsAudio) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read (block.asVideo || block.asAudio) ? View.VISIBLE : View.GONE
                blockAsVideoBlockAsAudioViewVISIBLEViewGONE = ((blockAsVideoBlockAsAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only the drawable for the branch actually taken is resolved; the other stays 0. With
        // asAudio true, 0x40 yields ic_podcast and the video id remains 0.
        int blockAsAudioIcPodcast = ((dirtyFlags & 0x40L) != 0) ? R.drawable.ic_podcast : 0;
        int blockAsAudioIcVideoPlayMedium = ((dirtyFlags & 0x20L) != 0) ? R.drawable.ic_video_play_medium : 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read block.asAudio ? ic_podcast : ic_video_play_medium
                blockAsAudioIcon = ((blockAsAudio) ? (blockAsAudioIcPodcast) : (blockAsAudioIcVideoPlayMedium));

            TextViewBindingAdapter.setText(this.contentItemTitle, blockTitle);
            this.iconPlay.setVisibility(blockAsVideoBlockAsAudioViewVISIBLEViewGONE);
            // The icon is loaded from a resource id alone, with no media id, URL or placeholder.
            ImageLoadingBindingAdapter.loadMediaToolImage(this.iconPlay, 0.0f, 0.0f, blockAsAudioIcon, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, 0, 0, 0.0f, false, false, 0.0f, false, false, (Callback) null);
            // the last flag but one skips loading when images are disabled in the settings
            ImageLoadingBindingAdapter.loadMediaToolImage(this.image, 0.0f, 0.0f, 0, blockMediaId, "wd", blockImageUrl, blockPlaceholder, 0, 0.0f, true, false, 0.0f, false, !BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled(), (Callback) null);
            // The duration text is written even when the label is about to be set GONE.
            TextViewBindingAdapter.setText(this.mboundView2, blockDurationAsLabel);
            this.mboundView2.setVisibility(blockNeedsDurationLabelViewVISIBLEViewGONE);
        }
        // The listener is attached only on construction or invalidateAll, not on later setBlock or
        // setHandler calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull = false;
        // block
        nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;
        // handler
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;



        // With a null handler the click is dropped; a null block is still passed when a handler
        // exists.
        androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull = (handler) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull) {



            // The block is read at click time, so it reflects the latest setBlock even if
            // executeBindings has not run since.
            handler.onContentItemClicked(callbackArg_0, block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): block.asVideo false
        flag 4 (0x10L): block.asVideo true
        flag 5 (0x20L): block.asAudio false
        flag 6 (0x40L): block.asAudio true
        flag 7 (0x80L): block.needsDurationLabel false
        flag 8 (0x100L): block.needsDurationLabel true
        flag 9 (0x200L): (block.asVideo || block.asAudio) false
        flag 10 (0x400L): (block.asVideo || block.asAudio) true
    flag mapping end*/
}
