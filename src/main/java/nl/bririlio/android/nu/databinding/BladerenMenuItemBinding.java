/*
 * Declares the data-binding contract for the bladeren_menu_item layout: an icon ImageView and a
 * title TextView, plus two bindable variables, a BladerenMenuModel and a MenuItemClickListener.
 * Subclasses supply the two setters, and the getters return the protected fields those setters
 * write. The static inflate and bind methods build an instance either by inflating
 * R.layout.bladeren_menu_item or by wrapping an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.nu.databinding;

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

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.menu.models.BladerenMenuModel;
import nl.bririlio.android.nu.ui.listeners.MenuItemClickListener;

public abstract class BladerenMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rowMenuItemIcon;

  @NonNull
  public final TextView rowMenuItemTitle;

  /**
   * Null until setMenuModel is called; the menu-item implementation reads it both when binding and
   * again at click time.
   */
  @Bindable
  protected BladerenMenuModel mMenuModel;

  @Bindable
  protected MenuItemClickListener mClickHandler;

  /**
   * The two views must already be resolved from the inflated layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected BladerenMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rowMenuItemIcon, TextView rowMenuItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMenuItemIcon = rowMenuItemIcon;
    this.rowMenuItemTitle = rowMenuItemTitle;
  }

  public abstract void setMenuModel(@Nullable BladerenMenuModel menuModel);

  @Nullable
  public BladerenMenuModel getMenuModel() {
    return mMenuModel;
  }

  public abstract void setClickHandler(@Nullable MenuItemClickListener clickHandler);

  @Nullable
  public MenuItemClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BladerenMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BladerenMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding registered for R.layout.bladeren_menu_item;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<BladerenMenuItemBinding>inflateInternal(inflater, R.layout.bladeren_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static BladerenMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BladerenMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view with no parent, so no container supplies its layout
    // params.
    return ViewDataBinding.<BladerenMenuItemBinding>inflateInternal(inflater, R.layout.bladeren_menu_item, null, false, component);
  }

  @NonNull
  public static BladerenMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BladerenMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of bladeren_menu_item, since the binding for that
    // layout id is the one returned.
    return (BladerenMenuItemBinding)bind(component, view, R.layout.bladeren_menu_item);
  }
}
