/*
 * Wires the fallback row's root TextView to a click callback that forwards each click, together
 * with the current block, to the handler's onClickFallback. setHandler and setBlock only store the
 * variables and set dirty bits 0x1 and 0x2. executeBindings acts only on bit 0x4, which
 * invalidateAll sets, and then attaches the click listener. Because the callback reads mHandler
 * and mBlock at click time, later variable changes take effect without re-attaching the listener.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.livetimeline.BR;

/**
 * Fallback row: one TextView whose clicks go to onClickFallback on the handler.
 */
public class TimelineRowBlockFallbackBindingImpl extends TimelineRowBlockFallbackBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowBlockFallbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot, the root TextView at index 0, since the layout has no ids or includes to
        // resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockFallbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the view's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the rebind it schedules attaches
        // mCallback1 to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one executeBindings checks, so a full invalidate
                // re-attaches the click listener; the handler and block bits are dropped because
                // they drive no view.
                mDirtyFlags = 0x4L;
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
        // Handler and block are matched by their ids; any other id leaves variableSet false.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockFallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings ignores it, so this rebind
            // leaves the view as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockFallback Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 is likewise outside the 0x4 mask; the new block is seen only at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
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
            mDirtyFlags = 0;
        }

        // Example: right after the constructor the flags are 0x4 and the listener is set; after
        // setBlock alone they are 0x2, and 0x2 & 0x4 = 0, so nothing is bound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies both fields into locals so the null check and the call use the same handler even
        // if a setter runs meanwhile.
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder handler = mHandler;
        nl.bririlio.android.livetimeline.models.blocks.BlockFallback block = mBlock;
        // A click with no handler does nothing.
        if (handler != null) {
            // The block is passed as is and is null when none has been set.
            handler.onClickFallback(callbackArg_0, block);
        }
    }
}
