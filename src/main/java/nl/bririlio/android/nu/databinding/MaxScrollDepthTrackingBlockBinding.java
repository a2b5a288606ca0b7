/*
 * Data binding base for max_scroll_depth_tracking_block, which exposes no views and declares no
 * variables, so it only wraps the root. The inflate and bind overloads route through
 * ViewDataBinding with this layout id. When no component is given, DataBindingUtil's default
 * component is used.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;

public abstract class MaxScrollDepthTrackingBlockBinding extends ViewDataBinding {
  /**
   * Passes _localFieldCount straight to ViewDataBinding; this class keeps no state of its own.
   */
  protected MaxScrollDepthTrackingBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MaxScrollDepthTrackingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxScrollDepthTrackingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding in one call.
    return ViewDataBinding.<MaxScrollDepthTrackingBlockBinding>inflateInternal(inflater, R.layout.max_scroll_depth_tracking_block, root, attachToRoot, component);
  }

  @NonNull
  public static MaxScrollDepthTrackingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, a null parent without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxScrollDepthTrackingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaxScrollDepthTrackingBlockBinding>inflateInternal(inflater, R.layout.max_scroll_depth_tracking_block, null, false, component);
  }

  public static MaxScrollDepthTrackingBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxScrollDepthTrackingBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (MaxScrollDepthTrackingBlockBinding)bind(component, view, R.layout.max_scroll_depth_tracking_block);
  }
}
