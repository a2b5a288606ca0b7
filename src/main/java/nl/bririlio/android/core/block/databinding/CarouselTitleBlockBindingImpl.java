/*
 * Binds a CarouselTitleBlock to a layout whose only view is a TextView root. setBlock stores the
 * block, marks a dirty bit and requests a rebind. executeBindings later writes the title, a color
 * tint through tintReadMore, and an automation hint. mDirtyFlags is shared between the setters and
 * executeBindings under the instance lock, and the constructor calls invalidateAll so the first
 * pass always runs. With a null block, null text and color 0 are passed on.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;

public class CarouselTitleBlockBindingImpl extends CarouselTitleBlockBinding  {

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

    public CarouselTitleBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot, so the root TextView is the only bound view and sits at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarouselTitleBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings write the view even if setBlock is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the 0x2 full-invalidation bit, which
                // the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.block is handled; any other id changes nothing and returns false.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.CarouselTitleBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.CarouselTitleBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // ORing keeps a pending full-invalidation bit, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during binding sets a
            // fresh bit that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.models.CarouselTitleBlock block = mBlock;
        java.lang.String blockTitle = null;
        int blockColor = 0;

        // 0x3 matches a new block (0x1) or a full invalidation (0x2); either way all three
        // adapters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null block the title stays null and the color stays 0, and those defaults
                // still reach the view.
                if (block != null) {
                    // read block.title
                    blockTitle = block.title();
                    // read block.color()
                    blockColor = block.color();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, blockTitle);
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.tintReadMore(this.mboundView0, blockColor);
        // automation support
        nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.setAutomationHint(this.mboundView0, block, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}
