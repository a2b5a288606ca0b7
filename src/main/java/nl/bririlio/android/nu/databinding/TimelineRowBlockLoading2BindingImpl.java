/*
 * Concrete binding for the three-line loading row: it finds the card root and three placeholder
 * views for the base type and binds no data to them. The setters only keep their values, and
 * executeBindings only resets the dirty flags. As a result, hasPendingBindings is true from
 * construction until the first pass and false afterward, until invalidateAll runs again.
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

public class TimelineRowBlockLoading2BindingImpl extends TimelineRowBlockLoading2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three placeholders are found by their ids and stored in slots 1 to 3, matching the casts
     * below; slot 0 is the card root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_line1, 1);
        sViewsWithIds.put(R.id.placeholder_line2, 2);
        sViewsWithIds.put(R.id.placeholder_line3, 3);
    }
    // views
    @NonNull
    private final CardView cardView;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    /**
     * Constructs a databinding support class used in data-binding.
     */
    public TimelineRowBlockLoading2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root card and three placeholder lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockLoading2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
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
                // No individual bit is ever tested; a non-zero value only marks a pending pass.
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
        // Id 22 sets the handler and id 4 the block, and other ids return false; a wrongly typed
        // value throws ClassCastException.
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
        // No dirty bit and no rebind are needed, since no view in this layout depends on the
        // handler or the block.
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
        // Only clears the flags, so hasPendingBindings becomes false without any view being
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
