/*
 * Concrete binding for the divider_block_old layout that applies a DividerBlock's margin resource
 * to the root view. setBlock and invalidateAll record dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, when either bit is set,
 * reads marginResId and hands it to DividerBlock.setHorizontalMargin.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.models.DividerBlock;

public class DividerBlockOldBindingImpl extends DividerBlockOldBinding {

    /**
     * There are no included layouts and no extra id-mapped views, so mapBindings finds only the
     * root.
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

    public DividerBlockOldBindingImpl(@NonNull DataBindingComponent    bindingComponent, @NonNull View    root) {
        // One slot is enough because the root is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DividerBlockOldBindingImpl(DataBindingComponent bindingComponent, View    root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout's binding tag from the root now that it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // The field starts as all ones, and this leaves only the 0x2 bit, so the first
        // executeBindings still applies a margin, using 0 if no block is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so a pending block bit is dropped;
                // the 0x2 bit alone still passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than block, so the caller knows the value was
        // not applied.
        if (BR.block == variableId) {
            setBlock((DividerBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable DividerBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x1 records a new block; it is ORed in so a pending 0x2 invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so changes made while binding set
            // fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        DividerBlock block = mBlock;
        int blockMarginResId = 0;

        // Mask 0x3 covers both bits: after setBlock alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
        // the margin is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null block leaves the resource id at 0, which is still passed to
                // setHorizontalMargin.
                if (block != null) {
                    // read block.marginResId()
                    blockMarginResId = block.marginResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DividerBlock.setHorizontalMargin(this.mboundView0, blockMarginResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}
