/*
 * Concrete binding for block_pairedlink that maps the inflated tree into a LinearLayout root and
 * two included item bindings. It tracks pending work in the bit mask mDirtyFlags. Setters and
 * child change callbacks set bits under a lock on this object and request a rebind.
 * executeBindings later snapshots and clears the mask, reads the block's two links, and forwards
 * the handler and links to the children only when their bits are set. It then runs the children's
 * own bindings. invalidateAll, called at the end of construction, marks everything so the first
 * pass pushes every value.
 */
package nl.nu.android.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.nu.android.content.BR;
import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.performance.api.client.objects.Link;
import nl.nu.performance.api.client.objects.PairedLinkBlock;

public class BlockPairedlinkBindingImpl extends BlockPairedlinkBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Describes root index 0 holding two block_pairedlink_item includes placed in binding slots 1
    // and 2. mapBindings uses it to fill those slots with child bindings, and its size 3 matches
    // the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"block_pairedlink_item", "block_pairedlink_item"},
        new int[] {1, 2},
        new int[] {R.layout.block_pairedlink_item, R.layout.block_pairedlink_item});
    // No further views need to be looked up by id.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public BlockPairedlinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BlockPairedlinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: the two child bindings are observed as local fields 0 and 1, handled in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (nl.nu.android.content.databinding.BlockPairedlinkItemBinding) bindings[1]
      , (nl.nu.android.content.databinding.BlockPairedlinkItemBinding) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the children as contained bindings makes their changes come back through
    // onFieldChange.
    setContainedBinding(this.first);
    setContainedBinding(this.second);
    setRootTag(root);
    // Without this the first executeBindings would find no bits to act on, and the children would
    // never get a handler or links.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the flag named null in the mapping below, and both masks in executeBindings
        // (0x18 and 0x14) include it. So one pass forwards the handler and both links, while the
        // children are invalidated separately so they redraw fully.
        mDirtyFlags = 0x10L;
    }
    first.invalidateAll();
    second.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are read under the lock, and each child is asked afterwards;
        // any pending work returns true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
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
    // Unknown ids return false, so a generic caller can tell that the variable does not belong to
    // this layout.
    if (BR.handler == variableId) {
      setHandler((PairedLinkBlockViewHolder) variable);
    }
    else if (BR.block == variableId) {
      setBlock((PairedLinkBlock) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable PairedLinkBlockViewHolder Handler) {
    // The field is stored before the flag is set, and the rebind is only scheduled, not run here.
    // Bit 0x4 selects handler forwarding.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setBlock(@Nullable PairedLinkBlock Block) {
    // Bit 0x8 makes the next pass read block.first and block.second again.
    this.mBlock = Block;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.block);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children share this binding's lifecycle owner.
    this.first.setLifecycleOwner(lifecycleOwner);
    this.second.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is second and 1 is first, the reverse of the constructor argument order.
    switch (localFieldId) {
      case 0 :
        return onChangeSecond((nl.nu.android.content.databinding.BlockPairedlinkItemBinding) object, fieldId);
      case 1 :
        return onChangeFirst((nl.nu.android.content.databinding.BlockPairedlinkItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSecond(nl.nu.android.content.databinding.BlockPairedlinkItemBinding SecondObj, int fieldId) {
    // Only a whole-object change of the child (BR._all) sets its bit and returns true; other field
    // ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirst(nl.nu.android.content.databinding.BlockPairedlinkItemBinding FirstObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter running during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PairedLinkBlockViewHolder handler = mHandler;
    Link block2Second = null;
    PairedLinkBlock block = mBlock;
    Link block2First = null;

    // 0x18 covers the block bit 0x8 and the invalidate bit 0x10. Example: after only setBlock,
    // dirtyFlags is 0x8. 0x8 & 0x18 = 0x8, so the links are read again, but 0x8 & 0x14 = 0, so the
    // handlers are not touched.
    if ((dirtyFlags & 0x18L) != 0) {

        // A null block leaves both links null, and the children then receive null.
        if (block != null) {
            // read block.first
            block2First = block.getFirst();
            // read block.second
            block2Second = block.getSecond();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // The same handler instance goes to both items.
        this.first.setHandler(handler);
        this.second.setHandler(handler);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.first.setLink(block2First);
        this.second.setLink(block2Second);
    }
    // Runs the children's pending bindings now, after their new values are set, so both items
    // render in this same pass.
    executeBindingsOn(first);
    executeBindingsOn(second);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): second
      flag 1 (0x2L): first
      flag 2 (0x4L): handler
      flag 3 (0x8L): block
      flag 4 (0x10L): null
    flag mapping end*/
}
