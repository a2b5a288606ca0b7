/*
 * Binds an image block to a layout with a root ConstraintLayout, an image view and a caption
 * TextView, and passes root clicks to a view-holder handler. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits and updates
 * only the views whose masks match: the block bit and the full-invalidate bit drive the image URL
 * and the caption, and only the full-invalidate bit attaches the click listener. The handler never
 * reaches a view; the click callback reads it when the click happens.
 */
package nl.nu.android.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.BR;
import nl.nu.android.content.generated.callback.OnClickListener;

public class BlockImageStyleInlineBindingImpl extends BlockImageStyleInlineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public BlockImageStyleInlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three tagged views into an array indexed 0 to 2 (root, image,
        // caption). The private constructor then casts them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockImageStyleInlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clears each bound view's tag once mapBindings has used it to find the view; the root
        // gets the binding through setRootTag instead.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first bind sees all the views. It
        // replaces the all-ones initial flags with only the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks everything stale, because every branch mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, including the handler bit that no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false and changes
        // nothing, while a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.content.blocks.viewholders.ImageBlockInlineViewHolder) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.ImageBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.content.blocks.viewholders.ImageBlockInlineViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, so a new handler changes no view; clicks
            // pick it up by reading mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.ImageBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the image, caption text and caption visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A setter that runs while views update
            // then marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one handler and one block, even if a setter swaps
        // them in the meantime.
        nl.nu.android.content.blocks.viewholders.ImageBlockInlineViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.ImageBlock block = mBlock;
        java.lang.String imageBlockInlineImageRImageUrl = null;
        java.lang.String block_image_title = null;
        nl.nu.performance.api.client.interfaces.Image block_image = null;
        nl.nu.performance.api.client.objects.StyledText block_title = null;
        int imageBlockInlineTitleRViewVISIBLEViewGONE = 0;

        // Mask 0x6 matches a block change (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null block or a null image leaves the URL, the image title and the caption
                // text as null, and a null image title hides the caption.
                if (block != null) {
                    // read block.title
                    block_title = block.getTitle();
                    // read block.image
                    block_image = block.getImage();
                }


                if (block_image != null) {
                    // read block.image.Url
                    imageBlockInlineImageRImageUrl = block_image.getUrl();
                    // read block.image.title
                    block_image_title = block_image.getTitle();
                }

            boolean boolean_IsImageTitleNullOrEmpty = android.text.TextUtils.isEmpty(block_image_title);
                if((dirtyFlags & 0x6L) != 0) {
                    if(boolean_IsImageTitleNullOrEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // 8 is View.GONE and 0 is View.VISIBLE. An image title of null or "" hides the caption
            // and any other title shows it, while the caption's text itself comes from
            // block.title.
            imageBlockInlineTitleRViewVISIBLEViewGONE = ((boolean_IsImageTitleNullOrEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.imageView, imageBlockInlineImageRImageUrl);
            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.mboundView2, block_title);
            this.mboundView2.setVisibility(imageBlockInlineTitleRViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidate and
            // not on each block change.
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.content.blocks.viewholders.ImageBlockInlineViewHolder handler = mHandler;



        // With no handler set, a click does nothing. sourceId is not checked because only one
        // callback, id 1, is registered.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onInteract();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(block.image.title) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(block.image.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
