/*
 * Defines the typed binding for the notification_item_unsupported row layout. It has the same five
 * views (icon, message, time-since label, title, unread indicator) and the same two bindable
 * variables, block and handler, as the regular row binding. A subclass must implement setBlock and
 * setHandler to push values into the views; the getters only return the stored fields. Each
 * inflate and bind overload resolves to ViewDataBinding with
 * R.layout.notification_item_unsupported, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. Callers can therefore pick either row type by layout while sharing one set
 * of variables.
 */
package nl.bririlio.android.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.notificationcenter.R;
import nl.bririlio.android.notificationcenter.models.NotificationItem;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel;

@SuppressWarnings("unchecked")
public abstract class NotificationItemUnsupportedBinding extends ViewDataBinding {
  /**
   * Final view references below are set once in the constructor and stay valid for this binding's
   * lifetime.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timesince;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadIndicator;

  /**
   * Item the row represents; null until setBlock stores one.
   */
  @Bindable
  protected NotificationItem mBlock;

  /**
   * Click target for the row; null until setHandler is called.
   */
  @Bindable
  protected NotificationCenterViewModel.NotificationClickHandler mHandler;

  /**
   * Views arrive in a fixed order: icon, message, timesince, title, unreadIndicator, and a
   * subclass must pass them in that order.
   */
  protected NotificationItemUnsupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView message, TextView timesince, TextView title,
      ImageView unreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.timesince = timesince;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
  }

  public abstract void setBlock(@Nullable NotificationItem block);

  @Nullable
  public NotificationItem getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable NotificationCenterViewModel.NotificationClickHandler handler);

  @Nullable
  public NotificationCenterViewModel.NotificationClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static NotificationItemUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag go to inflation unchanged; with attachToRoot true the row is added to
    // root.
    return ViewDataBinding.<NotificationItemUnsupportedBinding>inflateInternal(inflater, R.layout.notification_item_unsupported, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller gets an unattached row.
    return ViewDataBinding.<NotificationItemUnsupportedBinding>inflateInternal(inflater, R.layout.notification_item_unsupported, null, false, component);
  }

  public static NotificationItemUnsupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemUnsupportedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of the unsupported-row layout, or the cast fails.
    return (NotificationItemUnsupportedBinding)bind(component, view, R.layout.notification_item_unsupported);
  }
}
