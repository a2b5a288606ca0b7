/*
 * Concrete binding for the spacing layout, whose only mapped view is the root View. It has no
 * variables or expressions. Its dirty flag only records that a bind is pending, and
 * executeBindings just clears it.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BlockSpacingBindingImpl extends BlockSpacingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null here and in sIncludes: the layout has no id-only views and no included layouts to map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views

    private final android.view.View spacingView;

    // state

    private long mDirtyFlags = -1L;

    public BlockSpacingBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BlockSpacingBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.spacingView = (android.view.View) bindings[0];
        // Clears the tag that mapBindings used to locate the root, before setRootTag attaches this
        // binding to it.
        this.spacingView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every id as accepted while storing nothing, since the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions there is nothing to write to views; clearing the flag makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
