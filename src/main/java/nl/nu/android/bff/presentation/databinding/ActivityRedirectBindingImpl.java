/*
 * Concrete binding for activity_redirect that looks up the message TextView and the LinearLayout
 * root, and binds no variables. Construction maps the views into a two-slot array, passes the
 * TextView to ActivityRedirectBinding, keeps the root as mboundView0 and schedules a first pass.
 * After that, the binding methods share only mDirtyFlags, read and written under the object's
 * lock.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;

public class ActivityRedirectBindingImpl extends ActivityRedirectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // message maps to slot 1. Slot 0 is the root, which is read below as mboundView0.
        sViewsWithIds.put(R.id.message, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots, the root plus message. sIncludes is null because no layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRedirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root is kept privately, since ActivityRedirectBinding exposes only message.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass; one bit is enough because there are no
                // variables.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions are bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
