/*
 * Abstract binding for the view_jwplayer_full_screen layout. It exposes no views and declares no
 * variables beyond what ViewDataBinding provides. Its static inflate and bind overloads resolve
 * this layout's resource id through ViewDataBinding, and use DataBindingUtil's default component
 * when no component is given.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewJwplayerFullScreenBinding extends ViewDataBinding {
  /**
   * Passes the observed field count straight through; ViewJwplayerFullScreenBindingImpl passes 0.
   */
  protected ViewJwplayerFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewJwplayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJwplayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component instead of the default one.
    return ViewDataBinding.<ViewJwplayerFullScreenBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.view_jwplayer_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJwplayerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJwplayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJwplayerFullScreenBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.view_jwplayer_full_screen, null, false, component);
  }

  public static ViewJwplayerFullScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJwplayerFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from view_jwplayer_full_screen.
    return (ViewJwplayerFullScreenBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.view_jwplayer_full_screen);
  }
}
