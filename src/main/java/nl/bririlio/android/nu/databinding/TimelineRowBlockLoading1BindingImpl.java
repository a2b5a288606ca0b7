/*
 * Concrete binding for the five-line loading row: it finds the card root and five placeholder
 * views and hands them to the base type, but binds no data to any of them. The handler and block
 * setters only store their values, and executeBindings only clears the dirty flags, so a rebind
 * changes no view. The flags exist so that hasPendingBindings reports work from construction until
 * the first pass runs.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLoadingViewHolder;

public class TimelineRowBlockLoading1BindingImpl extends TimelineRowBlockLoading1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each placeholder is found by its id and stored in slots 1 to 5 to match the casts in the
     * private constructor; slot 0 holds the card root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_line1, 1);
        sViewsWithIds.put(R.id.placeholder_line2, 2);
        sViewsWithIds.put(R.id.placeholder_line3, 3);
        sViewsWithIds.put(R.id.placeholder_line4, 4);
        sViewsWithIds.put(R.id.placeholder_line5, 5);
    }
    // views
    @NonNull
    private final CardView cardView;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    /**
     * Constructs a databinding support class used in data-binding.
     */
    public TimelineRowBlockLoading1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root card plus five placeholder lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockLoading1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        // initialize root
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value only means a pass is pending, because executeBindings tests
                // no individual bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22 and 4 store the handler and the block, and any other id returns false; a value of
        // the wrong type throws ClassCastException.
        if (22 == variableId) {
            setHandler((NUTimelineBlockLoadingViewHolder) variable);
        }
        else if (4 == variableId) {
            setBlock((Block) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable NUTimelineBlockLoadingViewHolder Handler) {
        // Only stores the value, with no dirty bit and no rebind request, because no view in this
        // layout reads it.
        this.mHandler = Handler;
    }
    @Override
    public void setBlock(@Nullable Block Block) {
        this.mBlock = Block;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; clearing the flags makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
