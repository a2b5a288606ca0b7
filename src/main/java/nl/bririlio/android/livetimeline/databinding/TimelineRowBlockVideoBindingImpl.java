/*
 * Binds a BlockVideo model and a RowTimelineBlockVideoViewHolder handler onto a video card row
 * that includes a header layout. Setters mark dirty bits and request a rebind. executeBindings
 * then reads the description, text and video fields once and derives visibility values. It shows a
 * live badge for live videos and a duration label for the rest, and loads the still image through
 * the binding component's image adapter. A single click listener on the image forwards to
 * handler.onClickVideo. The header binding is invalidated, checked, given the lifecycle owner and
 * executed together with this row.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;

public class TimelineRowBlockVideoBindingImpl extends TimelineRowBlockVideoBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 10 slots; view slot 1 includes timeline_row_header, stored at
        // index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {7},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The description frame and play icon have ids but no expressions, so they are found by id
        // at indices 8 and 9.
        sViewsWithIds.put(nl.bririlio.android.livetimeline.R.id.row_timeline_block_video_description, 8);
        sViewsWithIds.put(nl.bririlio.android.livetimeline.R.id.row_timeline_block_play_icon, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    // dirty flags
    // flag 0 (0x1L): rowTimelineBlockSectionTitle
    // flag 1 (0x2L): block
    // flag 2 (0x4L): handler
    // flag 3 (0x8L): null (invalidateAll)
    private long mDirtyFlags = -1L;

    public TimelineRowBlockVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10-entry array from the binding tags and the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping for the base fields: image 3, play icon 9, header 7, description frame 8.
        // The 1 counts the header as the only observed field.
        super(bindingComponent, root, 1
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Throws early when the image-loading adapter is missing, because every model rebind calls
        // it.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        // Makes header changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // 0x8 lies within both masks 0xa and 0x8, so the first pass writes all views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is reset too, so it rebinds in the same pass.
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, otherwise whatever the header binding reports.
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
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockVideo) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0xa, so the next pass rewrites every model-driven view.
     */
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockVideo Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside both masks, so a new handler writes no views; the click callback reads
     * mHandler at click time.
     */
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder Handler) {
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
        // Keeps the header's observed values on the same lifecycle as this row.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only BR._all counts. Flag 0x1 is outside the view masks, so the rebind it triggers only
        // runs the header's bindings.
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
        // Taking and zeroing the flags under the lock keeps bits set by concurrent setters for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all views in this pass use the same block, even if setBlock runs
        // meanwhile.
        BlockVideo model = mBlock;
        int timelineImagePlaceholder = 0;
        String modelText = null;
        String modelDescription = null;
        Video modelVideo = null;
        boolean modelDescriptionIsEmpty = false;
        boolean modelVideoIsLive = false;
        Image modelVideoImage = null;
        String modelVideoDurationAsLabel = null;
        boolean modelVideoIsNotLive = false;
        double modelVideoImageAspectRatio = 0.0;
        String modelVideoImageImageUrl = null;
        int modelDescriptionVisibility = 0;
        int modelVideoIsLiveVisibility = 0;
        int modelVideoDurationVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // read R.attr.timeline_image_placeholder
            timelineImagePlaceholder = R.attr.timeline_image_placeholder;

            // Example with a null model: the description is null, so it is empty and GONE. The
            // video is null, so isLive stays false and the duration label is VISIBLE with null
            // text, while the live badge is GONE.
            if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.video
                    modelVideo = model.getVideo();
            }

            // read TextUtils.isEmpty(model.description)
            modelDescriptionIsEmpty = TextUtils.isEmpty(modelDescription);
            // The local copy records the branch taken (0x80 empty, 0x40 not); only 0xa and 0x8 are
            // tested when writing views.
            if ((dirtyFlags & 0xaL) != 0) {
                if(modelDescriptionIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The live state, image and duration label are read only when a video exists;
            // otherwise they keep their defaults.
            if (modelVideo != null) {
                // read model.video.isLive
                modelVideoIsLive = modelVideo.isLive();
                // read model.video.image
                modelVideoImage = modelVideo.getImage();
                // read model.video.durationAsLabel
                modelVideoDurationAsLabel = modelVideo.durationAsLabel();
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if(modelVideoIsLive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(model.description) ? View.GONE : View.VISIBLE
            modelDescriptionVisibility = modelDescriptionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read model.video.isLive ? View.VISIBLE : View.GONE
            modelVideoIsLiveVisibility = modelVideoIsLive ? android.view.View.VISIBLE : android.view.View.GONE;
            // read !model.video.isLive
            modelVideoIsNotLive = !modelVideoIsLive;
            if ((dirtyFlags & 0xaL) != 0) {
                if(modelVideoIsNotLive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Without an image the aspect ratio stays 0.0 and the url stays null, and both are
            // still passed to the loader.
            if (modelVideoImage != null) {
                // read model.video.image.aspectRatio
                modelVideoImageAspectRatio = modelVideoImage.getAspectRatio();
                // read model.video.image.imageUrl
                modelVideoImageImageUrl = modelVideoImage.getImageUrl();
            }

            // read !model.video.isLive ? View.VISIBLE : View.GONE
            modelVideoDurationVisibility = modelVideoIsNotLive ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The description text is written even when its view is about to be hidden.
            TextViewBindingAdapter.setText(this.mboundView2, modelDescription);
            this.mboundView2.setVisibility(modelDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, modelVideoDurationAsLabel);
            this.mboundView4.setVisibility(modelVideoDurationVisibility);
            this.mboundView5.setVisibility(modelVideoIsLiveVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, modelText);
            // Positional arguments: the url is seventh, the placeholder attribute eighth and the
            // aspect ratio last.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockImage, null, null, null, null, null, modelVideoImageImageUrl, timelineImagePlaceholder, null, null, null, null, modelVideoImageAspectRatio);
            // The header receives the same BlockVideo so its title matches this row.
            this.rowTimelineBlockSectionTitle.setBlock(model);
        }
        // The image listener is attached only on full invalidation; it reads state at click time,
        // so a later block or handler change needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rowTimelineBlockImage.setOnClickListener(mCallback2);
        }
        // Runs last so the header applies the block passed to it above.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // block
        nl.bririlio.android.livetimeline.models.blocks.BlockVideo block = mBlock;
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Only one listener exists here, so sourceId is not checked. A null handler drops the
        // click, and the block read at click time is passed on even if it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickVideo(block);
        }
    }
}
