/*
 * Defines the typed binding for the not-logged-in notification center layout. It exposes the
 * layout's FrameLayout container and a bindable text string, and offers static inflate and bind
 * factories. Every factory routes to ViewDataBinding with
 * R.layout.fragment_notification_center_not_logged_in and casts the result to this type. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A subclass must supply
 * setText; getText simply returns the stored field.
 */
package nl.bririlio.android.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.notificationcenter.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNotificationCenterNotLoggedInBinding extends ViewDataBinding {
  /**
   * Root FrameLayout of the layout, set once in the constructor from slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Only written by the subclass's setText; null until set.
   */
  @Bindable
  protected String mText;

  protected FragmentNotificationCenterNotLoggedInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FragmentNotificationCenterNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCenterNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root may still give it
    // layout params.
    return ViewDataBinding.<FragmentNotificationCenterNotLoggedInBinding>inflateInternal(inflater, R.layout.fragment_notification_center_not_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCenterNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCenterNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the caller receives a detached tree it must add itself.
    return ViewDataBinding.<FragmentNotificationCenterNotLoggedInBinding>inflateInternal(inflater, R.layout.fragment_notification_center_not_logged_in, null, false, component);
  }

  public static FragmentNotificationCenterNotLoggedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCenterNotLoggedInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup is by this layout id; passing a view from another layout makes the cast fail.
    return (FragmentNotificationCenterNotLoggedInBinding)bind(component, view, R.layout.fragment_notification_center_not_logged_in);
  }
}
