/*
 * Binds a BlockTweet and a RowTimelineBlockTweetViewHolder to a tweet row layout. The block's
 * text, social text, username, formatted timestamp, avatar and first media fill the views, and
 * whether each is empty or present decides whether its view is VISIBLE or GONE. Setters record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and rewrites only the views the bits call for. The included row
 * header gets the same block and is rebound in the same pass. Clicks on the tweet area and the
 * image frame come back through _internalCallbackOnClick, which hands them to the current handler.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.livetimeline.R;

/**
 * Implements the generated Listener callback so the two click listeners created in the constructor
 * can call back into this binding with their ids.
 */
public class TimelineRowBlockNuTweetBindingImpl extends TimelineRowBlockNuTweetBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots. The included timeline_row_header layout sits inside
        // the view in slot 1 and its binding goes into slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {11},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tweet icon is located by its view id and stored in slot 12, the last slot.
        sViewsWithIds.put(nl.bririlio.android.nu.R.id.row_timeline_block_tweet_icon, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView rowTimelineBlockHeaderText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rowTimelineBlockTweet;
    @NonNull
    private final android.widget.ImageView rowTimelineBlockTweetMediaIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener for the image frame. Its id 2 picks the media-click branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowBlockNuTweetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array using the indexes
        // set up in the static block. The private constructor below then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuTweetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included header binding,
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
        // Fails during construction if no binding component was given, because executeBindings
        // calls getImageLoadingBindingAdapter on mBindingComponent for both image views.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        // Clears the binding tags that mapBindings used to find each view, so the views' tags are
        // free again.
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.rowTimelineBlockHeaderText = (android.widget.TextView) bindings[2];
        this.rowTimelineBlockHeaderText.setTag(null);
        this.rowTimelineBlockTweet = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.rowTimelineBlockTweet.setTag(null);
        this.rowTimelineBlockTweetMediaIcon = (android.widget.ImageView) bindings[6];
        this.rowTimelineBlockTweetMediaIcon.setTag(null);
        // Registers the included header as a child of this binding.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockTweetImageFrame.setTag(null);
        this.rowTimelineBlockTweetText.setTag(null);
        this.rowTimelineBlockTweetTimestamp.setTag(null);
        this.rowTimelineBlockTweetUserIcon.setTag(null);
        this.rowTimelineBlockTweetUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // mCallback13 (id 1) goes on the tweet area and mCallback14 (id 2) on the image frame.
        // Both are attached only during a full rebind.
        mCallback14 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x8, so the first executeBindings sets every
        // view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-rebind bit; the other bits are 0x1 for
                // a header change, 0x2 for block and 0x4 for handler. Since the view-update mask
                // 0xa includes 0x8, this one bit runs every update.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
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
        // A pending change in the header also counts, because executeBindings ends by running the
        // header's bindings.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 22 match the ids that setBlock and setHandler pass to notifyPropertyChanged. A
        // value of the wrong type for either id makes the cast throw ClassCastException.
        if (4 == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockTweet) variable);
        }
        else if (22 == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockTweet Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 is inside the 0xa mask, so the next pass rewrites every view that depends on
            // the block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view update reads the handler. Bit 0x4 only triggers a rebind pass, and a new
            // handler takes effect because click callbacks read mHandler at the moment of the
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header follows the same lifecycle as this row.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the included header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the base class the change matters,
        // while other field ids are ignored.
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits, and those are picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockAvatar = null;
        boolean blockHasMedia = false;
        java.lang.String blockText = null;
        java.lang.String tweetTextText = null;
        nl.bririlio.android.livetimeline.models.blocks.components.SocialBaseMedia blockFirstMedia = null;
        int rowTimelineBlockTweetTweetFrameVISIBLERowTimelineBlockTweetTweetFrameGONE = 0;
        java.lang.String rowTimelineBlockTweetTweetTimeAndroidStringTimelineRowBlockTweetTweetTimeRowTimelineBlockTweetTweetTime = null;
        nl.bririlio.android.livetimeline.models.blocks.BlockTweet block = mBlock;
        java.lang.String blockFirstMediaUrl = null;
        int rowTimelineBlockHeaderTextViewVISIBLERowTimelineBlockHeaderTextViewGONE = 0;
        int rowTimelineBlockTweetViewVISIBLERowTimelineBlockTweetViewGONE = 0;
        int tweetTextTextisEmptyTweetTextViewGONETweetTextTextisEmptyTweetTextViewVISIBLE = 0;
        boolean mediaIsVideoAndroidVisibilityVISIBLERowTimelineBlockTweetView = false;
        java.lang.String blockSocialTimeStamp = null;
        java.lang.String blockSocialUsername = null;
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder handler = mHandler;

        // Runs for a block change (0x2) or a full rebind (0x8). A handler-only change (0x4) skips
        // every view update.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null block, all values keep their defaults: null strings and false flags.
                // That makes the header text, tweet text, image frame and video icon all GONE, and
                // both image loads get a null URL.
                if (block != null) {
                    // read block.avatar
                    blockAvatar = block.getSocialAvatar();
                    // read block.text
                    blockText = block.getText();
                    // read block.hasMedia
                    blockHasMedia = block.hasMedia();
                    // read block.firstMedia
                    blockFirstMedia = block.firstMedia();
                    // read block.socialText
                    tweetTextText = block.getSocialText();
                    // read block.socialUsername
                    blockSocialUsername = block.getSocialUsername();
                    // read block.socialTimestamp
                    blockSocialTimeStamp = block.getSocialTimestamp();
                }


                if((dirtyFlags & 0xaL) != 0) {
                    if(blockHasMedia) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(block.text)
                boolean rowTimelineBlockTitleTextisEmptyBlockText = android.text.TextUtils.isEmpty(blockText);
                // read block.hasMedia ? View.VISIBLE : View.GONE
                rowTimelineBlockTweetTweetFrameVISIBLERowTimelineBlockTweetTweetFrameGONE = ((blockHasMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(block.socialText)
                boolean tweetTextTextisEmptyTweetTextText = android.text.TextUtils.isEmpty(tweetTextText);
                // read DataFormatter.formatTweetTimestamp(getRoot().getContext(), block.socialTimestamp)
                rowTimelineBlockTweetTweetTimeAndroidStringTimelineRowBlockTweetTweetTimeRowTimelineBlockTweetTweetTime = nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter.formatTweetTimestamp(getRoot().getContext(), blockSocialTimeStamp);


                if((dirtyFlags & 0xaL) != 0) {
                    if(rowTimelineBlockTitleTextisEmptyBlockText) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                if((dirtyFlags & 0xaL) != 0) {
                    if(tweetTextTextisEmptyTweetTextText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // Without a first media item the URL stays null and isVideo stays false, so the
                // video icon is hidden even when hasMedia is true.
                if (blockFirstMedia != null) {
                    // read block.firstMedia.isVideo
                    mediaIsVideoAndroidVisibilityVISIBLERowTimelineBlockTweetView = blockFirstMedia.isVideo();
                    // read block.firstMedia.url
                    blockFirstMediaUrl = blockFirstMedia.getUrl();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(mediaIsVideoAndroidVisibilityVISIBLERowTimelineBlockTweetView) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
                rowTimelineBlockHeaderTextViewVISIBLERowTimelineBlockHeaderTextViewGONE = ((rowTimelineBlockTitleTextisEmptyBlockText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read block.firstMedia.isVideo ? View.VISIBLE : View.GONE
                rowTimelineBlockTweetViewVISIBLERowTimelineBlockTweetViewGONE = ((mediaIsVideoAndroidVisibilityVISIBLERowTimelineBlockTweetView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(block.socialText) ? View.GONE : View.VISIBLE
                tweetTextTextisEmptyTweetTextViewGONETweetTextTextisEmptyTweetTextViewVISIBLE = ((tweetTextTextisEmptyTweetTextText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // setTransitionName exists only from API 21 on. On older devices just the image
                // load below runs.
                this.imageView.setTransitionName(blockFirstMediaUrl);
            }
            // api target 1

            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.imageView, null, null, null, null, null, blockFirstMediaUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockHeaderText, blockText);
            // Example: text "" and socialText "Hi" with one non-video media item gives header
            // GONE, tweet text VISIBLE, image frame VISIBLE and video icon GONE.
            this.rowTimelineBlockHeaderText.setVisibility(rowTimelineBlockHeaderTextViewVISIBLERowTimelineBlockHeaderTextViewGONE);
            this.rowTimelineBlockTweetMediaIcon.setVisibility(rowTimelineBlockTweetViewVISIBLERowTimelineBlockTweetViewGONE);
            // The header receives the same block. Its own views are written when executeBindingsOn
            // runs at the end of this method.
            this.rowTimelineBlockSectionTitle.setBlock(block);
            this.rowTimelineBlockTweetImageFrame.setVisibility(rowTimelineBlockTweetTweetFrameVISIBLERowTimelineBlockTweetTweetFrameGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetText, tweetTextText);
            this.rowTimelineBlockTweetText.setVisibility(tweetTextTextisEmptyTweetTextViewGONETweetTextTextisEmptyTweetTextViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetTimestamp, rowTimelineBlockTweetTweetTimeAndroidStringTimelineRowBlockTweetTweetTimeRowTimelineBlockTweetTweetTime);
            // The avatar load passes the social_avatar_size dimension in two argument positions.
            // The media load above passes null in both.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockTweetUserIcon, null, null, null, null, null, blockAvatar, null, this.rowTimelineBlockTweetUserIcon.getResources().getDimension(R.dimen.social_avatar_size), null, this.rowTimelineBlockTweetUserIcon.getResources().getDimension(R.dimen.social_avatar_size), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTimelineBlockTweetUserName, blockSocialUsername);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind and not on
        // every block change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.rowTimelineBlockTweet.setOnClickListener(mCallback13);
            this.rowTimelineBlockTweetImageFrame.setOnClickListener(mCallback14);
        }
        // Runs the header's pending bindings in the same pass so the header and the row stay in
        // step.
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



        // sourceId 1 comes from the tweet-area listener and 2 from the image-frame listener. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // handler.onClickTweet(block)
                handlerJavaLangObjectNull = (handler) != (null);
                // A click that arrives before a handler is set, or after the handler is cleared,
                // is dropped. The block is passed as it stands, even when null.
                if (handlerJavaLangObjectNull) {
                    handler.onClickTweet(block);
                }
                break;
            }
            case 2: {
                // handler.onClickTweetMedia(view, block)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Passes the clicked view along with the block, so the handler knows which
                    // view the media click came from.
                    handler.onClickTweetMedia(callbackArg_0, block);
                }
                break;
            }
        }
    }
}
