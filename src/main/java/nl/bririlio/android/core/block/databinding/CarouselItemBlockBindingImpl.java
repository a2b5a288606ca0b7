/*
 * Binds one carousel item: its title goes to the TextView, its media id goes to an image load, and
 * a tap on the root FrameLayout passes the view and the item to the handler. The handler setter
 * sets bit 0x1 and the block setter sets 0x2, and each requests a rebind; invalidateAll sets 0x4.
 * executeBindings reads and clears the bits under lock, attaches the click listener only on 0x4,
 * and refreshes the title and image when 0x4 or 0x2 is set.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Callback;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.dagger.BaseInjectHelper;

public class CarouselItemBlockBindingImpl extends CarouselItemBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CarouselItemBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three views: index 0 is the root FrameLayout, 1 the image and 2 the title, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarouselItemBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        this.carouselItemTitle.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which lies inside both masks in
                // executeBindings, so the next pass rebinds everything.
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
        // Returns false for any id other than handler or block.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.CarouselItem) variable);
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
            // Bit 0x1 is outside masks 0x6 and 0x4, so no view is refreshed; the handler is only
            // read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.CarouselItem Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        nl.bririlio.android.core.block.models.CarouselItem block = mBlock;
        java.lang.String blockTitle = null;
        java.lang.String blockMediaId = null;
        int blockPlaceholderImage = 0;
        boolean imageLoadingBindingAdapterLoadMediaToolImageWdPlaceholder7 = false;

        // Example: setBlock gives 0x2, and 0x2 & 0x6 = 0x2, so the title and image refresh;
        // setHandler alone gives 0x1 & 0x6 = 0, which skips this. A null block leaves the title
        // and media id null, while the placeholder and the images setting are still read.
        if ((dirtyFlags & 0x6L) != 0) {
            if(block != null) {
                // read block.title
                blockTitle = block.title();
                // read block.mediaId
                blockMediaId = block.mediaId();
            }
            // read @attr/placeholder_image_small
            blockPlaceholderImage = R.attr.placeholder_image_small;
            // read BaseInjectHelper.baseComponent.providesSettingsManager().areImagesEnabled()
            imageLoadingBindingAdapterLoadMediaToolImageWdPlaceholder7 = BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carouselItemTitle, blockTitle);
            // Loaded with zero width and height, the "wd" argument and the placeholder attr. The
            // images setting is passed negated.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.image,
                0.0f, 0.0f, 0, 
                blockMediaId, 
                "wd", 
                (java.lang.String) null, blockPlaceholderImage,
                0,
                0, false, false, 0.0f, false, !imageLoadingBindingAdapterLoadMediaToolImageWdPlaceholder7, (Callback) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block
        nl.bririlio.android.core.block.models.CarouselItem block = mBlock;



        // A null handler drops the click, while the block is passed on even if it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onCarouselItemClicked(callbackArg_0, block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
    flag mapping end*/
}
