/*
 * Binds one SimpleTitleBlock to the single TextView that is the layout's root. setBlock, or
 * setVariable with BR.block, stores the block, sets a dirty bit and requests a rebind.
 * executeBindings later copies the block's title into the text. Setters and the binding pass share
 * the bits in mDirtyFlags, and every access to them happens under the object's lock.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.models.SimpleTitleBlock;

public class SimpleTitleBlockBindingImpl extends SimpleTitleBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public SimpleTitleBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot because the root view is the only bound view, and it
        // lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SimpleTitleBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass writes the text even before any block
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit. Assigning it instead of OR-ing drops any other pending
                // bits, which is harmless because the all bit alone passes the 0x3 test in
                // executeBindings.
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
        // Only BR.block is accepted, and any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // from the cast.
        if (BR.block == variableId) {
            setBlock((SimpleTitleBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable SimpleTitleBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // OR-ing under the lock keeps bits already set by invalidateAll. Observers of the
            // block property are told of the change before the rebind is requested.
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
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // block.title()
        java.lang.String blockTitle = null;
        // block != null
        boolean blockJavaLangObjectNull = false;
        // block
        nl.bririlio.android.core.block.models.SimpleTitleBlock block = mBlock;

        // 0x3 covers the block bit and the all bit. A null block leaves blockTitle null, so the
        // text is set to null rather than left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            blockJavaLangObjectNull = (block) != (null);
            if (blockJavaLangObjectNull) {
                blockTitle = block.title();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, blockTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}
