/*
 * Makes the whole scoreboard row clickable: a callback attached to the root LinearLayout forwards
 * each click, with the current block, to the handler's onClickScoreboard. The nested RecyclerView
 * is found through a registered view id and handed to the parent class; this binding never fills
 * it. setHandler and setBlock store their variables and set dirty bits 0x1 and 0x2.
 * executeBindings attaches the listener only when bit 0x4, set by invalidateAll, is present.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.livetimeline.BR;

/**
 * Scoreboard row: the nested list, and clicks on the row go to onClickScoreboard on the handler.
 */
public class TimelineRowBlockScoreboardBindingImpl extends TimelineRowBlockScoreboardBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the RecyclerView's id so mapBindings stores that view at index 1, even though
        // no expression is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.bririlio.android.livetimeline.R.id.row_timeline_block_scoreboard_recyclerview, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowBlockScoreboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the RecyclerView found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockScoreboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, because the rebind it schedules attaches that listener
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x4 only; the handler and block bits drive no
                // view, so nothing else is needed for a full redraw.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits 0x1 and 0x2, even though they bind
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockScoreboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockScoreboard Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 is outside the 0x4 mask, so changing the block alone redraws nothing; the
            // new block is picked up at the next click.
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

        // Example: flags of 0x3 from both setters give 0x3 & 0x4 = 0, so nothing is bound; 0x4
        // from invalidateAll attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields once so the null check and the call see the same handler.
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder handler = mHandler;
        nl.bririlio.android.livetimeline.models.blocks.BlockScoreboard block = mBlock;
        // A click with no handler does nothing.
        if (handler != null) {
            // The clicked view is the root LinearLayout; block may be null if none was set.
            handler.onClickScoreboard(callbackArg_0, block);
        }
    }
}
