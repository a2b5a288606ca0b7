/*
 * Binds a SlideshowImageBlock to one image view. When the block changes, the block's media is
 * loaded into the view through ImageLoadingBindingAdapter with the slideshow placeholder
 * attribute, and on API 21 and later the media id becomes the view's transition name. A single
 * click listener, attached on the first full pass, forwards each click to the handler with the
 * view, the block and the title. Setters OR bits into mDirtyFlags under the object's lock and
 * request a rebind, and executeBindings takes and clears those bits.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;

public class SlideshowImageBlockBindingImpl extends SlideshowImageBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public SlideshowImageBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root image view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SlideshowImageBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit; it passes both the 0x8 and the 0xc tests, so the next pass
                // attaches the listener and loads the image.
                mDirtyFlags = 0x8L;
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
            setHandler((nl.bririlio.android.core.block.adapters.clicklistener.SlideShowImageClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.SlideshowImageBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.core.block.adapters.clicklistener.SlideShowImageClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit (0x1) and the title bit (0x2) are in no mask of executeBindings,
            // because both values are read only when the image is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.SlideshowImageBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // 0x4 is in mask 0xc, so a new block reloads the image and resets the transition name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.adapters.clicklistener.SlideShowImageClickListener handler = mHandler;
        // title
        java.lang.String title = mTitle;
        // block
        nl.bririlio.android.core.block.models.SlideshowImageBlock block = mBlock;
        // block.mediaId()
        java.lang.String blockMediaId = null;
        // placeholder attribute for the slideshow image
        int placeholderImageSlideshow = 0;
        // android.os.Build.VERSION.SDK_INT
        int androidOsBuildVERSIONSDK_INT = 0;
        // android.os.Build.VERSION.SDK_INT >= 21
        boolean androidOsBuildVERSIONSDK_INT21 = false;
        // block != null
        boolean blockJavaLangObjectNull = false;

        // 0xc is block (0x4) plus all (0x8). A null block leaves the media id null, and that null
        // is still passed to the loader and to setTransitionName.
        if ((dirtyFlags & 0xcL) != 0) {
            // The placeholder is passed as an attribute id, not a drawable id.
            placeholderImageSlideshow = nl.bririlio.android.core.block.R.attr.placeholder_image_slideshow;
            blockJavaLangObjectNull = (block) != (null);
            if (blockJavaLangObjectNull) {
                blockMediaId = block.mediaId();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read android.os.Build.VERSION.SDK_INT
            androidOsBuildVERSIONSDK_INT = getBuildSdkInt();
            // read android.os.Build.VERSION.SDK_INT >= 21
            androidOsBuildVERSIONSDK_INT21 = (androidOsBuildVERSIONSDK_INT) >= (21);
            if (androidOsBuildVERSIONSDK_INT21) {
                this.imageView.setTransitionName(blockMediaId);
            }
            // Only the media id and the placeholder come from binding state; every other argument
            // is a fixed literal.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.imageView, (float) 0.0f, (float) 0.0f, (int) 0, blockMediaId, "wd", (java.lang.String) null, (int) placeholderImageSlideshow, (int) 0, (float) 0.0f, (boolean) true, (boolean) false, (float) 0.0f, (boolean) false, (boolean) false, (com.squareup.picasso.Callback) null);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.adapters.clicklistener.SlideShowImageClickListener handler = mHandler;
        // title
        java.lang.String title = mTitle;
        // block
        nl.bririlio.android.core.block.models.SlideshowImageBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A click with no handler set does nothing. The block and the title may be null and are
        // passed as they are, along with the clicked view.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onSlideShowClicked(callbackArg_0, block, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): title
        flag 2 (0x4L): block
        flag 3 (0x8L): null
    flag mapping end*/
}
