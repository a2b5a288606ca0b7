/*
 * Abstract binding for the activity_redirect layout, exposing its message TextView and no
 * variables. The static inflate and bind overloads resolve the binding through the layout id and
 * supply the default component when none is given.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;

public abstract class ActivityRedirectBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected ActivityRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent, attaches only when attachToRoot is true, and returns the
    // binding for this layout.
    return ViewDataBinding.<ActivityRedirectBinding>inflateInternal(inflater, R.layout.activity_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and its root layout_ attributes are ignored.
    return ViewDataBinding.<ActivityRedirectBinding>inflateInternal(inflater, R.layout.activity_redirect, null, false, component);
  }

  public static ActivityRedirectBinding bind(@NonNull View view) {
    // The view must be the root of the activity_redirect layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedirectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by layout id yields this binding type.
    return (ActivityRedirectBinding)bind(component, view, R.layout.activity_redirect);
  }
}
