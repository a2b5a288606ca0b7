/*
 * Binds a tweet timeline block and a click handler onto a card row. It reads the block's text,
 * social fields and first media, and turns them into view visibilities, a formatted timestamp and
 * image loads, and it passes two click sources back to the handler. Setters and invalidateAll
 * record bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. An included header
 * binding receives the same block, lifecycle owner and invalidation, and it is executed at the end
 * of each pass.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;

public class TimelineRowBlockNuTweetV2BindingImpl extends TimelineRowBlockNuTweetV2Binding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 13 slots, indices 0 to 12, one per mapped view or included
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1, the LinearLayout, holds the included timeline_row_header layout, and its binding
        // is stored in slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {11},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tweet icon is found only by its id and gets slot 12; executeBindings gives it no
        // bound values.
        sViewsWithIds.put(nl.bririlio.android.nu.R.id.row_timeline_block_tweet_icon, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 1, set on the ConstraintLayout mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public TimelineRowBlockNuTweetV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 13-slot array, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuTweetV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; local field 0 is the included header,
        // which onFieldChange handles.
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
        // Fails at construction instead of at the first bind, because executeBindings calls
        // mBindingComponent.getImageLoadingBindingAdapter() for both image loads.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        // The layout's tags were used only to locate views while mapping, so each mapped view's
        // tag is reset to null.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers this object as the container of the included header binding.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockTweetImageFrame.setTag(null);
        this.rowTimelineBlockTweetText.setTag(null);
        this.rowTimelineBlockTweetTimestamp.setTag(null);
        this.rowTimelineBlockTweetUserIcon.setTag(null);
        this.rowTimelineBlockTweetUserName.setTag(null);
        // Stores this binding on the root view so it can be retrieved from it later.
        setRootTag(root);
        // listeners
        mCallback19 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 2);
        mCallback18 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any earlier bits, including the all-ones start
                // value of mDirtyFlags, are replaced by 0x8 alone. That one bit meets both the 0xa
                // data mask and the 0x8 listener mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or if the header reports pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 22 are accepted. Any other id stores nothing and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (4 == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockTweet) variable);
        }
        else if (22 == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockTweet Block) {
        this.mBlock = Block;
        synchronized(this) {
            // 0x2 is part of the 0xa mask, so a new block, null included, re-reads every data view
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is in neither mask that executeBindings tests, so a new handler updates no
            // views. The click callbacks read mHandler at click time, which is enough to route
            // later clicks to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header on the same lifecycle owner.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included header, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Sets 0x1, which executeBindings never tests. It only makes hasPendingBindings true,
        // while the header itself is refreshed by executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under one lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when block or its first media is null: null strings and false
        // flags.
        java.lang.String seeProfileUsername = null;
        boolean blockHasMedia = false;
        java.lang.String formatTweetTimestampRootGetContextSeeProfileTimestamp = null;
        int rowTimelineBlockTweetImageFrameAndroidVisibility = 0;
        boolean seeProfileIsVideo = false;
        nl.bririlio.android.livetimeline.models.blocks.BlockTweet block = mBlock;
        int rowTimelineBlockTweetTextTextEmptyBlockTextVISIBLEGONE = 0;
        int seeProfileIsVideoImageViewVISIBLEImageViewGONE = 0;
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder handler = mHandler;
        java.lang.String seeProfileText = null;
        boolean TextUtilsIsEmptySeeProfileText1 = false;
        java.lang.String seeProfileAvatar = null;
        java.lang.String seeProfileTimestamp = null;
        java.lang.String blockText = null;
        boolean TextUtilsIsEmptyBlockText = false;
        java.lang.String seeProfileUrl = null;
        int blockTextTextEmptyBlockTextVISIBLEGONE = 0;
        nl.bririlio.android.livetimeline.models.blocks.components.SocialBaseMedia seeProfile = null;

        // 0xa is 0x2 (block set) or 0x8 (full invalidate); either one recomputes every
        // block-derived value.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null block every local stays at its default, so TextUtils.isEmpty returns
                // true for both texts and both text views become GONE. The media frame is also
                // GONE because hasMedia stays false, and the video overlay is GONE.
                if (block != null) {
                    // read block.socialAvatar
                    seeProfileAvatar = block.getSocialAvatar();
                    // read block.text
                    blockText = block.getText();
                    // read block.hasMedia()
                    blockHasMedia = block.hasMedia();
                    // read block.firstMedia()
                    seeProfile = block.firstMedia();
                    // read block.socialText
                    seeProfileText = block.getSocialText();
                    // read block.socialUsername
                    seeProfileUsername = block.getSocialUsername();
                    // read block.socialTimestamp
                    seeProfileTimestamp = block.getSocialTimestamp();
                }
            // The extra bits ORed in here and below record which side of each conditional was
            // taken, only on the local copy; no later test in this method reads bits above 0x8.
            if((dirtyFlags & 0xaL) != 0) {
                if(blockHasMedia) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(block.text)
                TextUtilsIsEmptyBlockText = android.text.TextUtils.isEmpty(blockText);
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyBlockText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read block.hasMedia() ? View.VISIBLE : View.GONE
                rowTimelineBlockTweetImageFrameAndroidVisibility = ((blockHasMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(block.socialText)
                TextUtilsIsEmptySeeProfileText1 = android.text.TextUtils.isEmpty(seeProfileText);


                // read DataFormatter.formatTweetTimestamp(getRoot().getContext(), block.socialTimestamp)
                formatTweetTimestampRootGetContextSeeProfileTimestamp = nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter.formatTweetTimestamp(getRoot().getContext(), seeProfileTimestamp);
            // By this point the timestamp has been formatted with the root view's context, even
            // when block is null and the timestamp passed in is null.
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptySeeProfileText1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // firstMedia() is a separate call from hasMedia(), so the frame's visibility comes
                // from one call and the media URL and video flag from the other. A null first
                // media leaves the URL null and the overlay GONE.
                if (seeProfile != null) {
                    // read block.firstMedia().isVideo
                    seeProfileIsVideo = seeProfile.isVideo();
                    // read block.firstMedia().url
                    seeProfileUrl = seeProfile.getUrl();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(seeProfileIsVideo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
                rowTimelineBlockTweetTextTextEmptyBlockTextVISIBLEGONE = ((TextUtilsIsEmptyBlockText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(block.socialText) ? View.GONE : View.VISIBLE
                blockTextTextEmptyBlockTextVISIBLEGONE = ((TextUtilsIsEmptySeeProfileText1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read block.firstMedia().isVideo ? View.VISIBLE : View.GONE
                seeProfileIsVideoImageViewVISIBLEImageViewGONE = ((seeProfileIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setTransitionName exists only from API 21, so on older devices no transition
            // name is set; the media URL serves as the name.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(seeProfileUrl);
            }
            // The media URL is the only non-null argument given to the image adapter for the main
            // image, and a null URL is passed on unchanged.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.imageView, null, null, null, null, null, seeProfileUrl, null, null, null, null, null, null);
            // mboundView2 takes both its visibility and its HTML text from block.text, whereas
            // rowTimelineBlockTweetText below shows socialText.
            this.mboundView2.setVisibility(rowTimelineBlockTweetTextTextEmptyBlockTextVISIBLEGONE);
            nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters.setHtmlText(this.mboundView2, blockText);
            // The video overlay shows only when a first media exists and reports isVideo.
            this.mboundView6.setVisibility(seeProfileIsVideoImageViewVISIBLEImageViewGONE);
            // The header receives the same block, null included.
            this.rowTimelineBlockSectionTitle.setBlock(block);
            this.rowTimelineBlockTweetImageFrame.setVisibility(rowTimelineBlockTweetImageFrameAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetText, seeProfileText);
            // This visibility comes from socialText: an empty socialText with a non-empty text
            // hides this view while mboundView2 stays VISIBLE.
            this.rowTimelineBlockTweetText.setVisibility(blockTextTextEmptyBlockTextVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetTimestamp, formatTweetTimestampRootGetContextSeeProfileTimestamp);
            // The avatar load passes the avatar URL and the social_avatar_size dimension, resolved
            // in pixels from resources, in two argument positions.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockTweetUserIcon, null, null, null, null, null, seeProfileAvatar, null, this.rowTimelineBlockTweetUserIcon.getResources().getDimension(nl.bririlio.android.livetimeline.R.dimen.social_avatar_size), null, this.rowTimelineBlockTweetUserIcon.getResources().getDimension(nl.bririlio.android.livetimeline.R.dimen.social_avatar_size), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetUserName, seeProfileUsername);
        }
        // Listeners are attached only on a full invalidate, normally once after construction.
        // Since the callbacks read mBlock and mHandler at click time, later setBlock or setHandler
        // calls need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            // Tapping the row body gives source 1 and onClickTweet; tapping the media frame gives
            // source 2 and onClickTweetMedia with the tapped view.
            this.mboundView3.setOnClickListener(mCallback18);
            this.rowTimelineBlockTweetImageFrame.setOnClickListener(mCallback19);
        }
        // Runs on every pass, whatever the flags, so pending header changes are applied together
        // with this row.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder handler = mHandler;
        // block
        nl.bririlio.android.livetimeline.models.blocks.BlockTweet block = mBlock;



        // handler and block are read into locals once. With no handler the click is dropped, a
        // null block is passed on unchanged, and any other source id does nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickTweetMedia(callbackArg_0, block);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickTweet(block);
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
        flag 4 (0x10L): block.hasMedia() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): block.hasMedia() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(block.socialText) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(block.socialText) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): block.firstMedia().isVideo ? View.VISIBLE : View.GONE
        flag 11 (0x800L): block.firstMedia().isVideo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
