/*
 * Binds an audio item: the block supplies the title, the duration label and the media id for the
 * thumbnail, and a tap anywhere on the root layout hands the response's audio to the handler. Each
 * setter stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the object's lock and redraws only what those bits cover.
 * Bit 0x8 is set only by invalidateAll, which the constructor calls, so the click listener, the
 * label's automation hint and the podcast overlay icon are applied once per full invalidation.
 * Handler and response are read only at click time.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Callback;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.dagger.BaseInjectHelper;

public class AudioBlockBindingImpl extends AudioBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AudioBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six views into an array: index 0 is the root, 1 the thumbnail, 2
        // the duration text, 3 the overlay icon, 4 the label and 5 the title, as the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.TextChangeAwareTextView) bindings[4]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            , (nl.bririlio.android.core.ui.TextChangeAwareTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rowArticleItemLabel.setTag(null);
        this.rowArticleItemThumbnail.setTag(null);
        this.rowArticleItemTitle.setTag(null);
        this.rowVideoIconOverlay.setTag(null);
        // Every bound view's tag is cleared, and setRootTag then links root back to this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of both masks in executeBindings (0x8 and
                // 0xa = 0x8 | 0x2), so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for any other id, leaving the value unused. A
        // value of the wrong type fails at the cast.
        if (BR.response == variableId) {
            setResponse((nl.bririlio.android.core.block.api2.model.audio.AudioResponse) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.AudioBlock) variable);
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
    public void setResponse(@Nullable nl.bririlio.android.core.block.api2.model.audio.AudioResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x1 is outside both masks (0x1 & 0xa = 0, 0x1 & 0x8 = 0), so no view changes;
            // the new response is only seen on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.AudioBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so a new block refreshes the duration, thumbnail and
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler feeds no view; it is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // sets its bit again and gets its own rebind, instead of the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.api2.model.audio.AudioResponse response = mResponse;
        java.lang.String blockTitle = null;
        int blockPlaceholderImage = 0;
        nl.bririlio.android.core.block.models.AudioBlock block = mBlock;
        java.lang.String blockMediaId = null;
        boolean imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder7 = false;
        java.lang.String blockDurationAsLabel = null;
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        float imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder4 = 0.0f;
        float imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder3 = 0.0f;

        // Example: after setBlock alone, dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so this
        // runs. With a null block the three strings stay null, while the dimensions, the
        // placeholder attr and the images setting are still read.
        if ((dirtyFlags & 0xaL) != 0) {
            if(block != null) {
                // read block.title
                blockTitle = block.title();
                // read block.mediaId
                blockMediaId = block.mediaId();
                // read block.durationAsLabel
                blockDurationAsLabel = block.durationAsLabel();
            }
            // read @dimen/article_item_image_width
            imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder3 = rowArticleItemThumbnail.getResources().getDimension(R.dimen.article_item_image_width);
            // read @dimen/article_item_image_height
            imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder4 = rowArticleItemThumbnail.getResources().getDimension(R.dimen.article_item_image_height);
            // read @attr/placeholder_image_small
            blockPlaceholderImage = R.attr.placeholder_image_small;
            // read BaseInjectHelper.baseComponent.providesSettingsManager().areImagesEnabled()
            imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder7 = BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled();
        }

        // Runs only after invalidateAll, because the root click, the label's fixed hint and the
        // static ic_podcast icon depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);

            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.setAutomationHint(this.rowArticleItemLabel,
                (nl.bririlio.android.core.block.models.AutomationHook) null, "small", "label");
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.rowVideoIconOverlay,
                0.0f, 0.0f, R.drawable.ic_podcast, 
                (java.lang.String) null, 
                (java.lang.String) null, 
                (java.lang.String) null, 0, 
                0,
                0, false, false, 0.0f, false, false, (Callback) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockDurationAsLabel);
            // Loads the thumbnail at the article_item_image dimensions with the "std" argument and
            // the placeholder attr. The images setting is passed negated, so that argument is true
            // when images are disabled.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.rowArticleItemThumbnail,
                imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder3, imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder4, 0, 
                blockMediaId, 
                "std", 
                (java.lang.String) null, blockPlaceholderImage,
                0,
                0, true, false, 0.0f, false, !imageLoadingBindingAdapterLoadMediaToolImageWidthwdPlaceholder7, (Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArticleItemTitle, blockTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // response != null
        boolean responseJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // response
        nl.bririlio.android.core.block.api2.model.audio.AudioResponse response = mResponse;



        // Both handler and response must be non-null for the click to reach onAudioClicked;
        // otherwise the tap is ignored.
        responseJavaLangObjectNull = (response) != (null);
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            if (responseJavaLangObjectNull) {
                handler.onAudioClicked(callbackArg_0, response.getAudio());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): block
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
