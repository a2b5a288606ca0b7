/*
 * Abstract data-binding class for the block_pairedlink layout. The layout holds two nested item
 * bindings, first and second, plus two bindable variables: a handler and a paired-link block.
 * Callers get an instance from the static inflate or bind factories and then call setBlock and
 * setHandler. The concrete subclass answers those setters by pushing the values into both item
 * bindings on its next rebind pass.
 */
package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.performance.api.client.objects.PairedLinkBlock;

public abstract class BlockPairedlinkBinding extends ViewDataBinding {
  /**
   * Binding of the first included item layout; it is assigned once in the constructor and is never
   * replaced.
   */
  @NonNull
  public final BlockPairedlinkItemBinding first;

  @NonNull
  public final BlockPairedlinkItemBinding second;

  /**
   * Written only by the subclass's setHandler, which also marks the binding dirty and schedules a
   * rebind.
   */
  @Bindable
  protected PairedLinkBlockViewHolder mHandler;

  /**
   * Null until setBlock is called; a null block leaves both item bindings with a null link.
   */
  @Bindable
  protected PairedLinkBlock mBlock;

  protected BlockPairedlinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockPairedlinkItemBinding first, BlockPairedlinkItemBinding second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
  }

  public abstract void setHandler(PairedLinkBlockViewHolder handler);

  public PairedLinkBlockViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(PairedLinkBlock block);

  public PairedLinkBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static BlockPairedlinkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPairedlinkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.block_pairedlink and returns the binding for its root;
    // with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<BlockPairedlinkBinding>inflateInternal(inflater, R.layout.block_pairedlink, root, attachToRoot, component);
  }

  @NonNull
  public static BlockPairedlinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPairedlinkBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<BlockPairedlinkBinding>inflateInternal(inflater, R.layout.block_pairedlink, null, false, component);
  }

  public static BlockPairedlinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockPairedlinkBinding bind(@NonNull View view, Object component) {
    // The view is expected to be the root of a block_pairedlink layout; the result is cast to this
    // type.
    return (BlockPairedlinkBinding)bind(component, view, R.layout.block_pairedlink);
  }
}
