/*
 * Fills the video-block row from a BlockVideo and sends taps on the image to the handler. setBlock
 * and setHandler store their variable, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the dirty flags under a lock, derives texts, visibilities and image parameters
 * from the block, writes them to the views, and then runs the nested header binding with the same
 * block. Bit 0x1 marks a header change, 0x2 the block, 0x4 the handler and 0x8 a full invalidate.
 * Bits from 0x10 upward are set inside executeBindings to record which side of each condition
 * applied.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters;
import nl.bririlio.android.livetimeline.generated.callback.OnClickListener;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;

public class TimelineRowBlockVideoV2BindingImpl extends TimelineRowBlockVideoV2Binding implements OnClickListener.Listener {

    /**
     * Describes the included header layout: view slot 1 (the ConstraintLayout) contains
     * timeline_row_header, whose binding is stored in slot 7 of the 10-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {7},
            new int[] {R.layout.timeline_row_header});
        // Views that carry only an id, not a binding tag, are placed by id: the description
        // FrameLayout in slot 8 and the play icon in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_timeline_block_video_description, 8);
        sViewsWithIds.put(R.id.row_timeline_block_play_icon, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so work is pending from construction on; the constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowBlockVideoV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array from view tags,
        // sIncludes and sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockVideoV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the header binding, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (AspectRatioImageView) bindings[3]
            , (ImageView) bindings[9]
            , (TimelineRowHeaderBinding) bindings[7]
            , (FrameLayout) bindings[8]
            );
        // executeBindings calls getImageLoadingBindingAdapter on the binding component, so a
        // component that provides ImageLoadingBindingAdapter must be present.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the binding tags mapBindings used to find each view, leaving the tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        // Links the header binding as a child of this one, so its pending work and invalidation
        // follow this binding.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x8 passes the 0xa mask in executeBindings, so all block-derived views
        // are rewritten and the click listener is attached.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it is invalidated separately.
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
        // The row still counts as pending while the included header has unbound changes, even
        // after this binding's own flags are clear.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes BR ids to the typed setters. An id outside this layout returns false, telling the
        // caller that nothing was applied.
        if (BR.block == variableId) {
            setBlock((BlockVideo) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((RowTimelineBlockVideoViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of the 0xa mask, so the next pass rewrites every view derived from the
     * block, including the header.
     */
    public void setBlock(@Nullable BlockVideo Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside the 0xa and 0x8 masks, so no view changes. The click callback reads
     * mHandler when a tap happens, so a replaced handler takes effect without rebinding.
     */
    public void setHandler(@Nullable RowTimelineBlockVideoViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included header so both bindings follow one lifecycle.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true so the base class
        // schedules a rebind; other property ids are ignored.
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
        // Reads and clears the flags in one lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String blockText = null;
        RowTimelineBlockVideoViewHolder handler = mHandler;
        int imagePlaceholder = 0;
        String blockDescription = null;
        int blockDescriptionIsEmptyVisibleGone = 0;
        String videoImageImageUrl = null;
        int videoIsLiveVisibleGone = 0;
        BlockVideo block = mBlock;
        boolean blockDescriptionIsEmpty = false;
        boolean videoIsLive = false;
        String videoDurationAsLabel = null;
        Image videoImage = null;
        boolean videoIsNotLive = false;
        Video video = null;
        double videoImageAspectRatio = 0;
        int videoIsNotLiveVisibleGone = 0;

        // Mask 0xa is 0x2 (block changed) or 0x8 (full invalidate).
        if ((dirtyFlags & 0xaL) != 0) {

                // theme attribute shown while the image loads
                imagePlaceholder = R.attr.timeline_image_placeholder;

                // With a null block, text, description and video stay null. The description view
                // is then hidden, the live icon is hidden, and the duration view stays visible
                // with null text, because a missing video counts as not live.
                if (block != null) {
                    // read block.text
                    blockText = block.getText();
                    // read block.description
                    blockDescription = block.getDescription();
                    // read block.video
                    video = block.getVideo();
                }


                // read TextUtils.isEmpty(block.description)
                blockDescriptionIsEmpty = TextUtils.isEmpty(blockDescription);
            if ((dirtyFlags & 0xaL) != 0) {
                // Records the side of the description test that applied: 0x80 for empty, 0x40 for
                // not empty.
                if(blockDescriptionIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (video != null) {
                    // read video.isLive()
                    videoIsLive = video.isLive();
                    // read video.image
                    videoImage = video.getImage();
                    // read video.durationAsLabel()
                    videoDurationAsLabel = video.durationAsLabel();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // 0x20 records a live video, 0x10 a non-live or missing one.
                if(videoIsLive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(block.description) ? View.GONE : View.VISIBLE
                blockDescriptionIsEmptyVisibleGone = blockDescriptionIsEmpty ? View.GONE : View.VISIBLE;
                // read video.isLive() ? View.VISIBLE : View.GONE
                videoIsLiveVisibleGone = videoIsLive ? View.VISIBLE : View.GONE;
                // read !video.isLive()
                videoIsNotLive = !videoIsLive;
            if((dirtyFlags & 0xaL) != 0) {
                // 0x200 records the not-live side and 0x100 the live side of the negated test.
                if(videoIsNotLive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Without an image, the URL stays null and the aspect ratio stays 0, and both are
                // still passed to the image loader.
                if (videoImage != null) {
                    // read video.image.aspectRatio
                    videoImageAspectRatio = videoImage.getAspectRatio();
                    // read video.image.imageUrl
                    videoImageImageUrl = videoImage.getImageUrl();
                }


                // read !video.isLive() ? View.VISIBLE : View.GONE
                videoIsNotLiveVisibleGone = videoIsNotLive ? View.VISIBLE : View.GONE;
        }
        // Example: a block with an empty description and a live video hides the description
        // (mboundView2) and the duration label (mboundView4), and shows the live icon
        // (mboundView5).
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(blockDescriptionIsEmptyVisibleGone);
            // The description goes through setHtmlText, while the block text below uses plain
            // setText.
            CustomDataBindingAdapters.setHtmlText(this.mboundView2, blockDescription);
            TextViewBindingAdapter.setText(this.mboundView4, videoDurationAsLabel);
            this.mboundView4.setVisibility(videoIsNotLiveVisibleGone);
            this.mboundView5.setVisibility(videoIsLiveVisibleGone);
            TextViewBindingAdapter.setText(this.mboundView6, blockText);
            // Only the image URL, the placeholder theme attribute and the aspect ratio are filled
            // in; every other loader argument is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(
                    rowTimelineBlockImage, null, null, null, null, null, videoImageImageUrl,
                    imagePlaceholder, null, null, null, null, videoImageAspectRatio);
            // Marks the header dirty with the same block; the header then runs in
            // executeBindingsOn at the end of this pass.
            rowTimelineBlockSectionTitle.setBlock(block);
        }
        // The listener is attached only on a full invalidate. It reads handler and block when the
        // tap happens, so later changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rowTimelineBlockImage.setOnClickListener(mCallback1);
        }
        // Runs the header's pending bindings on every pass, after any setBlock above has marked it
        // dirty.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        RowTimelineBlockVideoViewHolder handler = mHandler;
        // block
        BlockVideo block = mBlock;
        // handler.onClickVideo(block)
        boolean handlerJavaLangObjectNull = false;



        // With no handler the tap is ignored. The block is passed as it stands and may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickVideo(block);
        }
    }
}
