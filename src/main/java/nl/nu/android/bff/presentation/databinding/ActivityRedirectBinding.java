/*
 * Typed data-binding handle for the activity_redirect layout, exposing its one TextView as
 * message. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal with R.layout.activity_redirect. bind wraps a view already
 * inflated from that layout and casts the result.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;

public abstract class ActivityRedirectBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Stores the TextView a subclass passes in after base setup; ActivityRedirectBindingImpl passes
   * the view mapped from R.id.message.
   */
  protected ActivityRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  /**
   * Inflates under root and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedirectBinding>inflateInternal(inflater, R.layout.activity_redirect, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attach, so the caller places getRoot() into the hierarchy.
   */
  @NonNull
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedirectBinding>inflateInternal(inflater, R.layout.activity_redirect, null, false, component);
  }

  /**
   * The view should be the root of an activity_redirect tree, since the lookup keys on that layout
   * id.
   */
  public static ActivityRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedirectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class bind result to this type.
    return (ActivityRedirectBinding)bind(component, view, R.layout.activity_redirect);
  }
}
