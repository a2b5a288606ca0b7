/*
 * Defines the typed binding for the logged-in notification center layout. It exposes that layout's
 * RecyclerView and a bindable text value, and offers static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_notification_center_logged_in, and the cast result is the concrete subclass.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). Writing the
 * text is left to a subclass; reading it returns the stored field.
 */
package nl.bririlio.android.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.notificationcenter.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNotificationCenterLoggedInBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree and final afterwards, so callers
   * can hold it for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setText; getText returns it unchanged, null until a value
   * is set.
   */
  @Bindable
  protected String mText;

  protected FragmentNotificationCenterLoggedInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FragmentNotificationCenterLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCenterLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so with attachToRoot true the tree is added
    // to root before the binding is returned.
    return ViewDataBinding.<FragmentNotificationCenterLoggedInBinding>inflateInternal(inflater, R.layout.fragment_notification_center_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCenterLoggedInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCenterLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the returned tree is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentNotificationCenterLoggedInBinding>inflateInternal(inflater, R.layout.fragment_notification_center_logged_in, null, false, component);
  }

  public static FragmentNotificationCenterLoggedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCenterLoggedInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout id, and the cast holds only when view is the root
    // of this layout.
    return (FragmentNotificationCenterLoggedInBinding)bind(component, view, R.layout.fragment_notification_center_logged_in);
  }
}
