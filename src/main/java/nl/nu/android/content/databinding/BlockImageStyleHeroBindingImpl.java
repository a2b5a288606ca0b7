/*
 * Renders an ImageBlock into the hero layout and routes root clicks to the handler. Setters store
 * a value, set a dirty bit (handler 0x1, block 0x2) and request a rebind, while invalidateAll sets
 * 0x4. executeBindings reads the block's id, title and image URL when 0x2 or 0x4 is dirty, then
 * sets the transition name, loads the image and applies the title. The click listener is attached
 * only on a full invalidation, and clicks go through one fixed listener object that calls
 * _internalCallbackOnClick, which reads mHandler at click time.
 */
package nl.nu.android.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.BR;

public class BlockImageStyleHeroBindingImpl extends BlockImageStyleHeroBinding implements nl.nu.android.content.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public BlockImageStyleHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root, the image and the title text view, all located by tag since
        // no id-only views are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockImageStyleHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new nl.nu.android.content.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setHandler((nl.nu.android.content.blocks.viewholders.ImageBlockHeroViewHolder) variable);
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
    public void setHandler(@Nullable nl.nu.android.content.blocks.viewholders.ImageBlockHeroViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler dirty, but no mask in executeBindings includes 0x1; the click path
            // picks up the new handler by reading mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.ImageBlock Block) {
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
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // rebind rather than vanish.
            mDirtyFlags = 0;
        }
        nl.nu.android.content.blocks.viewholders.ImageBlockHeroViewHolder handler = mHandler;
        nl.nu.performance.api.client.objects.ImageBlock block = mBlock;
        java.lang.String blockId = null;
        nl.nu.performance.api.client.interfaces.Image blockImage = null;
        java.lang.String blockImageUrl = null;
        nl.nu.performance.api.client.objects.StyledText blockTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null block, or one without an image, leaves id, title and URL null, and these
                // are then applied as they are.
                if (block != null) {
                    // read block.getId()
                    blockId = block.getId();
                    // read block.getTitle()
                    blockTitle = block.getTitle();
                    // read block.getImage()
                    blockImage = block.getImage();
                }


                if (blockImage != null) {
                    // read block.getImage().getUrl()
                    blockImageUrl = blockImage.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Transition names exist only from API 21, so the block id is set as the transition
            // name only there.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(blockId);
            }
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.imageView, blockImageUrl);
            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.mboundView2, blockTitle);
        }
        // The listener never changes, so it is attached only when bit 0x4 is set, which happens
        // once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.nu.android.content.blocks.viewholders.ImageBlockHeroViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read into a local once, so a concurrent setHandler(null) between the
        // check and the call cannot cause a null dereference; a null handler makes the click a
        // no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onInteract();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
