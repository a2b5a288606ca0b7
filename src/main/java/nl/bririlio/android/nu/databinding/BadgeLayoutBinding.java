/*
 * Data binding base for badge_layout that exposes its container FrameLayout and badge TextView.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * badge_layout id. When no component is passed, DataBindingUtil's default component is used.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;

public abstract class BadgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final TextView badgeTextView;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected BadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout badgeContainer, TextView badgeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.badgeTextView = badgeTextView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside inflateInternal.
    return ViewDataBinding.<BadgeLayoutBinding>inflateInternal(inflater, R.layout.badge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached.
    return ViewDataBinding.<BadgeLayoutBinding>inflateInternal(inflater, R.layout.badge_layout, null, false, component);
  }

  public static BadgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this view and the badge_layout id is cast to this type.
    return (BadgeLayoutBinding)bind(component, view, R.layout.badge_layout);
  }
}
