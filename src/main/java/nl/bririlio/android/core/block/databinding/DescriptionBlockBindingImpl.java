/*
 * Binds a DescriptionBlock to a layout whose root is the description TextView. setBlock marks a
 * dirty bit and requests a rebind, and executeBindings then writes the block's description, or
 * null when there is no block. The constructor invalidates everything so the text is written on
 * the first pass even without a block.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;

public class DescriptionBlockBindingImpl extends DescriptionBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DescriptionBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot is the root, which is the same view handed to the superclass as
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DescriptionBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.description.setTag(null);
        setRootTag(root);
        // Without this, the first pass would run only after setBlock.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the 0x2 full-invalidation bit, which the 0x3 mask in
                // executeBindings accepts.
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
        // Only BR.block is handled; any other id changes nothing and returns false.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.DescriptionBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.DescriptionBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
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
            // Clearing under the lock keeps a concurrent setBlock bit for the next pass instead of
            // losing it.
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.models.DescriptionBlock block = mBlock;
        java.lang.String blockDescription = null;

        // 0x3 matches a new block (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When the block is null, blockDescription stays null and the TextView is set to
                // null text.
                if (block != null) {
                    // read block.description
                    blockDescription = block.getDescription();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, blockDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}
