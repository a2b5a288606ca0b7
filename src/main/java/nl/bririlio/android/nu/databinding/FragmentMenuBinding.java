/*
 * Gives typed access to the RecyclerView of the fragment_menu layout and produces instances by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate and bind
 * overload that takes no component forwards to the one that does, passing DataBindingUtil's
 * default component. Those overloads in turn hand the layout id to ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.nu.R;

/**
 * Binding for fragment_menu: the browse menu list.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree and final, so it always refers to the
   * list of the inflation this binding was made for.
   */
  @NonNull
  public final RecyclerView fragmentMenuRecyclerview;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentMenuRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMenuRecyclerview = fragmentMenuRecyclerview;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters to the inflated view and
    // does not receive it as a child.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout's root gets no parent layout parameters and stays unattached, so
    // the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding belongs to fragment_menu; a view from another
    // layout does not yield this type.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
