/*
 * Abstract data binding for the action_menu_bottom_sheet_fragment layout, which gives callers its
 * single RecyclerView. The static inflate and bind overloads all resolve the binding through that
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and then delegate to the deprecated overloads that take one.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.nu.android.bff.R;

public abstract class ActionMenuBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected ActionMenuBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActionMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one, and the binding then works
    // without custom adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root as parent and attaches it only when
    // attachToRoot is true, then returns the binding the mapper builds for the layout.
    return ViewDataBinding.<ActionMenuBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_menu_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActionMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached, so the layout_
    // attributes on its root are not applied until it is added to a parent.
    return ViewDataBinding.<ActionMenuBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_menu_bottom_sheet_fragment, null, false, component);
  }

  public static ActionMenuBottomSheetFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionMenuBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected bind looks up the binding class for this layout id, and the cast assumes it
    // matches this type.
    return (ActionMenuBottomSheetFragmentBinding)bind(component, view, R.layout.action_menu_bottom_sheet_fragment);
  }
}
