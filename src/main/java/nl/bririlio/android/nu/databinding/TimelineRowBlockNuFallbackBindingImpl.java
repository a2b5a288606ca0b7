/*
 * Binds the fallback timeline row, a single ImageView, to a fallback block and a handler that
 * receives clicks. setHandler and setBlock each store a value, OR a bit into the dirty mask while
 * holding the lock and request a rebind. executeBindings snapshots and clears the mask, sets the
 * click listener on the invalidate bit and redraws the image through the view holder's static
 * shownImage on the block or invalidate bits. The click callback reads the handler and block
 * fields when the click happens, not when the row was bound.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TimelineRowBlockNuFallbackBindingImpl extends TimelineRowBlockNuFallbackBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TimelineRowBlockNuFallbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and it holds the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuFallbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // After this the mask is 0x4, which satisfies both tests in executeBindings, so the first
        // pass does all the work even with null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any other pending bits, but 0x4 covers everything they
                // would have triggered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 selects the handler and 4 the block. Other ids leave state untouched and return
        // false, and a value of the wrong type fails at the cast.
        if (22 == variableId) {
            setHandler((nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder) variable);
        }
        else if (4 == variableId) {
            setBlock((nl.bririlio.android.nu.timeline.block.NUBlockFallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x1 fails both the 0x4 and 0x6 tests, so only the click path is
            // affected, and it reads mHandler live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.nu.timeline.block.NUBlockFallback Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test only: the image is redrawn, and the listener set earlier
            // stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set by a later setter survive for the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder handler = mHandler;
        nl.bririlio.android.nu.timeline.block.NUBlockFallback block = mBlock;
        int handlerUnsupportedFrom = 0;
        int handlerUnsupportedTo = 0;

        // Both attribute ids are fixed, and they are loaded only on the passes that redraw.
        if ((dirtyFlags & 0x6L) != 0) {
                handlerUnsupportedFrom = nl.bririlio.android.nu.R.attr.timelineUnsupportedFrom;
                handlerUnsupportedTo = nl.bririlio.android.nu.R.attr.timelineUnsupportedTo;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once per full invalidate, not on each block change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: with block null after invalidateAll, the flags are 0x4, so this runs with a
            // null block and both attribute ids.
            nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder.shownImage(this.mboundView0, block, handlerUnsupportedFrom, handlerUnsupportedTo);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder handler = mHandler;
        nl.bririlio.android.nu.timeline.block.NUBlockFallback block = mBlock;
        // Nothing happens without a handler, and a null block still reaches onClickFallback.
        if (handler != null) {
            handler.onClickFallback(callbackArg_0, block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
    flag mapping end*/
}
