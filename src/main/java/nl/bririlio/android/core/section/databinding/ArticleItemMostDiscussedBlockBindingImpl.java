/*
 * Binds one list row's view model to a clickable layout that shows a title, a comment-count line,
 * a thumbnail, an optional duration label and a media-type icon overlay. The setters store the
 * model or the click handler, set a bit in mDirtyFlags and request a rebind. Bit 0x1 marks a new
 * block, 0x2 a new handler and 0x4 a full invalidation. executeBindings later takes and clears
 * those bits under the object lock and pushes only the affected values into the views. Clicks on
 * the row land in _internalCallbackOnClick, which forwards the clicked view and the current block
 * to the handler.
 */
package nl.bririlio.android.core.section.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.section.BR;

public class ArticleItemMostDiscussedBlockBindingImpl extends ArticleItemMostDiscussedBlockBinding implements nl.bririlio.android.core.section.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-slot table for this row.
     */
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
    /**
     * Holds the duration label; it has no public field, so only executeBindings writes its text
     * and visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
        private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for a six-slot array of the layout's views, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public ArticleItemMostDiscussedBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5, 1, 4 and 3 go to the base class's public view fields, while slots 0 and 2 stay
     * private here. A local field count of 0 means no observable fields are tracked.
     */
    private ArticleItemMostDiscussedBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Each view's tag is cleared once it has been located, and setRootTag then links the root
        // view back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rowArticleItemComments.setTag(null);
        this.rowArticleItemThumbnail.setTag(null);
        this.rowArticleItemTitle.setTag(null);
        this.rowVideoIconOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new nl.bririlio.android.core.section.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener with source id 1 exists, so the first bind can attach it.
        // It replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright instead of OR-ing it in, because 0x4 alone already makes
     * executeBindings recompute every block value: its checks test the mask 0x5, which is 0x1 |
     * 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Routes a BR variable id to its typed setter and returns false for any other id. A value of
     * the wrong type fails the cast with ClassCastException rather than returning false.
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
     * A null block is accepted: executeBindings then binds a null title and duration, hides the
     * duration label and overlay, and formats a comment count of 0.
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
     * Sets bit 0x2, which no check in executeBindings tests, so a new handler changes no view. It
     * still takes effect because the click callback reads mHandler at the moment of the click.
     */
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so a setter that runs during this pass sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        java.lang.String blockCommentsRowArticleItemComments = null;
        java.lang.String blockTitle = null;
        int blockCommentCount = 0;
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



                // When block is null, every local keeps its default (null, 0 or false). The
                // comment text is still built after this check, so a null block shows the
                // formatted text for a count of 0.
                if (block != null) {
                    // read block.commentCount()
                    blockCommentCount = block.commentCount();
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


                // read NuJijCommentUtil.formatCommentCountArticleBlock(getRoot().getContext(), blockCommentCount)
                blockCommentsRowArticleItemComments = nl.bririlio.android.core.block.util.NuJijCommentUtil.formatCommentCountArticleBlock(getRoot().getContext(), blockCommentCount);
            if((dirtyFlags & 0x5L) != 0) {
                if(blockNeedsDurationLabel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // asVideo decides which thumbnail placeholder lookup runs below: 0x100 for
            // placeholder_grey when true, 0x80 for placeholder_image_small when false.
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
            // asAudio decides which overlay icon lookup runs below: 0x40 for ic_podcast when true,
            // 0x20 for ic_video_play_medium when false.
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
        // Each lookup runs only when its bit was set above. Outside a 0x5 pass these values stay
        // 0, and the view updates that would use them are skipped as well.
        if ((dirtyFlags & 0x80L) != 0) {
            // read R.attr.placeholder_image_small
            imageSizePlaceholder = R.attr.placeholder_image_small;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read R.drawable.ic_podcast
            audioIcon = R.drawable.ic_podcast;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read R.attr.placeholder_grey
            videoBackgroundIcon = R.attr.placeholder_grey;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read R.drawable.ic_video_play_medium
            videoIcon = R.drawable.ic_video_play_medium;
        }


        // read ((blockAsAudio) ? (audioIcon) : (videoIcon))
        videoIconOverlayRowVideoIconOverlay1 = ((blockAsAudio) ? (audioIcon) : (videoIcon));
        // read ((blockAsVideo) ? (videoBackgroundIcon) : (imageSizePlaceholder))
        blockAsVideoVideoBackgroundIconImageSizePlaceholder = ((blockAsVideo) ? (videoBackgroundIcon) : (imageSizePlaceholder));
        // Bit 0x4 comes only from invalidateAll, so the row's click listener is attached on the
        // first bind and on later full invalidations, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        // Example: a block with asAudio true, asVideo false and needsDurationLabel false hides the
        // duration label and shows the overlay with ic_podcast. It also passes
        // placeholder_image_small and an overlay flag of true to the thumbnail loader.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockDurationAsLabelRowArticleItemDate);
            this.mboundView2.setVisibility(blockDurationAsLabelRowArticleItemDateVisibilityInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArticleItemComments, blockCommentsRowArticleItemComments);
            // The thumbnail size comes from the section module's dimens. The images-enabled
            // setting is read from the settings manager on each such pass and passed negated, so
            // changing it has no effect until the next block change or full invalidation.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.rowArticleItemThumbnail, this.rowArticleItemThumbnail.getResources().getDimension(nl.bririlio.android.core.section.R.dimen.article_item_image_width), this.rowArticleItemThumbnail.getResources().getDimension(nl.bririlio.android.core.section.R.dimen.article_item_image_height), (int) 0, blockMediaId, "std", blockImageUrl, (int) blockAsVideoVideoBackgroundIconImageSizePlaceholder, (int) 0, (float) 0, (boolean) needsVideoOverlay, (boolean) false, (float) 0, (boolean) false, !nl.bririlio.android.core.dagger.BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled(), (com.squareup.picasso.Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArticleItemTitle, blockTitle);
            this.rowVideoIconOverlay.setVisibility(videoIconOverlayRowVideoIconOverlayAndroidVisibilityBindingAdapterIntViewGONEVideoIconOverlayRowVideoIconOverlay0);
            // The overlay uses the same image loader with zero sizes and null ids and URLs,
            // passing only the icon resource chosen above.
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



        // The handler and block are read at click time, so a null handler makes the click do
        // nothing and a null block is passed on as it is. sourceId is not checked, because this
        // row has a single callback, id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onContentItemClicked(callbackArg_0, block);
        }
    }
    /**
     * Returns false because the binding tracks no observable fields, so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
