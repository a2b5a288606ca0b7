/*
 * Binds a TwitterBlock and a click handler onto a tweet card: the author avatar, the "@"-prefixed
 * username, the text, the timestamp, an optional media image with a play icon for video, and a
 * rounded container with a border. Setters store a variable, set its bit in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the values whose masks match. Both click listeners forward to the handler through
 * _internalCallbackOnClick, which reads mBlock and mHandler at click time, so a handler set after
 * the last bind still receives clicks.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both listeners created in the constructor call back
 * into _internalCallbackOnClick with their own source id.
 */
public class TwitterBlockBindingImpl extends TwitterBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to their slots in the bindings
        // array: innerContainer at 9 and tweet_icon at 10. These slots must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.innerContainer, 9);
        sViewsWithIds.put(R.id.tweet_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Rounded frame at slot 8, which only receives a corner radius in the static pass of
     * executeBindings.
     */
    @NonNull
    private final nl.bririlio.android.core.block.views.RoundedFrameLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback21;
    /**
     * Both listeners are created once in the constructor and attached only in the static pass (bit
     * 0x4). Id 1 belongs to the whole card and id 2 to the media image.
     */
    private final View.OnClickListener mCallback20;

    public TwitterBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, from the inflated root. The count
        // must cover the highest slot cast below, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the views to the base constructor in its
     * parameter order. The 0 is the number of observed local fields; there are none, which is why
     * onFieldChange always returns false.
     */
    private TwitterBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (nl.bririlio.android.core.block.views.RoundedFrameLayout) bindings[1]
            );
        // The tags were only needed for mapBindings to locate the bound views, so they are cleared
        // once each view sits in its slot.
        this.iconPlay.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (nl.bririlio.android.core.block.views.RoundedFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tweetText.setTag(null);
        this.tweetTimestamp.setTag(null);
        this.tweetUserIcon.setTag(null);
        this.tweetUserName.setTag(null);
        this.twitterContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        // Schedules the first full bind; hasPendingBindings reports true until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the static bit 0x4. The block masks are
                // 0x5, so they include 0x4, and a full invalidate therefore also refreshes every
                // block-derived view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the 0x4 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than block and handler return false, so a caller setting variables generically
        // can tell that this layout does not use them.
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.TwitterBlock) variable);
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
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.TwitterBlock Block) {
        // The field is written outside the lock and only the dirty bit is set under it.
        // executeBindings reads mBlock only after it has taken the bits.
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new handler updates no views. The
            // handler is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields registered, no field change can mark this binding dirty.
        return false;
    }

    /**
     * Runs a pending bind. It takes the dirty bits, derives every display value from one snapshot
     * of mBlock and then applies the values grouped by mask. Bits 0x8 to 0x400 are set only on the
     * local copy, to steer which optional reads happen in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.models.TwitterBlock block = mBlock;
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        java.lang.String blockCreatedAt = null;
        java.lang.String blockAvatar = null;
        java.lang.String blockTextTbDot = null;
        java.lang.String blockUsernameTbDot = null;
        nl.bririlio.android.core.block.models.TwitterMedia blockMedia = null;
        boolean blockMediaNotNull = false;
        java.lang.String blockMediaUrl = null;
        int imageViewVisibility = 0;
        int androidAttrPlaceholderImageLarge = 0;
        // The 0x5 mask matches a block change or a full refresh. For a block whose media is an
        // image, blockMediaNotNull is true, bits 0x10 and 0x100 are added, imageView becomes
        // VISIBLE and the media URL is read below.
        if ((dirtyFlags & 0x5L) != 0) {
            androidAttrPlaceholderImageLarge = R.attr.placeholder_image_large;
            java.lang.String blockUsername = null;

            if (block != null) {
                // read block.createdAt
                blockCreatedAt = block.createdAt();
                // read block.username
                blockUsername = block.username();
                // read block.avatar
                blockAvatar = block.avatar();
                // read block.media
                blockMedia = block.media();
                // read block.text
                blockTextTbDot = block.text();
            }
            // read "@"+block.username
            blockUsernameTbDot = "@" + blockUsername;
            // read block.media != null
            blockMediaNotNull = blockMedia != null;
            // read block.media == null
            boolean blockMediaNull = blockMedia == null;

            // Of these local bits, 0x10 enables the video type check below and 0x100 enables the
            // image URL read.
            if (blockMediaNotNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            if (blockMediaNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            // blockMediaUrl is used only as the transition name of imageView.
            if (blockMedia != null) {
                // read block.media.url
                blockMediaUrl = blockMedia.url();
            }
            // read block.media == null ? View.GONE : View.VISIBLE
            imageViewVisibility = (blockMediaNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        int androidAttrBorderColor = 0;
        int androidDimenBlockTwitterBorderWidth = 0;
        if ((dirtyFlags & 0x4L) != 0) {
            androidAttrBorderColor = R.attr.borderColor;
            androidDimenBlockTwitterBorderWidth = R.dimen.block_twitter_border_width;
        }
        boolean blockMediaTypeVideo = false;
        // Runs only when media is present. A type other than "video", or a null type, leaves the
        // flag false. For example, type "video" gives true, so iconPlay becomes VISIBLE.
        if ((dirtyFlags & 0x10L) != 0) {
            // read "video".equals(block.media.type)
            blockMediaTypeVideo = "video".equals(blockMedia != null ? blockMedia.type() : null);
        }
        java.lang.String blockMediaImageUrl = null;
        // Reads the URL through a fresh block.media() call instead of reusing blockMedia.
        if ((dirtyFlags & 0x100L) != 0) {
            nl.bririlio.android.core.block.models.TwitterMedia media = null;

            if (block != null) {
                // read block.media
                media = block.media();
            }

            if (media != null) {
                // read block.media.url
                blockMediaImageUrl = media.url();
            }
        }
        int iconPlayVisibility = 0;
        // Outcomes: null media gives image GONE and play icon GONE; media of type "video" gives
        // both VISIBLE; any other media gives image VISIBLE and play icon GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // without media there is neither a video nor an image to show
            if (!blockMediaNotNull) {
                    blockMediaTypeVideo = false;
                    blockMediaImageUrl = null;
            }
            if (blockMediaTypeVideo) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read isVideo ? View.VISIBLE : View.GONE
            iconPlayVisibility = (blockMediaTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        else {
            // Without a block or static bit no image URL is kept, and the block-derived updates
            // that would use it are skipped as well.
            blockMediaImageUrl = null;
        }
        // Static pass, run only after invalidateAll. The listeners, corner radii and border tint
        // do not depend on the block, so they are applied once rather than on every block change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback21);
            this.mboundView8.setCornerRadius(this.mboundView8.getResources().getDimension(R.dimen.article_item_image_radius));
            this.twitterContainer.setOnClickListener(mCallback20);
            this.twitterContainer.setCornerRadius(this.twitterContainer.getResources().getDimension(R.dimen.article_item_image_radius));
            // Passes the resource ids of the border colour attribute and the width dimension, not
            // resolved values; tintBorder receives the container together with both ids.
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.tintBorder(this.twitterContainer, androidAttrBorderColor, androidDimenBlockTwitterBorderWidth);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconPlay.setVisibility(iconPlayVisibility);
            this.imageView.setVisibility(imageViewVisibility);
            // Loads blockMediaImageUrl with the large image placeholder attribute. When there is
            // no media the URL is null, and imageView is GONE at the same time.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.imageView, 0.0f, 0.0f, 0, (java.lang.String) null, "wd", blockMediaImageUrl, androidAttrPlaceholderImageLarge, 0, 0.0f, false, false, 0.0f, false, false, (com.squareup.picasso.Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tweetText, blockTextTbDot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tweetTimestamp, blockCreatedAt);
            // The avatar is loaded with no placeholder attribute (0), and its size comes from the
            // block_twitter_user_icon_size dimension resolved against the view's resources.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.tweetUserIcon, 0.0f, 0.0f, 0, (java.lang.String) null, (java.lang.String) null, blockAvatar, 0, 0, this.tweetUserIcon.getResources().getDimension(R.dimen.block_twitter_user_icon_size), false, false, 0.0f, false, false, (com.squareup.picasso.Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tweetUserName, blockUsernameTbDot);
            // setTransitionName exists only from API 21, so older devices skip this call. The
            // media URL serves as the image's transition name.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(blockMediaUrl);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block
        nl.bririlio.android.core.block.models.TwitterBlock block = mBlock;
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;

        // Source id 1 is the card listener and id 2 the image listener. With no handler set, the
        // click is dropped. The block passed on may be null if none was set.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // handler.onTweetClicked((TwitterBlock)(block))

                    handler.onTweetClicked(callbackArg_0, block);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // handler.onTweetImageClicked((TwitterBlock)(block))

                    handler.onTweetImageClicked(callbackArg_0, block);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L block, 0x2L handler, 0x4L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
