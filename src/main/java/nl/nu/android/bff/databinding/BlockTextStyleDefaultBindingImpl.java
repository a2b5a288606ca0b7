/*
 * Concrete binding for the default text-style layout: it maps the root LabelViewContainer into the
 * superclass field and holds no variables. Its dirty-flag cycle only tracks whether a bind is
 * pending, because executeBindings has no expressions to evaluate.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BlockTextStyleDefaultBindingImpl extends BlockTextStyleDefaultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null, like sIncludes, because the root is the only view to map and there are no includes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state

    private long mDirtyFlags = -1L;

    public BlockTextStyleDefaultBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BlockTextStyleDefaultBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0 is the root container, passed up so the public labelViewContainer field is
        // assigned before its tag is cleared.
        super(bindingComponent, root, 0,
                (nl.nu.android.ui.view.label.LabelViewContainer) bindings[0]);
        // Clears the mapping tag after the field is set by the superclass.
        this.labelViewContainer.setTag(null);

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
        // Accepts any id without storing it; the layout has no variables.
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
            // Only resets the flag, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}
