/*
 * Carries one DebugItem for the item_debug layout and creates bindings by inflating that layout or
 * by attaching to an inflated view. setBlock is abstract, so the concrete subclass decides how the
 * item reaches the views, and getBlock reads back the field the subclass stores. The inflate and
 * bind overloads forward to ViewDataBinding with R.layout.item_debug, using DataBindingUtil's
 * default component when none is given.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.debug.DebugItem;

/**
 * Binding for item_debug, one row of the debug list: the title and content of its DebugItem.
 */
public abstract class ItemDebugBinding extends ViewDataBinding {
  /**
   * Stays null until setBlock stores a value.
   */
  @Bindable
  protected DebugItem mBlock;

  /**
   * No views are exposed, so only the binding component, root and local field count reach the base
   * class.
   */
  protected ItemDebugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable DebugItem block);

  @Nullable
  public DebugItem getBlock() {
    // Returns the stored item as it stands, including null before any setBlock call.
    return mBlock;
  }

  @NonNull
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemDebugBinding>inflateInternal(inflater, R.layout.item_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<ItemDebugBinding>inflateInternal(inflater, R.layout.item_debug, null, false, component);
  }

  public static ItemDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_debug; a view from another layout does not
    // produce this type.
    return (ItemDebugBinding)bind(component, view, R.layout.item_debug);
  }
}
