/*
 * Shows a block's section title and a pin indicator. setBlock stores the block, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags.
 * When either bit is set, it shows imageView only for a pinned block and sets the spannable title
 * from DataFormatter.formatSectionTitle. The binding has no observable fields and no included
 * layouts.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockBaseInterface;
import nl.bririlio.android.livetimeline.views.SpannableTextView;

public class TimelineRowHeaderBindingImpl extends TimelineRowHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds every view by its binding tag alone and there is no
        // included layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so the row is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the SpannableTextView and 2 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimelineRowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SpannableTextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spannableTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so the next pass writes both views even if no block
                // has been set.
                mDirtyFlags = 0x2L;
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
        // Block is the only variable in this layout; any other id returns false.
        if (BR.block == variableId) {
            setBlock((BlockBaseInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable BlockBaseInterface Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reads and clears the flags in one lock, so a setBlock during the pass marks the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int blockIsPinnedVisibleGone = 0;
        SpannableString blockSectionTitle = null;
        BlockBaseInterface block = mBlock;
        boolean blockIsPinned = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null block counts as not pinned, so the icon is hidden. formatSectionTitle is
                // still called, with null as the block.
                if (block != null) {
                    // read block.pinned
                    blockIsPinned = block.isPinned();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 records the pinned side and 0x4 the unpinned side.
                if(blockIsPinned) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read block.pinned ? View.VISIBLE : View.GONE
                blockIsPinnedVisibleGone = blockIsPinned ? View.VISIBLE : View.GONE;
                // read DataFormatter.formatSectionTitle(getRoot().getContext(), block)
                blockSectionTitle = DataFormatter.formatSectionTitle(getRoot().getContext(), block);
        }
        // Example: a pinned block makes imageView VISIBLE and sets the formatted title; an
        // unpinned block hides it (GONE).
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setVisibility(blockIsPinnedVisibleGone);
            TextViewBindingAdapter.setText(this.spannableTextView, blockSectionTitle);
        }
    }
}
