/*
 * Abstract binding class for the action_menu_bottom_sheet_fragment layout, exposing its
 * RecyclerView as a typed field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, so the library returns
 * the concrete subclass instance. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). This class declares no bindable variables, so it serves
 * only as a typed handle on the inflated view.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.nu.android.bff.presentation.R;

public abstract class ActionMenuBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped layout views and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected ActionMenuBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActionMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component keeps this path identical to the deprecated overload that
    // takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActionMenuBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_menu_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActionMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActionMenuBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_menu_bottom_sheet_fragment, null, false, component);
  }

  public static ActionMenuBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionMenuBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from action_menu_bottom_sheet_fragment; the layout id
    // lets the library pick the matching implementation.
    return (ActionMenuBottomSheetFragmentBinding)bind(component, view, R.layout.action_menu_bottom_sheet_fragment);
  }
}
