/*
 * Binds a BlockInstagram to a timeline card. It fills the user name, avatar, timestamp, caption,
 * HTML text and media image, sets which of them are visible, and sends clicks to a
 * NURowTimelineBlockInstagramViewHolder. Each setter marks a bit in mDirtyFlags and requests a
 * rebind. Later, executeBindings copies and clears those bits, reads the block once and writes the
 * values into the views. An included header binding gets the same block and is rebound at the end
 * of each pass, and clicks on the card and the media frame reach _internalCallbackOnClick with a
 * numeric source id.
 */
package nl.bririlio.android.nu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockInstagram;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.nu.generated.callback.OnClickListener;
import nl.bririlio.android.nu.timeline.viewholder.NURowTimelineBlockInstagramViewHolder;

public class TimelineRowBlockNuInstagramBindingImpl extends TimelineRowBlockNuInstagramBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. The header layout is included inside the view at index 1, and its
        // binding is stored at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {10},
            new int[] {R.layout.timeline_row_header});
        sViewsWithIds = new SparseIntArray();
        // The social icon has an id but no expressions, so it is only looked up and stored at
        // index 11 for the base class field.
        sViewsWithIds.put(nl.bririlio.android.nu.R.id.row_timeline_block_social_icon, 11);
    }
    // views
    @Nullable
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final AspectRatioImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Card click listener with source id 1; mCallback4 above serves the media frame with source id
     * 2.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public TimelineRowBlockNuInstagramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included header
        // binding, placed at the indexes set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuInstagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included header binding. The casts
        // below depend on the index layout fixed in the static block.
        super(bindingComponent, root, 1
            , (TimelineRowHeaderBinding) bindings[10]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        // executeBindings calls getImageLoadingBindingAdapter on the component, so this fails at
        // construction when no binding component was supplied, not at the first bind.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the tags removes the markers the layout used to locate bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AspectRatioImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks this binding as the container of the header binding.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockSocialImageFrame.setTag(null);
        this.rowTimelineBlockSocialText.setTag(null);
        this.rowTimelineBlockSocialTimestamp.setTag(null);
        this.rowTimelineBlockSocialUserIcon.setTag(null);
        this.rowTimelineBlockSocialUserName.setTag(null);
        // Attaches this binding to the root view so lookups from the view find it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x8 alone stands for everything:
                // executeBindings treats it as covering the block-dependent views (mask 0xa) and
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it is invalidated separately.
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
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the block and 22 the handler. Any other id returns false so the caller knows it
        // does not belong to this layout.
        if (4 == variableId) {
            setBlock((BlockInstagram) variable);
        }
        else if (22 == variableId) {
            setHandler((NURowTimelineBlockInstagramViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable BlockInstagram Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 marks the block-dependent views. The pass runs later, so several setter
            // calls can share one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable NURowTimelineBlockInstagramViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view depends on bit 0x4. The handler is read only when a click arrives, so a new
            // handler takes effect without any view being rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header binding; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only a change reported for all of the header's properties sets bit 0x1; any other field
        // id returns false.
        if (fieldId == nl.bririlio.android.nu.BR._all) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView2Visibility = 0;
        BlockInstagram block = mBlock;
        String blockSocialAvatar = null;
        String blockSocialUsername = null;
        String blockImageImageUrl = null;
        String blockSocialText = null;
        String dataFormatterFormatTweetTimestampRootContextBlockSocialTimestamp = null;
        boolean blockSocialTextIsEmpty = false;
        int mboundView5Visibility = 0;
        String blockText = null;
        NURowTimelineBlockInstagramViewHolder handler = mHandler;
        boolean blockImageNotNull = false;
        boolean blockVideoNotNull = false;
        int rowTimelineBlockSocialTextVisibility = 0;
        double blockImageAspectRatio = 0.0;
        boolean blockTextIsEmpty = false;
        int rowTimelineBlockSocialImageFrameVisibility = 0;
        int timelineImagePlaceholder = 0;

        // Mask 0xa covers a new block (0x2) and full invalidation (0x8). A change of handler alone
        // skips every read and view write.
        if ((dirtyFlags & 0xaL) != 0) {
                timelineImagePlaceholder = R.attr.timeline_image_placeholder;
                Image blockImage = null;
                Video blockVideo = null;
                String blockSocialTimestamp = null;

                // A null block leaves every value null, so the text, the caption, the media frame
                // and the video icon all end up GONE.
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

                // TextUtils.isEmpty treats null and the empty string alike, so a block without
                // text hides the text view instead of showing an empty line.
                blockTextIsEmpty = TextUtils.isEmpty(blockText);
                blockImageNotNull = (blockImage) != (null);
                blockSocialTextIsEmpty = TextUtils.isEmpty(blockSocialText);
                blockVideoNotNull = (blockVideo) != (null);
                // The raw timestamp, which may be null, is formatted with the root view's context
                // before it reaches the timestamp view.
                dataFormatterFormatTweetTimestampRootContextBlockSocialTimestamp = DataFormatter.formatTweetTimestamp(getRoot().getContext(), blockSocialTimestamp);
            // The higher bits set in these blocks only record, in the local copy, which branch of
            // each condition was taken. They are never written back to mDirtyFlags.
            if ((dirtyFlags & 0xaL) != 0) {
                if(blockTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(blockImageNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(blockSocialTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(blockVideoNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Without an image the URL stays null and the aspect ratio stays 0.0, and both are
                // still passed to the image loader.
                if (blockImage != null) {
                    // read block.image.imageUrl
                    blockImageImageUrl = blockImage.getImageUrl();
                    // read block.image.aspectRatio
                    blockImageAspectRatio = blockImage.getAspectRatio();
                }

                mboundView2Visibility = ((blockTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                rowTimelineBlockSocialTextVisibility = ((blockSocialTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // The video icon is shown only when a video exists. Example: a block with a video
                // but no image gets the icon VISIBLE, the frame VISIBLE below, and a null image
                // URL.
                mboundView5Visibility = ((blockVideoNotNull) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // the image frame is shown when the block has an image or a video
            boolean blockHasMedia = blockImageNotNull || blockVideoNotNull;
            if ((dirtyFlags & 0xaL) != 0) {
                if(blockHasMedia) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A block with neither image nor video gets GONE here, which also hides the frame's
            // click target.
            rowTimelineBlockSocialImageFrameVisibility = ((blockHasMedia) ? (View.VISIBLE) : (View.GONE));
        }

        // The listeners are final, so they are attached only on full invalidation and not on each
        // block change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.rowTimelineBlockSocialImageFrame.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            // The block text goes through an HTML-aware adapter, while the caption, user name and
            // timestamp below are set as plain text.
            CustomDataBindingAdapters.setHtmlText(this.mboundView2, blockText);
            // The media image gets its URL, the placeholder theme attribute and the aspect ratio;
            // every other loader option is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.mboundView4, null, null, null, null, null, blockImageImageUrl, timelineImagePlaceholder, null, null, null, null, blockImageAspectRatio);
            this.mboundView5.setVisibility(mboundView5Visibility);
            // The header receives the same block, even when it is null.
            this.rowTimelineBlockSectionTitle.setBlock(block);
            this.rowTimelineBlockSocialImageFrame.setVisibility(rowTimelineBlockSocialImageFrameVisibility);
            TextViewBindingAdapter.setText(this.rowTimelineBlockSocialText, blockSocialText);
            this.rowTimelineBlockSocialText.setVisibility(rowTimelineBlockSocialTextVisibility);
            TextViewBindingAdapter.setText(this.rowTimelineBlockSocialTimestamp, dataFormatterFormatTweetTimestampRootContextBlockSocialTimestamp);
            // The avatar gets its URL and the social_avatar_size dimension, read in pixels by
            // getDimension, in two of the loader's positions, with no placeholder.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockSocialUserIcon, null, null, null, null, null, blockSocialAvatar, null, rowTimelineBlockSocialUserIcon.getResources().getDimension(R.dimen.social_avatar_size), null, rowTimelineBlockSocialUserIcon.getResources().getDimension(R.dimen.social_avatar_size), null, null);
            TextViewBindingAdapter.setText(this.rowTimelineBlockSocialUserName, blockSocialUsername);
        }
        // Runs on every pass so the header flushes its own pending changes, even when this binding
        // had none.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // block
        BlockInstagram block = mBlock;

        boolean handlerNotNull = false;
        // handler
        NURowTimelineBlockInstagramViewHolder handler = mHandler;

        // Source id 1 is the card and 2 the media frame. With no handler set the click is ignored,
        // and the block passed on may be null.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                    handler.onClickInstagram(block);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                    handler.onClickInstagramMedia(block);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
