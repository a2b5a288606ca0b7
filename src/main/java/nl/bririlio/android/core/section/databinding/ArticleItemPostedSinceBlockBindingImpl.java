/*
 * Binds one posted-since row: a title, a thumbnail, an optional duration label, a media-type icon
 * overlay and a row-wide click that reaches the handler. setBlock and setHandler store their
 * value, set dirty bit 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4.
 * executeBindings drains those bits under the object lock and updates views only for the mask 0x5
 * and for 0x4. The date view is located by id, and no code here ever writes to it.
 */
package nl.bririlio.android.core.section.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.section.BR;
import nl.bririlio.android.core.section.R;

public class ArticleItemPostedSinceBlockBindingImpl extends ArticleItemPostedSinceBlockBinding implements nl.bririlio.android.core.section.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps row_article_item_date to slot 5, so mapBindings fills that slot by id rather than
        // by binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_article_item_date, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the duration text and its visibility; no public field exposes it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
        private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills six slots, 0 to 5, from the root before the private constructor casts
     * them.
     */
    public ArticleItemPostedSinceBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleItemPostedSinceBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes rowArticleItemDate, slot 1 the thumbnail, slot 4 the title and slot 3 the
        // overlay, in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The date view is absent from these tag clears because it was found by id, not by tag.
        this.rowArticleItemThumbnail.setTag(null);
        this.rowArticleItemTitle.setTag(null);
        this.rowVideoIconOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new nl.bririlio.android.core.section.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first executeBindings both attaches mCallback4 and binds every block
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, which drops any handler-only bit 0x2; that bit
                // drives no view update, so nothing is lost.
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

    /**
     * Returns true only for BR.block and BR.handler. Passing an object of the wrong type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.SimpleContentItemViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone triggers the full block pass, since executeBindings tests the mask 0x5.
     */
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.SimpleContentItemViewModel Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings; the new handler is used because
     * _internalCallbackOnClick reads mHandler at click time.
     */
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs meanwhile
        // queues another pass instead of being missed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        java.lang.String blockTitle = null;
        java.lang.String blockImageUrl = null;
        java.lang.String blockDurationAsLabelRowArticleItemDate = null;
        java.lang.String blockMediaId = null;
        int blockDurationAsLabelRowArticleItemDateVisibilityInt0 = 0;
        boolean blockAsAudio = false;
        boolean blockAsVideo = false;
        boolean needsVideoOverlay = false;
        boolean blockNeedsDurationLabel = false;
        int imageSizePlaceholder = 0;
        int videoIcon = 0;
        int videoBackgroundIcon = 0;
        int audioIcon = 0;
        int videoIconOverlayRowVideoIconOverlayAndroidVisibilityBindingAdapterIntViewGONEVideoIconOverlayRowVideoIconOverlay0 = 0;
        int videoIconOverlayRowVideoIconOverlay1 = 0;
        int blockAsVideoVideoBackgroundIconImageSizePlaceholder = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null block leaves the title, URL, media id and duration null and every boolean
                // false, so both the duration label and the overlay end up GONE.
                if (block != null) {
                    // read block.title()
                    blockTitle = block.title();
                    // read block.mediaId()
                    blockMediaId = block.mediaId();
                    // read block.imageUrl()
                    blockImageUrl = block.imageUrl();
                    // read block.needsDurationLabel()
                    blockNeedsDurationLabel = block.needsDurationLabel();
                    // read block.asVideo()
                    blockAsVideo = block.asVideo();
                    // read block.asAudio()
                    blockAsAudio = block.asAudio();
                    // read block.durationAsLabel()
                    blockDurationAsLabelRowArticleItemDate = block.durationAsLabel();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(blockNeedsDurationLabel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // asVideo selects the placeholder_grey lookup (0x100) or the placeholder_image_small
            // lookup (0x80) for the thumbnail.
            if((dirtyFlags & 0x5L) != 0) {
                if(blockAsVideo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // asAudio selects the ic_podcast lookup (0x40) or the ic_video_play_medium lookup
            // (0x20) for the overlay.
            if((dirtyFlags & 0x5L) != 0) {
                if(blockAsAudio) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (blockNeedsDurationLabel) ? (View.VISIBLE) : (View.GONE)
                blockDurationAsLabelRowArticleItemDateVisibilityInt0 = ((blockNeedsDurationLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (blockAsVideo || blockAsAudio)
            needsVideoOverlay = (blockAsVideo || blockAsAudio);
            if((dirtyFlags & 0x5L) != 0) {
                if(needsVideoOverlay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read (needsVideoOverlay) ? (View.VISIBLE) : (View.GONE)
            videoIconOverlayRowVideoIconOverlayAndroidVisibilityBindingAdapterIntViewGONEVideoIconOverlayRowVideoIconOverlay0 = ((needsVideoOverlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These resource ids are set only when the bits above ask for them, and otherwise stay 0.
        // They are applied only inside the 0x5 block, which runs in exactly the passes where these
        // bits can be set.
        if ((dirtyFlags & 0x80L) != 0) {
            // read R.attr.placeholder_image_small
            imageSizePlaceholder = nl.bririlio.android.core.block.R.attr.placeholder_image_small;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read R.drawable.ic_podcast
            audioIcon = nl.bririlio.android.core.block.R.drawable.ic_podcast;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read R.attr.placeholder_grey
            videoBackgroundIcon = nl.bririlio.android.core.block.R.attr.placeholder_grey;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read R.drawable.ic_video_play_medium
            videoIcon = nl.bririlio.android.core.block.R.drawable.ic_video_play_medium;
        }


        // read ((blockAsAudio) ? (audioIcon) : (videoIcon))
        videoIconOverlayRowVideoIconOverlay1 = ((blockAsAudio) ? (audioIcon) : (videoIcon));
        // read ((blockAsVideo) ? (videoBackgroundIcon) : (imageSizePlaceholder))
        blockAsVideoVideoBackgroundIconImageSizePlaceholder = ((blockAsVideo) ? (videoBackgroundIcon) : (imageSizePlaceholder));
        // The click listener is attached only on full invalidation, because only invalidateAll
        // sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        // Example: asVideo true, asAudio false and needsDurationLabel true show the duration label
        // with durationAsLabel's text. The overlay is shown with ic_video_play_medium, and
        // placeholder_grey goes to the thumbnail loader.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockDurationAsLabelRowArticleItemDate);
            this.mboundView2.setVisibility(blockDurationAsLabelRowArticleItemDateVisibilityInt0);
            // The images-enabled setting is passed negated and read only during a block or full
            // pass, so toggling it shows up on the next such pass.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.rowArticleItemThumbnail, this.rowArticleItemThumbnail.getResources().getDimension(R.dimen.article_item_image_width), this.rowArticleItemThumbnail.getResources().getDimension(R.dimen.article_item_image_height), (int) 0, blockMediaId, "std", blockImageUrl, (int) blockAsVideoVideoBackgroundIconImageSizePlaceholder, (int) 0, (float) 0, (boolean) needsVideoOverlay, (boolean) false, (float) 0, (boolean) false, !nl.bririlio.android.core.dagger.BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled(), (com.squareup.picasso.Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArticleItemTitle, blockTitle);
            this.rowVideoIconOverlay.setVisibility(videoIconOverlayRowVideoIconOverlayAndroidVisibilityBindingAdapterIntViewGONEVideoIconOverlayRowVideoIconOverlay0);
            // Only the icon resource chosen above reaches the overlay; sizes are zero and every id
            // and URL is null.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.rowVideoIconOverlay, (float) 0, (float) 0, (int) videoIconOverlayRowVideoIconOverlay1, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (int) 0, (int) 0, (float) 0, (boolean) false, (boolean) false, (float) 0, (boolean) false, (boolean) false, (com.squareup.picasso.Callback) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // block
        nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;



        // Reads the current handler and block, so the click always uses the latest values. With no
        // handler the click is ignored, and sourceId is not used.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onContentItemClicked(callbackArg_0, block);
        }
    }
    /**
     * No observable fields are tracked, since the local field count is 0, so this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
