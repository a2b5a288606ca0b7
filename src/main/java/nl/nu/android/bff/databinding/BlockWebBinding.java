/*
 * Supplies the inflate and bind factories for R.layout.block_web and exposes its FrameLayout as
 * webContainer. The FrameLayout is a container that callers fill with content at runtime.
 * Component-less overloads delegate using DataBindingUtil's default component.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;

public abstract class BlockWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webContainer;

  protected BlockWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }

  @NonNull
  public static BlockWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflates the web layout, attaching to root only when requested.
    return ViewDataBinding.<BlockWebBinding>inflateInternal(inflater, R.layout.block_web, root, attachToParent, component);
  }

  @NonNull
  public static BlockWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; attachment is left to the caller.
    return ViewDataBinding.<BlockWebBinding>inflateInternal(inflater, R.layout.block_web, null, false, component);
  }

  public static BlockWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the web layout id and casts the result.
    return (BlockWebBinding)bind(component, view, R.layout.block_web);
  }
}
