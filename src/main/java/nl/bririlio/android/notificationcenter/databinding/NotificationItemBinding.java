/*
 * Defines the typed binding for one notification_item row. It holds final references to the row's
 * icon, title, message, time-since label and unread indicator, plus two bindable variables: the
 * NotificationItem shown (block) and the click handler. A subclass implements setBlock and
 * setHandler and turns them into view updates; the getters return the stored fields. The static
 * inflate and bind overloads route to ViewDataBinding with R.layout.notification_item, with the
 * default component used when none is passed.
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
public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * The shown subclass's executeBindings writes no value to this view.
   */
  @NonNull
  public final TextView timesince;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadIndicator;

  /**
   * The row's item: its title, message, type icon and read state drive the bound views.
   */
  @Bindable
  protected NotificationItem mBlock;

  /**
   * Receives row clicks; while it is null, clicks reach no handler.
   */
  @Bindable
  protected NotificationCenterViewModel.NotificationClickHandler mHandler;

  /**
   * Argument order must match the subclass's slot mapping: icon, message, timesince, title,
   * unreadIndicator.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message, TextView timesince, TextView title,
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
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which must be able to supply the image loading adapter the
    // concrete binding requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation as given; with true the row is added to root.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the row has no parent layout params until the caller adds it.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the layout id resolves to; the view must be a notification_item root.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
