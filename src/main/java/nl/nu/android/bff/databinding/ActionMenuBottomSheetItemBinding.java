/*
 * Abstract binding for one row of the action menu sheet, holding the start icon and title views
 * plus two bindable variables: a handler and an item model. Subclasses implement setHandler and
 * setItem so that setting either one stores it and schedules a rebind. The getters only read the
 * protected fields. The static inflate and bind overloads resolve the binding through the
 * action_menu_bottom_sheet_item layout id and use the default component when none is given.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel;
import nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;

public abstract class ActionMenuBottomSheetItemBinding extends ViewDataBinding {
  @Bindable
  protected ActionMenuItemViewHolder mHandler;

  @Bindable
  protected ActionMenuItemPresentationModel mItem;

  @NonNull
  public final ImageAnimationView startIcon;

  @NonNull
  public final TextView title;

  protected ActionMenuBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageAnimationView startIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setHandler(@Nullable ActionMenuItemViewHolder handler);

  @Nullable
  public ActionMenuItemViewHolder getHandler() {
    // Returns the last value passed to setHandler, or null before any call.
    return mHandler;
  }

  /**
   * Implementations store the item and flag the title for rebinding.
   */
  public abstract void setItem(@Nullable ActionMenuItemPresentationModel item);

  @Nullable
  public ActionMenuItemPresentationModel getItem() {
    // Returns the last value passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ActionMenuBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionMenuBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent, attaches only when attachToRoot is true, and returns the
    // binding for this layout.
    return ViewDataBinding.<ActionMenuBottomSheetItemBinding>inflateInternal(inflater, R.layout.action_menu_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionMenuBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionMenuBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached and its root layout_ attributes are ignored.
    return ViewDataBinding.<ActionMenuBottomSheetItemBinding>inflateInternal(inflater, R.layout.action_menu_bottom_sheet_item, null, false, component);
  }

  public static ActionMenuBottomSheetItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionMenuBottomSheetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup by layout id yields this binding type.
    return (ActionMenuBottomSheetItemBinding)bind(component, view, R.layout.action_menu_bottom_sheet_item);
  }
}
