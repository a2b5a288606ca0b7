/*
 * Fills a header TextView, which is the layout's root and only view, with the title of a
 * SettingsHeaderBlock. setBlock records the change in a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and sets the text. Bit 0x1 marks a
 * new block and 0x2 a full rebind, so either one passes the 0x3 mask.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.bririlio.android.nu.settings.models.SettingsHeaderBlock;

public class SettingsHeaderBlockBindingImpl extends SettingsHeaderBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView0;

  public SettingsHeaderBlockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has one bound view, the root TextView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SettingsHeaderBlockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value, so the first pass sees only the full-rebind bit, which
      // still passes the 0x3 mask.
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
    // Id 3 is the one setBlock announces through notifyPropertyChanged; any other id returns
    // false.
    if (3 == variableId) {
      setBlock((SettingsHeaderBlock) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBlock(@Nullable SettingsHeaderBlock Block) {
    this.mBlock = Block;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing under the lock lets a setBlock that arrives during this pass queue another rebind
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingsHeaderBlock block = mBlock;
    String blockTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null block leaves blockTitle null, and that null is set as the text, so the previous
      // block's title is not kept.
      if (block != null) {
        // read block.title()
        blockTitle = block.title();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, blockTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
