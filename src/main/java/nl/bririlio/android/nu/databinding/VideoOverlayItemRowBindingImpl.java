/*
 * Binds a video row layout to three variables (an int width, a VideoModel block and a
 * HolderCallback handler) and sends clicks on three of its views back to that handler. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views that depend on them.
 * Clicks arrive through OnClickListener objects that carry a source id; _internalCallbackOnClick
 * switches on that id and reads mHandler and mBlock at the moment of the click.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.nu.R;

public class VideoOverlayItemRowBindingImpl extends VideoOverlayItemRowBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only videoComments is found by its resource id, and it is stored at index 7 of the
        // bindings array. The other seven views are found through their layout tags, which is why
        // only those seven get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoComments, 7);
    }
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    // runtime flag to track dirty variables
    private long mDirtyFlags = -1L;

    public VideoOverlayItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array for indices 0 through 7. Index 0 holds the
        // ConstraintLayout that is passed on as the row holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoOverlayItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (nl.bririlio.android.nu.ui.views.AutoSizeVideoLayoutView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Throws when no binding component was supplied. executeBindings depends on this, because
        // it calls getImageLoadingBindingAdapter() on mBindingComponent to load the preview image.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.previewHolder.setTag(null);
        this.previewImage.setTag(null);
        this.recyclerViewItemRowHolder.setTag(null);
        this.videoCommentsLayout.setTag(null);
        this.videoHolder.setTag(null);
        this.videoShare.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback6 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 2);
        // The source ids pick a case in _internalCallbackOnClick: 1 shares the video, 2 opens
        // comments and 3 requests playback. executeBindings attaches them to videoShare,
        // videoCommentsLayout and previewHolder.
        mCallback7 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 3);
        mCallback5 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every branch mask in executeBindings (0x8, 0xa, 0x9)
                // includes it, so one full pass rebinds the listeners, the block views and the
                // width. Bits 0x1, 0x2 and 0x4 mark changes to width, block and handler.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x4, which no branch in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34, 1 and 14 select width, block and handler. Any other id returns false, which
        // tells the caller this layout has no such variable. A null value for id 34 throws when it
        // is unboxed to int.
        if (34 == variableId) {
            setWidth((int) variable);
        }
        else if (1 == variableId) {
            setBlock((nl.bririlio.android.core.block.models.VideoModel) variable);
        }
        else if (14 == variableId) {
            setHandler((nl.bririlio.android.nu.video.OverlayPlayerHolder.HolderCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWidth(int Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.VideoModel Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.nu.video.OverlayPlayerHolder.HolderCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view depends on bit 0x4. The click callbacks read mHandler when a click happens,
            // so a new handler takes effect without any view being updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is never
        // a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int width = mWidth;
        java.lang.String blockTitle = null;
        java.lang.String blockShare = null;
        int blockShareEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String blockImage = null;
        nl.bririlio.android.core.block.models.VideoModel block = mBlock;
        nl.bririlio.android.nu.video.OverlayPlayerHolder.HolderCallback handler = mHandler;
        boolean blockShareEmpty = false;

        // Runs when the block changed (0x2) or on a full pass (0x8). With a null block the title,
        // image URL and share URL all stay null, so the title text is cleared and the share view
        // is hidden.
        if ((dirtyFlags & 0xaL) != 0) {



                if (block != null) {
                    // read block.title
                    blockTitle = block.getTitle();
                    // read block.imageUrl()
                    blockImage = block.imageUrl();
                    // read block.shareUrl
                    blockShare = block.getShareUrl();
                }


                // read TextUtils.isEmpty(block.shareUrl)
                blockShareEmpty = android.text.TextUtils.isEmpty(blockShare);
            if((dirtyFlags & 0xaL) != 0) {
                if(blockShareEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(block.shareUrl) ? View.INVISIBLE : View.VISIBLE
                blockShareEmptyViewINVISIBLEViewVISIBLE = ((blockShareEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full pass, because the three callback objects are
            // final and never replaced.
            this.previewHolder.setOnClickListener(mCallback7);
            this.videoCommentsLayout.setOnClickListener(mCallback6);
            this.videoShare.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.previewImage, null, null, null, null, null, blockImage, null, null, true, null, null);
            // INVISIBLE keeps the share view's space in the layout. For example, a null or empty
            // shareUrl hides the view, and any non-empty URL shows it.
            this.videoShare.setVisibility(blockShareEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, blockTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs when the width changed (0x1) or on a full pass. The same width is passed both
            // to the custom-width adapter and to the video view's preferred width.
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.setCustomWidth(this.videoHolder, width);
            this.videoHolder.setPreferredWidth(width);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler and mBlock into locals and makes the call only when the
        // handler is non-null, so a click with no handler set is ignored. The block may still be
        // null when it is passed on. Cases 1 and 2 also pass the clicked view; case 3 passes only
        // the block.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                nl.bririlio.android.nu.video.OverlayPlayerHolder.HolderCallback handler = mHandler;
                // block
                nl.bririlio.android.core.block.models.VideoModel handlerShareVideoBlock = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerShareVideoBlock = mBlock;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.shareVideo(handlerShareVideoBlock, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                nl.bririlio.android.nu.video.OverlayPlayerHolder.HolderCallback handler = mHandler;
                // block
                nl.bririlio.android.core.block.models.VideoModel handlerOpenNuJijCommentsBlock = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerOpenNuJijCommentsBlock = mBlock;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openNuJijComments(handlerOpenNuJijCommentsBlock, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                nl.bririlio.android.nu.video.OverlayPlayerHolder.HolderCallback handler = mHandler;
                // block
                nl.bririlio.android.core.block.models.VideoModel handlerPlayBackRequestedBlock = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerPlayBackRequestedBlock = mBlock;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.playBackRequested(handlerPlayBackRequestedBlock);
                }
                break;
            }
        }
    }
}
