/*
 * Binds the default image block: the block id becomes the image's transition name and the click
 * wrapper becomes its click listener. The setters store a value, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and uses masks to update only
 * what changed. Bit 0x4 marks a full pass, which the constructor triggers through invalidateAll.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;

public class BlockImageStyleDefaultBindingImpl extends BlockImageStyleDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BlockImageStyleDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the image view is the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BlockImageStyleDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces both bindings, since masks 6 and 5 both include it.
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
        // Unknown variable ids are left unset and return false.
        boolean variableSet = true;
        if (BR.clickWrapper == variableId) {
            setClickWrapper((nl.nu.android.ui.view.ClickWrapper) variable);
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
    public void setClickWrapper(@Nullable nl.nu.android.ui.view.ClickWrapper clickWrapper) {
        this.mClickWrapper = clickWrapper;
        synchronized(this) {
            // Bit 0x1 marks the click wrapper as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickWrapper);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.ImageBlock block) {
        this.mBlock = block;
        synchronized(this) {
            // Bit 0x2 marks the block as changed.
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.ui.view.ClickWrapper clickWrapper = mClickWrapper;
        nl.nu.performance.api.client.objects.ImageBlock block = mBlock;
        java.lang.String blockId = null;
        // Mask 6 is block (0x2) plus full invalidation (0x4); a null block yields a null
        // transition name.
        if ((dirtyFlags & 0x6L) != 0) {

                if (block != null) {
                    // read block.id
                    blockId = block.getId();
                }
        }
        if ((dirtyFlags & 6L) != 0) {

            // setTransitionName is available only from API 21.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(blockId);
            }
        }
        // Mask 5 is clickWrapper (0x1) plus full invalidation. For example, setClickWrapper alone
        // leaves 0x1: 0x1 & 5 is nonzero, so the listener is replaced, while 0x1 & 6 is zero, so
        // the transition name stays as it was.
        if ((dirtyFlags & 5L) != 0) {

            this.imageView.setOnClickListener(clickWrapper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
