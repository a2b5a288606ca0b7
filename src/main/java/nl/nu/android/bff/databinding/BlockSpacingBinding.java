/*
 * Supplies the static entry points for the spacing layout, R.layout.block_spacing: inflating a new
 * view tree or binding an existing one, each returning the concrete binding. The layout exposes no
 * child view fields or variables, so callers mainly use the binding for its root view.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;

public abstract class BlockSpacingBinding extends ViewDataBinding {
  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static BlockSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the return type; attachToParent decides whether the
    // inflated root is added to the given parent.
    return ViewDataBinding.<BlockSpacingBinding>inflateInternal(inflater, R.layout.block_spacing, root, attachToParent, component);
  }

  @NonNull
  public static BlockSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root to a hierarchy.
    return ViewDataBinding.<BlockSpacingBinding>inflateInternal(inflater, R.layout.block_spacing, null, false, component);
  }

  public static BlockSpacingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockSpacingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view checked against the spacing layout id, then casts the result.
    return (BlockSpacingBinding)bind(component, view, R.layout.block_spacing);
  }

  /**
   * Forwards the local field count; the shown implementation passes 0 because it observes nothing.
   */
  protected BlockSpacingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
