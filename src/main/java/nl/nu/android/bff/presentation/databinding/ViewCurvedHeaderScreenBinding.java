/*
 * Data binding base for the curved-header screen layout. It exposes nine final view references and
 * one bindable variable, an event handler that can be null. Static factories inflate
 * view_curved_header_screen or bind to a view inflated from it. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward it to the overloads that take
 * one. Subclasses fill the views through the constructor and must implement setEventHandler, while
 * getEventHandler returns whatever they last stored in mEventHandler.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.views.screen.BlocksContainerView;
import nl.nu.android.bff.presentation.views.screen.ScreenEventHandler;
import nl.nu.android.bff.presentation.views.screen.SwipeRefreshLayout;
import nl.nu.android.ui.view.ArcView;
import nl.nu.android.ui.view.ImageAnimationView;

public abstract class ViewCurvedHeaderScreenBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arc;

  @NonNull
  public final BlocksContainerView blocksContainerView;

  @NonNull
  public final ComposeView composeSnackbarView;

  @NonNull
  public final ImageAnimationView logo;

  @NonNull
  public final TextView longWaitText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final ConstraintLayout swipeableContentContainer;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final ImageAnimationView wallpaper;

  @Bindable
  protected ScreenEventHandler mEventHandler;

  /**
   * The nine views are stored in the order the parameters list them, with no null checks;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ViewCurvedHeaderScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcView arc, BlocksContainerView blocksContainerView,
      ComposeView composeSnackbarView, ImageAnimationView logo, TextView longWaitText,
      SwipeRefreshLayout swipeRefreshView, ConstraintLayout swipeableContentContainer,
      Guideline verticalGuideline, ImageAnimationView wallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arc = arc;
    this.blocksContainerView = blocksContainerView;
    this.composeSnackbarView = composeSnackbarView;
    this.logo = logo;
    this.longWaitText = longWaitText;
    this.swipeRefreshView = swipeRefreshView;
    this.swipeableContentContainer = swipeableContentContainer;
    this.verticalGuideline = verticalGuideline;
    this.wallpaper = wallpaper;
  }

  /**
   * Abstract here; each concrete binding decides how storing the handler triggers a rebind.
   */
  public abstract void setEventHandler(@Nullable ScreenEventHandler eventHandler);

  @Nullable
  public ScreenEventHandler getEventHandler() {
    // Returns the stored handler, which can be null when none has been set.
    return mEventHandler;
  }

  @NonNull
  public static ViewCurvedHeaderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurvedHeaderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // view_curved_header_screen is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ViewCurvedHeaderScreenBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.view_curved_header_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurvedHeaderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurvedHeaderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view comes back detached.
    return ViewDataBinding.<ViewCurvedHeaderScreenBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.view_curved_header_screen, null, false, component);
  }

  public static ViewCurvedHeaderScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurvedHeaderScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by this layout id; the cast assumes the view was inflated
    // from that layout.
    return (ViewCurvedHeaderScreenBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.view_curved_header_screen);
  }
}
