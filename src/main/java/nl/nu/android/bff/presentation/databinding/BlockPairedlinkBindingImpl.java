/*
 * Binds a paired-link block to a root LinearLayout that includes the item layout twice, as the
 * child bindings first and second. setBlock stores the block, sets a dirty bit and requests a
 * rebind. executeBindings later reads the block's first and second links, hands each to its item
 * binding, then runs both items' pending bindings. Dirty bits live in one long that is read and
 * written only while synchronized on this. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also pass through to both child bindings, so their state counts as part of this one's.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockPairedlinkBindingImpl extends BlockPairedlinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots; at root index 0 it includes block_pairedlink_item
        // twice, and the two instances land in bindings slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"block_pairedlink_item", "block_pairedlink_item"},
            new int[] {1, 2},
            new int[] {R.layout.block_pairedlink_item,
                R.layout.block_pairedlink_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BlockPairedlinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array: slot 0 is the root LinearLayout, and slots 1 and 2
        // are the two included item bindings, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockPairedlinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched here; onFieldChange maps field id 0 to
        // second and id 1 to first.
        super(bindingComponent, root, 2
            , (nl.nu.android.bff.presentation.databinding.BlockPairedlinkItemBinding) bindings[1]
            , (nl.nu.android.bff.presentation.databinding.BlockPairedlinkItemBinding) bindings[2]
            );
        // Registers the included item as a child of this binding, so its rebinds are coordinated
        // through this one.
        setContainedBinding(this.first);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used only to locate the root during mapBindings.
        this.mboundView0.setTag(null);
        setContainedBinding(this.second);
setRootTag(root);
        // Ensures the first executeBindings pass pushes the block's links into both items, even
        // before setBlock is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it, which drops any partial bits;
                // executeBindings tests the mask 0x18, so this bit alone is enough to re-read the
                // block.
                mDirtyFlags = 0x10L;
        }
        // Child items are invalidated as well, so a full refresh here also refreshes every view
        // inside the two items.
        first.invalidateAll();
        second.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either item counts as pending here, even when this binding's own flags
        // are zero.
        if (first.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.PairedLinkBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder Handler) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.PairedLinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x8 marks the block; together with 0x10 it forms the 0x18 mask that
            // executeBindings checks before reading links.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.first.setLifecycleOwner(lifecycleOwner);
        this.second.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the order the children were registered with the superclass: 0 is
        // second, 1 is first; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSecond((nl.nu.android.bff.presentation.databinding.BlockPairedlinkItemBinding) object, fieldId);
            case 1 :
                return onChangeFirst((nl.nu.android.bff.presentation.databinding.BlockPairedlinkItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecond(nl.nu.android.bff.presentation.databinding.BlockPairedlinkItemBinding SecondInLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the child marks this binding dirty; a change
            // to a single property returns false.
            case BR._all: {
                synchronized(this) {
                        // Setting 0x1 makes hasPendingBindings report true; executeBindings does
                        // not test this bit, but it still runs both children's bindings on every
                        // pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirst(nl.nu.android.bff.presentation.databinding.BlockPairedlinkItemBinding FirstInLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made while binding stay
            // recorded for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.PairedLinkBlock block = mBlock;
        nl.nu.performance.api.client.objects.Link blockFirst = null;
        nl.nu.performance.api.client.objects.Link blockSecond = null;

        // 0x18 is block (0x8) or full invalidation (0x10). A null block leaves both links null,
        // and null is then passed to both items.
        if ((dirtyFlags & 0x18L) != 0) {
            if (block != null) {
                // read block.first
                blockFirst = block.getFirst();
                // read block.second
                blockSecond = block.getSecond();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.first.setLink(blockFirst);
            this.second.setLink(blockSecond);
        }
        // Runs unconditionally, so each item applies its own pending changes whenever this binding
        // executes.
        executeBindingsOn(first);
        executeBindingsOn(second);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): second
        flag 1 (0x2L): first
        flag 3 (0x8L): block
        flag 4 (0x10L): null
    flag mapping end*/
}
