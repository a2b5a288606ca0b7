/*
 * Binds a BlockAd to an ad row whose root is a CardView holding the ad_holder LinearLayout,
 * exposed as adHolder. The block is only stored: nothing observes it, and executeBindings just
 * clears the dirty flags, so this class updates no view from the block. invalidateAll sets bit 0x2
 * and requests a rebind, and hasPendingBindings reports any nonzero flag, as in the poll-result
 * binding.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.models.blocks.BlockAd;

public class TimelineRowBlockAdBindingImpl extends TimelineRowBlockAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ad_holder is mapped to index 1, so mapBindings puts that LinearLayout at bindings[1];
        // the root CardView sits at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_holder, 1);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public TimelineRowBlockAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root CardView and ad_holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TimelineRowBlockAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields because the block is never registered for changes;
        // bindings[1] is passed to the base class as adHolder.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((BlockAd) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlock(@Nullable BlockAd Block) {
        // Unlike the poll binding, this sets no dirty flag and requests no rebind, so changing the
        // block alone schedules no bind.
        this.mBlock = Block;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a bind does here, and it is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

}
