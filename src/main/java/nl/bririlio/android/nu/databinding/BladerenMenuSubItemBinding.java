/*
 * Declares the data-binding contract for the bladeren_menu_sub_item layout, which binds a single
 * title TextView. It holds the same two bindable variables as the menu item, a BladerenMenuModel
 * and a MenuItemClickListener, whose setters are left to subclasses. The static inflate and bind
 * methods create an instance by inflating R.layout.bladeren_menu_sub_item or by wrapping an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.menu.models.BladerenMenuModel;
import nl.bririlio.android.nu.ui.listeners.MenuItemClickListener;

public abstract class BladerenMenuSubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowMenuItemTitle;

  /**
   * Null until setMenuModel is called; the implementation reads it when binding the title and
   * again when a click arrives.
   */
  @Bindable
  protected BladerenMenuModel mMenuModel;

  @Bindable
  protected MenuItemClickListener mClickHandler;

  /**
   * The title view must already be resolved from the inflated layout; _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected BladerenMenuSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rowMenuItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static BladerenMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BladerenMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding for R.layout.bladeren_menu_sub_item, and root is
    // used according to attachToRoot.
    return ViewDataBinding.<BladerenMenuSubItemBinding>inflateInternal(inflater, R.layout.bladeren_menu_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static BladerenMenuSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BladerenMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<BladerenMenuSubItemBinding>inflateInternal(inflater, R.layout.bladeren_menu_sub_item, null, false, component);
  }

  @NonNull
  public static BladerenMenuSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BladerenMenuSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of bladeren_menu_sub_item for the cast to this type to hold.
    return (BladerenMenuSubItemBinding)bind(component, view, R.layout.bladeren_menu_sub_item);
  }
}
