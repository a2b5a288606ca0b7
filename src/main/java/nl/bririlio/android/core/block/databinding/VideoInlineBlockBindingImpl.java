/*
 * Renders an inline video card from a VideoResponse and an InlineVideoBlock: the thumbnail, a
 * duration label shown only when the video asks for one, and the block title. Setters record dirty
 * bits under the lock and request a rebind. executeBindings then updates response-driven views on
 * mask 0x9 and the title on mask 0xa. One click listener on the root view forwards the response's
 * video to the handler, but only when both are set.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;

public class VideoInlineBlockBindingImpl extends VideoInlineBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_play has no bound expression and sits in slot 4. Slots 0 to 3 hold the root, the
        // image and the two text views cast in the constructor.
        sViewsWithIds.put(R.id.icon_play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback17;

    public VideoInlineBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoInlineBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        // The tags were only needed to locate the bound views, so they are cleared once each view
        // is stored.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit 0x8 is set. Both masks 0x9 and 0xa contain it, so a full
                // invalidate refreshes the response- and block-derived views too. The handler bit
                // 0x4 appears in no mask.
                mDirtyFlags = 0x8L;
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
        // Ids other than response, block and handler return false.
        if (BR.response == variableId) {
            setResponse((nl.bririlio.android.core.block.api2.model.video.VideoResponse) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.InlineVideoBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable nl.bririlio.android.core.block.api2.model.video.VideoResponse Response) {
        // The field is written outside the lock and only bit 0x1 is set under it.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.InlineVideoBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    /**
     * Takes the dirty bits, snapshots the three variables and applies two independent groups:
     * response-driven views on 0x9 and the title on 0xa.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.api2.model.video.VideoResponse response = mResponse;
        nl.bririlio.android.core.block.models.InlineVideoBlock block = mBlock;
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        int durationVisibility = 0;
        java.lang.String videoDurationAsLabel = null;
        java.lang.String videoImageUrl = null;
        int androidAttrPlaceholderVideoLarge = 0;
        // For a response whose video has needsDurationLabel true, durationVisibility stays 0,
        // which is View.VISIBLE, so the label is shown. For false it becomes GONE. A null response
        // or null video leaves the flag false, so the label is hidden and the image URL is null.
        if ((dirtyFlags & 0x9L) != 0) {
            androidAttrPlaceholderVideoLarge = R.attr.placeholder_video_large;
            nl.bririlio.android.core.block.models.VideoModel video = null;
            boolean videoNeedsDurationLabel = false;

            if (response != null) {
                // read response.video
                video = response.video();
            }

            if (video != null) {
                // read video.durationAsLabel
                videoDurationAsLabel = video.durationAsLabel();
                // read video.needsDurationLabel
                videoNeedsDurationLabel = video.needsDurationLabel();
                // read video.imageUrl
                videoImageUrl = video.imageUrl();
            }

            if(videoNeedsDurationLabel) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // the duration label is hidden when it is not needed
            if (!videoNeedsDurationLabel) {
                durationVisibility = android.view.View.GONE;
            }
        }
        java.lang.String blockTitleTbDot = null;
        // Runs on a block change or a full refresh. A null block gives a null title.
        if ((dirtyFlags & 0xaL) != 0) {

            if (block != null) {
                // read block.title
                blockTitleTbDot = block.title();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only once, in the static pass, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads the thumbnail with the large video placeholder attribute. The second-to-last
            // argument is the negation of the images-enabled setting, read from the injected
            // settings manager on each bind, so a change of that setting shows only on this row's
            // next response bind.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.image, 0.0f, 0.0f, 0, (java.lang.String) null, "wd", videoImageUrl, androidAttrPlaceholderVideoLarge, 0, 0.0f, true, false, 0.0f, false, !nl.bririlio.android.core.dagger.BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled(), (com.squareup.picasso.Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoDurationAsLabel);
            // Visibility is set after the text, so a hidden label still holds the latest duration
            // string.
            this.mboundView2.setVisibility(durationVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blockTitleTbDot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // response
        nl.bririlio.android.core.block.api2.model.video.VideoResponse response = mResponse;
        // response != null
        boolean responseJavaLangObjectNull = false;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // response != null
        responseJavaLangObjectNull = (response) != (null);
        // Both handler and response must be set. The video passed on may still be null if the
        // response carries none.
        if ((handlerJavaLangObjectNull) && (responseJavaLangObjectNull)) {
            // handler.onVideoClicked(response.video)
            nl.bririlio.android.core.block.models.VideoModel responseVideo = response.video();

            handler.onVideoClicked(callbackArg_0, responseVideo);
        }
    }
    // dirty flag: 0x1L response, 0x2L block, 0x4L handler, 0x8L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
