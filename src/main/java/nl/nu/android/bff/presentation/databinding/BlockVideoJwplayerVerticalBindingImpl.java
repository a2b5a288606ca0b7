/*
 * Concrete binding for the vertical video layout. mapBindings fills a two-slot array, the player
 * from slot 1 goes to the parent constructor, and the root FrameLayout is kept locally. Nothing is
 * data-bound: setVariable accepts any value, onFieldChange reports false, and executeBindings only
 * resets the dirty flags. mDirtyFlags is guarded by synchronizing on this binding.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BlockVideoJwplayerVerticalBindingImpl extends BlockVideoJwplayerVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The player takes slot 1 because slot 0 holds the root FrameLayout.
    sViewsWithIds.put(nl.nu.android.bff.presentation.R.id.player, 1);
  }
  /**
   * All ones at construction, so hasPendingBindings is true until the first executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public BlockVideoJwplayerVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 2 covers the root and the player.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BlockVideoJwplayerVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jwplayer.pub.view.JWPlayerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, scheduling an initial pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any flag bit is still set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every variable id is accepted, whether or not the layout declares it.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
