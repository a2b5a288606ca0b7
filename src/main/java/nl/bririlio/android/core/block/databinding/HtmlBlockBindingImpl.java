/*
 * Binds the html_block layout: the block's media id is loaded into an aspect-ratio image view with
 * a placeholder attribute, and clicks on the root frame go to the handler. The handler and block
 * setters each set one dirty bit and ask for a rebind. executeBindings then clears the bits and
 * refreshes only what depends on them.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;

@SuppressWarnings("unchecked")
public class HtmlBlockBindingImpl extends HtmlBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public HtmlBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: slot 0 is the root frame and slot 1 is the image. None is looked up by id,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HtmlBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        this.htmlImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 makes executeBindings both reload the image and attach
                // the root listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.HtmlBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a new handler reloads nothing;
            // clicks read mHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.HtmlBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so a new block reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        nl.bririlio.android.core.block.models.HtmlBlock block = mBlock;
        java.lang.String blockMediaId = null;
        int placeholderHtml = 0;

        // With a null block the media id stays null, and the loader is still called with the
        // placeholder attribute.
        if ((dirtyFlags & 0x6L) != 0) {
            // read @attr/placeholder_html
            placeholderHtml = R.attr.placeholder_html;
                if(block != null) {
                    // read block.mediaId
                    blockMediaId = block.mediaId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a block change or a full rebind. Only the media id and the placeholder vary
            // between calls; every other argument is fixed.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.htmlImage, 0f, 0f, 0, blockMediaId, "wd", (java.lang.String) null, placeholderHtml, 0, 0f, false, false, 0f, false, false, (com.squareup.picasso.Callback) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // block
        nl.bririlio.android.core.block.models.HtmlBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Only the handler is checked for null. The block is passed on as read, so it can be null
        // if none was set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onHtmlBlockClicked(callbackArg_0, block);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
