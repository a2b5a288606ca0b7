/*
 * Concrete binding for the unsupported-block layout, whose single mapped view is a root TextView
 * kept privately. It declares no variables. Its only state is a dirty flag that invalidateAll
 * raises and executeBindings clears.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BlockUnsupportedBindingImpl
        extends BlockUnsupportedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null, along with sIncludes, since only the root is mapped.
        sViewsWithIds = null;
    }

    // views

    private final android.widget.TextView unsupportedView;

    // state

    private long mDirtyFlags = -1L;

    public BlockUnsupportedBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BlockUnsupportedBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.unsupportedView = (android.widget.TextView) bindings[0];
        // Clears the tag used to find the root before setRootTag links this binding to it.
        this.unsupportedView.setTag(null);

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
        // Reports success for any id; there is no variable to store.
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
            // Nothing is bound to the TextView here, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
