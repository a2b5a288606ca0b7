/*
 * Binds view_curved_header_screen and exposes six views as final fields: an arc, a blocks
 * container, logo and wallpaper image views, a swipe refresh layout and a constraint layout for
 * swipeable content. It also holds one bindable variable, a ScreenEventHandler. Static inflate and
 * bind overloads without a component fetch the default one and delegate to overloads that pass the
 * layout id to the data binding base class. Subclasses implement setEventHandler, and
 * getEventHandler returns the value they store in mEventHandler.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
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
  public final ImageAnimationView logo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final ConstraintLayout swipeableContentContainer;

  @NonNull
  public final ImageAnimationView wallpaper;

  /**
   * Starts null and holds whatever setEventHandler last stored. Null is accepted.
   */
  @Bindable
  protected ScreenEventHandler mEventHandler;

  /**
   * All six views are assigned once and cannot change. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ViewCurvedHeaderScreenBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ArcView arc, final BlocksContainerView blocksContainerView,
      final ImageAnimationView logo, final SwipeRefreshLayout swipeRefreshView,
      final ConstraintLayout swipeableContentContainer, final ImageAnimationView wallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arc = arc;
    this.blocksContainerView = blocksContainerView;
    this.logo = logo;
    this.swipeRefreshView = swipeRefreshView;
    this.swipeableContentContainer = swipeableContentContainer;
    this.wallpaper = wallpaper;
  }

  @NonNull
  public static ViewCurvedHeaderScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurvedHeaderScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ViewCurvedHeaderScreenBinding>inflateInternal(inflater, R.layout.view_curved_header_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurvedHeaderScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurvedHeaderScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and leaves the result detached, so parent layout params are not
    // applied.
    return ViewDataBinding.<ViewCurvedHeaderScreenBinding>inflateInternal(inflater, R.layout.view_curved_header_screen, null, false, component);
  }

  @NonNull
  public static ViewCurvedHeaderScreenBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurvedHeaderScreenBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must have been inflated from view_curved_header_screen, or the lookup or cast
    // fails.
    return (ViewCurvedHeaderScreenBinding)bind(component, view, R.layout.view_curved_header_screen);
  }

  /**
   * Implementations store the handler in mEventHandler so getEventHandler can return it.
   */
  public abstract void setEventHandler(@Nullable final ScreenEventHandler eventHandler);

  @Nullable
  public ScreenEventHandler getEventHandler() {
    return mEventHandler;
  }
}
