/*
 * Binds a BlockTweet and a RowTimelineBlockTweetViewHolder to the tweet row's views. Setters store
 * a variable, set a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views tied to them. Two
 * click listeners forward clicks on the row body and on the image frame to the handler through
 * _internalCallbackOnClick. The included header binding is registered as a contained binding, so
 * invalidation, pending-binding checks, lifecycle owner and execution all reach it too.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;

/**
 * Implementing the listener interface lets each OnClickListener created below call back into
 * _internalCallbackOnClick with its own source id.
 */
@SuppressWarnings("unchecked")
public class TimelineRowBlockTweetBindingImpl extends TimelineRowBlockTweetBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: indices 0 to 10 are views tagged in the layout, 11 holds the included header
        // binding and 12 the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The header include sits inside the view at index 1 (mboundView1), and its binding is
        // stored in slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {11},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no expression bound to it, so it is located by id and stored in slot 12.
        sViewsWithIds.put(nl.bririlio.android.livetimeline.R.id.row_timeline_block_tweet_icon, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows block.getText(), and is hidden when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Clicks on this layout go to handler.onClickTweet.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Visible only when the block's first media item is a video.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 serves the row body and mCallback12 the image frame; the numbers after
     * "mCallback" are names only, and the switch keys on the ids 1 and 2 passed when each listener
     * is built.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): rowTimelineBlockSectionTitle
        flag 1 (0x2L): block
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): block.hasMedia() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): block.hasMedia() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(block.getSocialText()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(block.getSocialText()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(block.getText()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(block.getText()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): block.firstMedia().isVideo() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): block.firstMedia().isVideo() ? View.VISIBLE : View.GONE
    flag mapping end*/
    public TimelineRowBlockTweetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockTweetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included header, observed as field 0. Each cast picks the
        // array slot that matches the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Fails at construction if no binding component was supplied, because executeBindings
        // reaches the image loader through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        // Clears the tags that mapBindings used to locate views, freeing each view's tag for other
        // use.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the header binding so that its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockTweetImageFrame.setTag(null);
        this.rowTimelineBlockTweetText.setTag(null);
        this.rowTimelineBlockTweetTimestamp.setTag(null);
        this.rowTimelineBlockTweetUserIcon.setTag(null);
        this.rowTimelineBlockTweetUserName.setTag(null);
        // Links the root view to this binding, so binding lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        mCallback12 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 2);
        // Schedules a full first bind so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks that executeBindings tests (0xa and 0x8), so it
                // forces every view and listener to be rewritten. It replaces the initial -1L.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the header as well, since its views are bound separately.
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole row.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so that callers can tell the variable does not belong to this
        // layout.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockTweet) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockTweet Block) {
        // The field is written before the dirty bit, so the scheduled bind reads the new value.
        this.mBlock = Block;
        synchronized(this) {
            // 0x2 falls inside mask 0xa, so the next bind rewrites every view that depends on the
            // block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is in neither mask that executeBindings tests, so no view is rewritten. The
            // click code reads mHandler only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the header so that its bindings follow the same lifecycle.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header, registered in the constructor.
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only a whole-object change marks 0x1 and reports a change; any other field id returns
        // false. No branch in executeBindings tests 0x1, so the header's own views are updated
        // through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called while binding
            // is running sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.livetimeline.models.blocks.BlockTweet block = mBlock;
        boolean blockHasMedia = false;
        java.lang.String blockSocialAvatar = null;
        java.lang.String blockText = null;
        int rowTimelineBlockTweetTextVisibility = 0;
        int roidViewVisibilityBlockHasMediaRowTimelineBlockTweetTextVisibilityRowTimelineBlockTweetImageFrameAndroidViewVisibilityGone = 0;
        int imageViewAndroidAttrTimelineImagePlaceholderImageViewResourcesGetDimensionRDimenSocialAvatarSize = 0;
        nl.bririlio.android.livetimeline.models.blocks.components.SocialBaseMedia mediaFile = null;
        java.lang.String mediaUrl = null;
        boolean mediaFileIsVideo = false;
        java.lang.String blockSocialText = null;
        boolean rowTimelineBlockTweetTextEmptyStringViewGone = false;
        int viewVisibilityBlockHasMediaAndroidViewVisibilityVisibleMediaFileIsVideoAndroidViewVisibilityGone = 0;
        java.lang.String blockSocialTimestamp = null;
        int viewVisibilityTextEmptyAndroidViewVisibilityGoneAndroidViewVisibilityVisible = 0;
        java.lang.String textDataFormatterFormatTweetTimestampRowTimelineBlockTweetTimestampGetContextBlockSocialTimestamp = null;
        boolean textEmptyStringViewVisibilityBlockSocialText = false;
        java.lang.String blockSocialUsername = null;
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder handler = mHandler;

        // Runs when the block changed (0x2) or everything is invalid (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null block every local keeps its default: hasMedia false, all strings null
            // and mediaFile null. As a result, the frame, texts and video icon all end up hidden.
            if (block != null) {
                // read block.socialAvatar
                blockSocialAvatar = block.getSocialAvatar();
                // read block.text
                blockText = block.getText();
                // read block.hasMedia()
                blockHasMedia = block.hasMedia();
                // read block.firstMedia()
                mediaFile = block.firstMedia();
                // read block.socialText
                blockSocialText = block.getSocialText();
                // read block.socialUsername
                blockSocialUsername = block.getSocialUsername();
                // read block.socialTimestamp
                blockSocialTimestamp = block.getSocialTimestamp();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(blockHasMedia) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read TextUtils.isEmpty(block.getText())
            rowTimelineBlockTweetTextEmptyStringViewGone = TextUtils.isEmpty(blockText);
            // read block.hasMedia() ? View.VISIBLE : View.GONE
            roidViewVisibilityBlockHasMediaRowTimelineBlockTweetTextVisibilityRowTimelineBlockTweetImageFrameAndroidViewVisibilityGone = ((blockHasMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(block.getSocialText())
            textEmptyStringViewVisibilityBlockSocialText = TextUtils.isEmpty(blockSocialText);
            // read DataFormatter.formatTweetTimestamp(getRoot().getContext(), block.getSocialTimestamp())
            textDataFormatterFormatTweetTimestampRowTimelineBlockTweetTimestampGetContextBlockSocialTimestamp = nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter.formatTweetTimestamp(getRoot().getContext(), blockSocialTimestamp);
            if((dirtyFlags & 0xaL) != 0) {
                if(rowTimelineBlockTweetTextEmptyStringViewGone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textEmptyStringViewVisibilityBlockSocialText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // No first media item, whether because the block is null or because firstMedia
                // returned null, leaves isVideo false and mediaUrl null.
                if (mediaFile != null) {
                    // read block.firstMedia().isVideo()
                    mediaFileIsVideo = mediaFile.isVideo();
                    // read block.firstMedia().getUrl()
                    mediaUrl = mediaFile.getUrl();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(mediaFileIsVideo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read TextUtils.isEmpty(block.getText()) ? View.GONE : View.VISIBLE
            viewVisibilityTextEmptyAndroidViewVisibilityGoneAndroidViewVisibilityVisible = ((rowTimelineBlockTweetTextEmptyStringViewGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read block.firstMedia().isVideo() ? View.VISIBLE : View.GONE
            viewVisibilityBlockHasMediaAndroidViewVisibilityVisibleMediaFileIsVideoAndroidViewVisibilityGone = ((mediaFileIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(block.getSocialText()) ? View.GONE : View.VISIBLE
            rowTimelineBlockTweetTextVisibility = ((textEmptyStringViewVisibilityBlockSocialText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read R.attr.timeline_image_placeholder
            imageViewAndroidAttrTimelineImagePlaceholderImageViewResourcesGetDimensionRDimenSocialAvatarSize = R.attr.timeline_image_placeholder;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // View.setTransitionName only exists from API 21, so older devices skip it; the media
            // URL becomes the transition name.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(mediaUrl);
            }
            // Only the media URL is passed, so with no media a null URL goes to the loader.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.imageView, null, null, null, null, null, mediaUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockText);
            this.mboundView2.setVisibility(viewVisibilityTextEmptyAndroidViewVisibilityGoneAndroidViewVisibilityVisible);
            this.mboundView6.setVisibility(viewVisibilityBlockHasMediaAndroidViewVisibilityVisibleMediaFileIsVideoAndroidViewVisibilityGone);
            // The header receives the same block and binds its own views from it.
            this.rowTimelineBlockSectionTitle.setBlock(block);
            this.rowTimelineBlockTweetImageFrame.setVisibility(roidViewVisibilityBlockHasMediaRowTimelineBlockTweetTextVisibilityRowTimelineBlockTweetImageFrameAndroidViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetText, blockSocialText);
            this.rowTimelineBlockTweetText.setVisibility(rowTimelineBlockTweetTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetTimestamp, textDataFormatterFormatTweetTimestampRowTimelineBlockTweetTimestampGetContextBlockSocialTimestamp);
            // getDimension returns the social_avatar_size dimension in pixels as a float; it is
            // passed in two argument positions together with the avatar URL and the placeholder
            // attribute.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockTweetUserIcon, null, null, null, null, null, blockSocialAvatar, imageViewAndroidAttrTimelineImagePlaceholderImageViewResourcesGetDimensionRDimenSocialAvatarSize, this.rowTimelineBlockTweetUserIcon.getResources().getDimension(R.dimen.social_avatar_size), null, this.rowTimelineBlockTweetUserIcon.getResources().getDimension(R.dimen.social_avatar_size), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetUserName, blockSocialUsername);
        }
        // The listener instances never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback11);
            this.rowTimelineBlockTweetImageFrame.setOnClickListener(mCallback12);
        }
        // Runs the header's pending bindings after this row's views have been set.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block
        nl.bririlio.android.livetimeline.models.blocks.BlockTweet block = mBlock;



        switch(sourceId) {
            // Source 1 is the row body (mboundView3).
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickTweet(block);
                }
                break;
            }
            // Source 2 is the image frame; the clicked view is forwarded along with the block.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickTweetMedia(callbackArg_0, block);
                }
                break;
            }
        }
    }
}
