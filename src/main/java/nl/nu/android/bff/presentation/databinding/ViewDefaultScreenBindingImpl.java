/*
 * Concrete binding for view_default_screen. The constructor maps the hierarchy into five slots.
 * Slot 0 is the root FrameLayout, the long-wait text and snackbar view are found through the id
 * table, and the swipe refresh layout and blocks container are found by their tags. It then clears
 * those tags and schedules a first bind. setEventHandler stores the handler, sets dirty flag 0 and
 * requests a rebind. executeBindings later takes the flags under the instance lock and pushes the
 * handler to the blocks container and the swipe refresh layout.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class ViewDefaultScreenBindingImpl extends ViewDefaultScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id. Slots 0, 1 and 4 are missing from this table and are
        // located by their tags.
        sViewsWithIds.put(R.id.long_wait_text, 2);
        sViewsWithIds.put(R.id.compose_snackbar_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDefaultScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDefaultScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (nl.nu.android.bff.presentation.views.screen.BlocksContainerView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (nl.nu.android.bff.presentation.views.screen.SwipeRefreshLayout) bindings[1]
            );
        // The tags only served to find these views while mapping, so they are cleared once the
        // views are held.
        this.blocksContainerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshView.setTag(null);
        // Tags the root with this binding, so the library can find the binding from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending flag 0 is replaced. This loses nothing,
                // because executeBindings treats flag 0 and flag 1 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first clears the flags, and again after
            // any set or invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((nl.nu.android.bff.presentation.views.screen.ScreenEventHandler) variable);
        }
        else {
            // An unknown variable id is reported as not set instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable nl.nu.android.bff.presentation.views.screen.ScreenEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Sets flag 0 under the same lock that executeBindings uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandler);
        // requestRebind schedules executeBindings instead of running it here, so several calls can
        // end in a single bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. A setEventHandler call
            // during this bind sets its flag again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views receive the same handler.
        nl.nu.android.bff.presentation.views.screen.ScreenEventHandler eventHandler = mEventHandler;

        // Example: after setEventHandler the flags are 0x1, and 0x1 & 0x3 = 0x1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Both are nonzero, so both cases push
        // the current handler, which is null if it was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.blocksContainerView.setEventHandler(eventHandler);
            this.swipeRefreshView.setEventHandler(eventHandler);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
