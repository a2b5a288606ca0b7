/*
 * Binds an ImageBlock to the layout's root FrameLayout by using the block's id as the view's
 * transition name. Dirty bit 0x1 marks a block change and 0x2 marks full invalidation.
 * executeBindings takes both bits under the lock and clears them, then writes only when one of
 * them was set.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;

public class BlockImageStyleSizedBindingImpl extends BlockImageStyleSizedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings has just one slot to fill: the root.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 for the
     * first full pass.
     */
    private long mDirtyFlags = -1L;

    public BlockImageStyleSizedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BlockImageStyleSizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.sizedImageFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.block returns false without changing state.
        if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.ImageBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.ImageBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Only this setter sets bit 0x1. The view changes on the next executeBindings, not
            // here.
            mDirtyFlags |= 0x1L;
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
        nl.nu.performance.api.client.objects.ImageBlock block = mBlock;
        java.lang.String blockId = null;
        boolean androidOsBuildVERSIONSSDKINTGreaterThanOrEqual21 = false;

        // 0x3 is 0x1 or 0x2. A null block leaves blockId null, so the frame's transition name is
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (block != null) {
                    // read block.id
                    blockId = block.getId();
                }
        }
        // transition names need API 21

        androidOsBuildVERSIONSSDKINTGreaterThanOrEqual21 = getBuildSdkInt() >= 21;
        // The SDK check runs on every pass. On API levels below 21, the dirty bits are still
        // cleared but no transition name is written.
        if ((dirtyFlags & 0x3L) != 0 && androidOsBuildVERSIONSSDKINTGreaterThanOrEqual21) {

            this.sizedImageFrameLayout.setTransitionName(blockId);
        }
    }
}
