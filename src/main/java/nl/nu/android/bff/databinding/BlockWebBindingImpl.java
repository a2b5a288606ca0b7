/*
 * Concrete binding for the web layout. It maps the root FrameLayout into the superclass's
 * webContainer field. No variables or expressions exist, so the dirty flag only tells
 * hasPendingBindings whether executeBindings has run since the last invalidateAll.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BlockWebBindingImpl extends BlockWebBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views or includes, so both lookup tables stay null.
        sViewsWithIds = null;
    }

    // state

    private long mDirtyFlags = -1L;

    public BlockWebBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BlockWebBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0, the root, is cast and handed to the superclass so webContainer is set before its
        // tag is cleared.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        this.webContainer.setTag(null);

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
        // Any id is accepted and ignored, since the layout declares no variables.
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
            // Clearing the flag is the entire bind, as no view value depends on data.
            mDirtyFlags = 0;
        }
    }
}
