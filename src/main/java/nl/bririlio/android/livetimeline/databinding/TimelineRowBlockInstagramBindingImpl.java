/*
 * Binds an Instagram timeline block and its view holder to a card row layout that embeds a header
 * binding for the same block. setBlock and setHandler store the value, set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under a lock, reads the
 * block's text, image, video and social fields, and pushes text, visibility, two image loads and
 * the block itself into the header. Two click listeners are created once in the constructor and
 * attached on a full invalidate; they route taps through _internalCallbackOnClick to whatever
 * handler is set when the tap happens. The header is invalidated, bound and given the lifecycle
 * owner together with this binding.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;

/**
 * Implements the callback Listener so the two OnClickListener objects made in the constructor can
 * report taps back here, each tagged with its source id 1 or 2.
 */
public class TimelineRowBlockInstagramBindingImpl extends TimelineRowBlockInstagramBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: indexes 0 to 10 are views found through their layout tags, 11 is
        // the included header, and 12 is the social icon found by its id; the header include is
        // declared inside the view that lands at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {11},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is the only view located by id rather than by tag, and it reaches the base class
        // as the second constructor argument.
        sViewsWithIds.put(nl.bririlio.android.livetimeline.R.id.row_timeline_block_social_icon, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final nl.bririlio.android.core.ui.AspectRatioImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public TimelineRowBlockInstagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 13-element array by slot index; the
        // private constructor then casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockInstagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats local field 0 as the
        // included header.
        super(bindingComponent, root, 1
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Fails early if no binding component was supplied, because executeBindings asks
        // mBindingComponent for an ImageLoadingBindingAdapter on every content pass.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view; every mapped view below gets the
        // same treatment, except the header, which is a binding rather than a view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the header as contained in this binding, so a rebind it requests is run
        // through this binding.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockSocialImageFrame.setTag(null);
        this.rowTimelineBlockSocialText.setTag(null);
        this.rowTimelineBlockSocialTimestamp.setTag(null);
        this.rowTimelineBlockSocialUserIcon.setTag(null);
        this.rowTimelineBlockSocialUserName.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        mCallback14 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass binds all data and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough for a full pass, because every data
                // branch in executeBindings tests 0xa (0x2 | 0x8) and the listener branch tests
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header also counts, since executeBindings ends by running it.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id that matches neither variable changes nothing and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockInstagram) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockInstagram Block) {
        // Only the flag update is under the lock; executeBindings reads mBlock after taking the
        // flags.
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so the next pass re-reads every block field and
            // rebinds all content views, including the header's block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests, so a new handler rebinds no
            // view; the click callback reads mHandler at the moment of each tap instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner as this binding.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only a change of all the header's properties (BR._all) sets bit 0x1 and returns true,
        // which lets a rebind be scheduled; a single-property change returns false.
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
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works on one block and one handler even if
        // a setter runs meanwhile.
        nl.bririlio.android.livetimeline.models.blocks.BlockInstagram block = mBlock;
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder handler = mHandler;

        java.lang.String blockSocialAvatar = null;
        java.lang.String blockSocialTimestamp = null;
        double imageAspectRatio = 0;
        boolean blockTextEmpty = false;
        java.lang.String blockText = null;
        boolean blockImageNull = false;
        java.lang.String blockImageGetImageUrl = null;
        boolean videoBoolean = false;
        java.lang.String timestampFormattedString = null;
        int placeHolderImage = 0;
        int isSocialImageFrameVisible = 0;
        boolean blockSocialTextEmptyVal = false;
        float rowTimelineBlockSocialUserIconResourcesGetDimension = 0;
        java.lang.String blockSocialText = null;
        java.lang.String blockSocialUsername = null;
        int isTextVisible = 0;
        boolean isSocialImageFrameVisibleVal = false;
        int videoBooleanViewVISIBLEViewGONE = 0;
        int rowTimelineBlockSocialUserIconAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;
        nl.bririlio.android.livetimeline.models.blocks.components.Video blockVideo = null;
        nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null block every read field stays null. The text and the social text then
                // resolve to GONE, the video marker and the social image frame to GONE, the image
                // URL to null and the aspect ratio to 0.
                if (block != null) {
                    // read block.socialAvatar
                    blockSocialAvatar = block.getSocialAvatar();
                    // read block.text
                    blockText = block.getText();
                    // read block.image
                    blockImage = block.getImage();
                    // read block.socialText
                    blockSocialText = block.getSocialText();
                    // read block.socialUsername
                    blockSocialUsername = block.getSocialUsername();
                    // read block.video
                    blockVideo = block.getVideo();
                    // read block.socialTimestamp
                    blockSocialTimestamp = block.getSocialTimestamp();
                }


                // read TextUtils.isEmpty(block.text)
                blockTextEmpty = android.text.TextUtils.isEmpty(blockText);
                // read block.image != null
                blockImageNull = (blockImage) != (null);
                // read TextUtils.isEmpty(block.socialText)
                blockSocialTextEmptyVal = android.text.TextUtils.isEmpty(blockSocialText);
                // read block.video != null
                videoBoolean = (blockVideo) != (null);
                // read DataFormatter.formatTweetTimestamp(getRoot().getContext(), block.socialTimestamp)
                timestampFormattedString = nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter.formatTweetTimestamp(getRoot().getContext(), blockSocialTimestamp);
                if((dirtyFlags & 0xaL) != 0) {
                    if(blockTextEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(blockImageNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(blockSocialTextEmptyVal) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(videoBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read block.video != null ? View.VISIBLE : View.GONE
                videoBooleanViewVISIBLEViewGONE = ((videoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Without an image, the URL stays null and the aspect ratio stays 0, and those are
                // the values the main image load receives.
                if (blockImage != null) {
                    // read block.image.imageUrl
                    blockImageGetImageUrl = blockImage.getImageUrl();
                    // read block.image.aspectRatio
                    imageAspectRatio = blockImage.getAspectRatio();
                }


                // read TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
                isTextVisible = ((blockTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(block.socialText) ? View.GONE : View.VISIBLE
                isSocialImageFrameVisible = ((blockSocialTextEmptyVal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Passes a theme attribute id as the placeholder, not a resolved drawable.
                placeHolderImage = R.attr.timeline_image_placeholder;
        }
        // Also reads the avatar size from resources; getDimension returns a float in pixels, used
        // below in two slots of the avatar load.
        if ((dirtyFlags & 0xaL) != 0) {
            // read block.image != null || block.video != null
            isSocialImageFrameVisibleVal = blockImageNull || videoBoolean;

            if(isSocialImageFrameVisibleVal) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }


            // The social image frame shows when there is an image or a video. An image with no
            // video gives VISIBLE, a video with no image gives VISIBLE, and neither gives GONE.
            if(isSocialImageFrameVisibleVal) {
                rowTimelineBlockSocialUserIconAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = android.view.View.VISIBLE;
            } else {
                rowTimelineBlockSocialUserIconAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = android.view.View.GONE;
            }
            // read @dimen/social_avatar_size
            rowTimelineBlockSocialUserIconResourcesGetDimension = rowTimelineBlockSocialUserIcon.getResources().getDimension(R.dimen.social_avatar_size);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setHtmlText renders the block text into the view at slot 2, which the next line
            // hides when that text is null or empty.
            nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters.setHtmlText(this.mboundView2, blockText);
            this.mboundView2.setVisibility(isTextVisible);
            nl.nu.android.utility.images.ImageLoadingBindingAdapter bindingComponentImageLoadingBindingAdapter = mBindingComponent.getImageLoadingBindingAdapter();
            // Loads the main image into slot 5 with the block image URL, the placeholder attribute
            // and the aspect ratio; every other loader argument is null.
            bindingComponentImageLoadingBindingAdapter.loadMediaToolImage(this.mboundView5, null, null, null, null, null, blockImageGetImageUrl, placeHolderImage, null, null, null, null, imageAspectRatio);
            // The image at slot 6 is shown only when the block has a video.
            this.mboundView6.setVisibility(videoBooleanViewVISIBLEViewGONE);
            // Hands the same block to the header; the header binds it when executeBindingsOn runs
            // at the end of this pass.
            this.rowTimelineBlockSectionTitle.setBlock(block);
            this.rowTimelineBlockSocialImageFrame.setVisibility(rowTimelineBlockSocialUserIconAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockSocialText, blockSocialText);
            // isSocialImageFrameVisible holds GONE when the social text is null or empty and
            // VISIBLE otherwise, so this hides the empty social text view.
            this.rowTimelineBlockSocialText.setVisibility(isSocialImageFrameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockSocialTimestamp, timestampFormattedString);
            nl.nu.android.utility.images.ImageLoadingBindingAdapter bindingComponentImageLoadingBindingAdapter1 = mBindingComponent.getImageLoadingBindingAdapter();
            // The avatar load gets the avatar URL and the social_avatar_size value in two argument
            // slots; the slot that carries the placeholder in the main image call is null here.
            bindingComponentImageLoadingBindingAdapter1.loadMediaToolImage(this.rowTimelineBlockSocialUserIcon, null, null, null, null, null, blockSocialAvatar, null, rowTimelineBlockSocialUserIconResourcesGetDimension, null, rowTimelineBlockSocialUserIconResourcesGetDimension, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockSocialUserName, blockSocialUsername);
        }
        // Listeners are attached only on a full invalidate (bit 0x8), as happens in the
        // constructor. setBlock and setHandler do not reattach them, because the callbacks read
        // the current fields when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback13);
            this.rowTimelineBlockSocialImageFrame.setOnClickListener(mCallback14);
        }
        // Runs the header's pending bindings after it received the block above, so the header and
        // the row show the same block.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder handler = mHandler;
        // block
        nl.bririlio.android.livetimeline.models.blocks.BlockInstagram block = mBlock;



        // Source id 1 is the tap on the layout at slot 3, and id 2 is the tap on the social image
        // frame. A null handler makes either tap do nothing, while a null block is passed through
        // unchanged.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickInstagram(block);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // A tap on the social image frame calls the handler's media method with the
                    // block held at tap time.
                    handler.onClickInstagramMedia(block);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowTimelineBlockSectionTitle
        flag 1 (0x2L): block
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(block.socialText) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(block.socialText) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): block.image != null
        flag 9 (0x200L): block.image != null
        flag 10 (0x400L): block.video != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): block.video != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): block.image != null || block.video != null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): block.image != null || block.video != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
