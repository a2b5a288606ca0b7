/*
 * Binds a timeline row that is a single ImageView to a corrupt block and a click handler. Each
 * setter stores its value, sets a bit in a dirty mask under the object's lock and requests a
 * rebind. executeBindings later takes and clears that mask, and touches the view only for the bits
 * that are set. The image is drawn through the view holder's static shownImage with two theme
 * attribute ids. Clicks go through a callback that reads the current handler and block at the
 * moment of the click.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TimelineRowBlockNuCorruptBindingImpl extends TimelineRowBlockNuCorruptBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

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

    public TimelineRowBlockNuCorruptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and with no includes and no id map, slot 0 holds the
        // root ImageView that the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockNuCorruptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // Setting 0x4 passes both the listener mask (0x4) and the image mask (0x6), so the first
        // rebind attaches the listener and draws the image before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it, so pending handler or block
                // bits are replaced by 0x4, which still covers them in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 4 are the binding ids for handler and block. A value of the wrong type makes the
        // cast throw ClassCastException, and an unknown id returns false.
        if (22 == variableId) {
            setHandler((nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder) variable);
        }
        else if (4 == variableId) {
            setBlock((nl.bririlio.android.nu.timeline.block.NUBlockCorrupt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new handler alone changes
            // nothing on screen. Clicks still see it because the callback reads mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.nu.timeline.block.NUBlockCorrupt Block) {
        this.mBlock = Block;
        synchronized(this) {
            // For example, after only setBlock the flags are 0x2, so 0x2 & 0x6 is nonzero and
            // shownImage runs again, while 0x2 & 0x4 is 0 and the listener is left as it is.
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
            // The read and the clear happen under the same lock, so a setter that races the rebind
            // either lands before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder handler = mHandler;
        nl.bririlio.android.nu.timeline.block.NUBlockCorrupt block = mBlock;
        int handlerUnsupportedFrom = 0;
        int handlerUnsupportedTo = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // Attribute ids, not resolved values, are handed on, and shownImage decides how to
                // use them.
                handlerUnsupportedFrom = nl.bririlio.android.nu.R.attr.timelineUnsupportedFrom;
                handlerUnsupportedTo = nl.bririlio.android.nu.R.attr.timelineUnsupportedTo;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // block may still be null here and is passed through as it is.
            nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder.shownImage(this.mboundView0, block, handlerUnsupportedFrom, handlerUnsupportedTo);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder handler = mHandler;
        nl.bririlio.android.nu.timeline.block.NUBlockCorrupt block = mBlock;
        // With no handler the click is ignored. A null block is passed on to onClickCorrupt
        // unchanged.
        if (handler != null) {
            handler.onClickCorrupt(callbackArg_0, block);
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
