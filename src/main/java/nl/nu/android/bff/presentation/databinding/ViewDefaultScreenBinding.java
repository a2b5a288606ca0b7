/*
 * Abstract binding for the view_default_screen layout. It holds the four views the layout exposes
 * and the bindable screen event handler; ViewDefaultScreenBindingImpl extends it, fills these
 * fields from its mapped views and implements setEventHandler. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. When no component is given, DataBindingUtil's default component is used.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.views.screen.BlocksContainerView;
import nl.nu.android.bff.presentation.views.screen.ScreenEventHandler;
import nl.nu.android.bff.presentation.views.screen.SwipeRefreshLayout;

public abstract class ViewDefaultScreenBinding extends ViewDataBinding {
  @NonNull
  public final BlocksContainerView blocksContainerView;

  @NonNull
  public final ComposeView composeSnackbarView;

  @NonNull
  public final TextView longWaitText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @Bindable
  protected ScreenEventHandler mEventHandler;

  /**
   * The subclass passes views cast from its mapBindings slots. _localFieldCount is the number of
   * observed fields, which is 0 in ViewDefaultScreenBindingImpl.
   */
  protected ViewDefaultScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlocksContainerView blocksContainerView, ComposeView composeSnackbarView,
      TextView longWaitText, SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocksContainerView = blocksContainerView;
    this.composeSnackbarView = composeSnackbarView;
    this.longWaitText = longWaitText;
    this.swipeRefreshView = swipeRefreshView;
  }

  /**
   * The implementation only stores the handler, marks it dirty and requests a rebind. The views
   * receive it later, when the pending bindings execute, not during this call.
   */
  public abstract void setEventHandler(@Nullable ScreenEventHandler eventHandler);

  @Nullable
  public ScreenEventHandler getEventHandler() {
    // Returns the last stored handler. This is null before any call to setEventHandler, or after
    // null was set.
    return mEventHandler;
  }

  @NonNull
  public static ViewDefaultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot false, LayoutInflater
    // uses root only to build layout params and does not attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDefaultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but with a caller-chosen binding component instead of the default one.
    return ViewDataBinding.<ViewDefaultScreenBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.view_default_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDefaultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and uses no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDefaultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDefaultScreenBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.view_default_screen, null, false, component);
  }

  public static ViewDefaultScreenBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDefaultScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_default_screen, because the result is cast to this binding
    // type.
    return (ViewDefaultScreenBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.view_default_screen);
  }
}
