/*
 * Concrete binding for spacing_block that sets the root view's height from a SpacingBlock.
 * setBlock and invalidateAll mark dirty bits and request a rebind. executeBindings swaps those
 * bits out under the lock and, if the block bit or the invalidate bit is set, passes
 * block.height() to CustomBlockDataBindingAdapter.setCustomHeight.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter;
import nl.bririlio.android.core.block.models.SpacingBlock;

public class SpacingBlockBindingImpl extends SpacingBlockBinding {

    /**
     * Null because the layout has no included layouts and no views mapped by id alone; the root is
     * the only mapped view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public SpacingBlockBindingImpl(@NonNull DataBindingComponent    bindingComponent, @NonNull View    root) {
        // Mapping size 1 matches that single root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpacingBlockBindingImpl(DataBindingComponent bindingComponent, View    root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the mapping tag, then tags the root with this binding so the binding can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and this resets it to 0x2, so the first pass applies a
        // height of 0 when no block has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1 bit, but 0x2 alone still triggers the full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by setBlock but not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the block variable is known; other ids return false.
        if (BR.block == variableId) {
            setBlock((SpacingBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable SpacingBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // ORs in bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field-change callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpacingBlock block = mBlock;
        int blockHeight = 0;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the height is computed even
        // without a new block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null block the height stays 0 and is still applied.
                if (block != null) {
                    // read block.height()
                    blockHeight = block.height();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBlockDataBindingAdapter.setCustomHeight(this.mboundView0, blockHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}
