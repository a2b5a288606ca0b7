/*
 * Binds the image_block layout: the block's media id goes into an aspect-ratio image view, and the
 * block title goes into a text view that is hidden when the title is empty. Clicks on the root go
 * to a BlockBaseClickHandler. Setters mark dirty bits and request a rebind, and executeBindings
 * clears them. A block change or a full rebind updates the image and the title together.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;

@SuppressWarnings("unchecked")
public class ImageBlockBindingImpl extends ImageBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ImageBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: slot 0 is the root linear layout, slot 1 the image and slot 2 the title
        // text. None is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title text view stays private to this class, since the base class exposes only the
        // image.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 drives both the image and title refresh, through the 0x6 mask, and the
                // attaching of the root listener.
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
        // Both setters accept null. An unknown id changes nothing and returns false.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.ImageBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is outside every mask tested later, so a new handler updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.ImageBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so a new block reloads the image and resets the title.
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
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        nl.bririlio.android.core.block.models.ImageBlock block = mBlock;
        java.lang.String blockMediaId = null;
        int blockTitleVisibility = 0;
        java.lang.String blockTitle = null;
        int placeholderImageLarge = 0;
        boolean textUtilsIsEmptyBlockTitle = false;

        // With a null block the title and media id stay null; the placeholder attribute is read
        // either way.
        if ((dirtyFlags & 0x6L) != 0) {
            // read @attr/placeholder_image_large
            placeholderImageLarge = R.attr.placeholder_image_large;
                if(block != null) {
                    // read block.title
                    blockTitle = block.title();
                    // read block.mediaId
                    blockMediaId = block.mediaId();
                }


                // read TextUtils.isEmpty(block.title)
                textUtilsIsEmptyBlockTitle = android.text.TextUtils.isEmpty(blockTitle);
            // TextUtils.isEmpty treats null and "" alike, so either gives GONE. Any other title,
            // even a single space, gives VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyBlockTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(block.title) ? View.GONE : View.VISIBLE
                blockTitleVisibility = ((textUtilsIsEmptyBlockTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title text is set even when the view is then hidden, so a hidden title view
            // holds null or "".
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.imageView, 0f, 0f, 0, blockMediaId, "wd", (java.lang.String) null, placeholderImageLarge, 0, 0f, true, false, 0f, false, false, (com.squareup.picasso.Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockTitle);
            this.mboundView2.setVisibility(blockTitleVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        // block
        nl.bririlio.android.core.block.models.ImageBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // Only the handler is checked; the block is passed to onImageClicked as read, null
        // included.
        if (handlerJavaLangObjectNull) {



            handler.onImageClicked(callbackArg_0, block);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): TextUtils.isEmpty(block.title) is false
        flag 4 (0x10L): TextUtils.isEmpty(block.title) is true
    flag mapping end*/
}
