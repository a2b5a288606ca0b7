/*
 * Provides the inflate and bind entry points for R.layout.block_unsupported. Callers get a binding
 * with no public view fields beyond the root. Overloads lacking a component pass DataBindingUtil's
 * default component to the deprecated forms that do the work.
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

public abstract class BlockUnsupportedBinding extends ViewDataBinding {
  @NonNull
  public static BlockUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the component-taking form with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToParent is true.
    return ViewDataBinding.<BlockUnsupportedBinding>inflateInternal(inflater, R.layout.block_unsupported, root, attachToParent, component);
  }

  @NonNull
  public static BlockUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the root goes.
    return ViewDataBinding.<BlockUnsupportedBinding>inflateInternal(inflater, R.layout.block_unsupported, null, false, component);
  }

  public static BlockUnsupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockUnsupportedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the unsupported-block layout id and casts.
    return (BlockUnsupportedBinding)bind(component, view, R.layout.block_unsupported);
  }

  /**
   * Passes the local field count on unchanged; the shown implementation supplies 0.
   */
  protected BlockUnsupportedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
