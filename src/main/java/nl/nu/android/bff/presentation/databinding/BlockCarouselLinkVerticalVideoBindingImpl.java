/*
 * Holds the vertical video carousel's root frame and recycler, found through mapBindings. It keeps
 * the usual dirty-flag cycle, but executeBindings clears the flags and updates no view. setHandler
 * only stores the holder.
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
 * Binding for the vertical video carousel. The handler variable is kept but drives no view.
 */
public class BlockCarouselLinkVerticalVideoBindingImpl extends BlockCarouselLinkVerticalVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by its id at slot 1; the root (slot 0) by its tag.
        sViewsWithIds.put(R.id.carousel_link_recycler, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BlockCarouselLinkVerticalVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root, found by its tag, and index 1 is the recycler, found by
        // its id; the size must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockCarouselLinkVerticalVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidate bit and covers any pending
                // handler bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted. Any other id returns false, so callers can tell the
        // variable is not in this layout.
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder Handler) {
        // Stores the holder without setting a dirty bit or requesting a rebind.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a change made after this point is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
