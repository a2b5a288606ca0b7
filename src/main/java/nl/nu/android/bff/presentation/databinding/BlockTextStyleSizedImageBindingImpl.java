/*
 * Binds a layout with a ConstraintLayout root, two FrameLayout image holders and a
 * LabelViewContainer, none of which receive bound values here. The three children are found by id
 * and handed to the base class, while the root is kept in a private field. Apart from the initial
 * dirty flag that executeBindings clears, the binding holds no state.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.R;

public class BlockTextStyleSizedImageBindingImpl extends BlockTextStyleSizedImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to bindings slots 1 to 3: prefix, label container, suffix. Slot 0 is the
        // root, which gives the four slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prefix_image_container, 1);
        sViewsWithIds.put(R.id.labelViewContainer, 2);
        sViewsWithIds.put(R.id.suffix_image_container, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public BlockTextStyleSizedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockTextStyleSizedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.label.LabelViewContainer) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Only the root's tag is cleared; the children found by id are not touched here.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the sole dirty bit, set here and cleared by executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
