/*
 * Views are found once, in the constructor, and handed to the superclass; after that everything
 * goes through mDirtyFlags. setEventHandler and invalidateAll set bits and request a rebind.
 * executeBindings then copies and clears those bits under the lock, and pushes the current handler
 * to both views when any bit is set. Calls from other threads only touch the flags under the lock,
 * so a change made after the copy leaves a bit set for the next pass.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

/**
 * Binding for the portrait curved header screen, which adds the arc under the header. Its only
 * variable is the screen event handler, which it forwards to the blocks container and the swipe
 * refresh view.
 */
public class ViewCurvedHeaderScreenBindingImpl extends ViewCurvedHeaderScreenBinding  {

    /**
     * Null means this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are looked up by id. Slots 0 and 1 are not in this table and are found by
        // their tags, so mapBindings gets 9 slots in all.
        sViewsWithIds.put(R.id.swipeable_content_container, 2);
        sViewsWithIds.put(R.id.vertical_guideline, 3);
        sViewsWithIds.put(R.id.wallpaper, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.long_wait_text, 6);
        sViewsWithIds.put(R.id.compose_snackbar_view, 7);
        sViewsWithIds.put(R.id.arc, 8);
    }

    public ViewCurvedHeaderScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 must exceed the highest slot index in the table, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCurvedHeaderScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. The 0 is the number of
        // observed fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ArcView) bindings[8]
            , (nl.nu.android.bff.presentation.views.screen.BlocksContainerView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (nl.nu.android.bff.presentation.views.screen.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[4]
            );
        // The tags that mapBindings used to find slots 0 and 1 are cleared once those views are
        // found.
        this.blocksContainerView.setTag(null);
        this.swipeRefreshView.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 1, so the first pass pushes the handler to both views even if setEventHandler
        // is never called; the handler is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. That is enough, because executeBindings tests
                // 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the eventHandler variable exists. Any other id returns false, so the caller knows
        // the value was not used.
        if (BR.eventHandler == variableId) {
            setEventHandler((nl.nu.android.bff.presentation.views.screen.ScreenEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable nl.nu.android.bff.presentation.views.screen.ScreenEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Flag 0 marks the handler as changed. The rebind requested below runs executeBindings
            // later, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.android.bff.presentation.views.screen.ScreenEventHandler eventHandler = mEventHandler;
        // 0x3 means either flag. For example, right after construction the flags are 0x2, so the
        // handler is pushed even though it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.blocksContainerView.setEventHandler(eventHandler);
            this.swipeRefreshView.setEventHandler(eventHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
