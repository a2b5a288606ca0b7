/*
 * Binds the text form element: setMaxLength stores the value, ORs bit 0x1, notifies listeners and
 * schedules a rebind. executeBindings then replaces the input field's filters with one
 * LengthFilter of that value. The constructor's invalidateAll makes the first pass apply the limit
 * even if maxLength was never set, in which case the value is 0.
 */
package nl.nu.android.bff.presentation.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;

/**
 * Binding for the text form element: the input field's maximum length follows the maxLength
 * variable.
 */
public class BlockFormElementTextBindingImpl extends BlockFormElementTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; both are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BlockFormElementTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are 0 root and 1 input field, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockFormElementTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        // The input field's tag is cleared once it is held in the public field.
        this.formElementInputField.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the filter is always applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning it drops a pending maxLength bit,
                // which the full bind covers.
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
        if (BR.maxLength == variableId) {
            // The value must be a non-null Integer: a null throws NullPointerException on
            // unboxing, and another type throws ClassCastException.
            setMaxLength((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLength(int MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            // OR keeps the full-invalidate bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the maxLength property.
        notifyPropertyChanged(BR.maxLength);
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
            // Snapshot and clear under the lock, so a set after this point triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maxLength = mMaxLength;
        // 0x3 is the maxLength bit (0x1) plus the full-invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // setFilters replaces every existing filter on the field. For example, maxLength 5
            // leaves one LengthFilter(5), so typing or pasting beyond 5 characters is cut off.
            this.formElementInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxLength
        flag 1 (0x2L): null
    flag mapping end*/
}
