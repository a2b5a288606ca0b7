/*
 * Concrete binding for the labeled list item layout. It maps the root LinearLayout to slot 0 and
 * finds the label and text TextViews by id in slots 1 and 2. The two TextViews go to the
 * superclass fields. No variables or expressions exist, so the dirty flag only signals a pending
 * bind.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import nl.nu.android.bff.R;

public class BlockTextStyleLabeledListItemBindingImpl
        extends BlockTextStyleLabeledListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slot indices: block_labeled_label to 1 and block_labeled_text to 2,
        // leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block_labeled_label, 1);
        sViewsWithIds.put(R.id.block_labeled_text, 2);
    }

    // views

    private final android.widget.LinearLayout labeledContainer;

    // state

    private long mDirtyFlags = -1L;

    public BlockTextStyleLabeledListItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BlockTextStyleLabeledListItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 becomes the label field and slot 2 the text field, matching the indices
        // registered in sViewsWithIds.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.labeledContainer = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the TextViews were located by id.
        this.labeledContainer.setTag(null);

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
        // Every id is reported as accepted, and nothing is kept.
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
            // No expressions exist, so executeBindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
