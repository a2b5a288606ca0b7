/*
 * The binding for a row with one block variable that updates no views. The constructor maps a
 * single view and tags the root. It then marks the binding dirty and asks for a rebind. setBlock
 * stores the block, marks it dirty and notifies listeners. executeBindings only clears the dirty
 * flags, so a rebind changes nothing on screen.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.livetimeline.BR;

/**
 * Binds nothing: a corrupt block shows as an empty row.
 */
public class TimelineRowBlockCorruptBindingImpl extends TimelineRowBlockCorruptBinding {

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
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowBlockCorruptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, at index 0. This layout has no included layouts
        // or id-bearing children, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockCorruptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that data binding put on the root while mapping, before setRootTag
        // attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Bit 0x2 is the flag only this method sets,
                // and setBlock uses 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run after the last invalidateAll or setBlock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.block is accepted. Any other id returns false so the caller knows this layout
        // lacks that variable.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.Block) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.Block Block) {
        this.mBlock = Block;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it.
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
        // Takes and clears the flags atomically. A setBlock that runs afterwards sets a fresh flag
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
