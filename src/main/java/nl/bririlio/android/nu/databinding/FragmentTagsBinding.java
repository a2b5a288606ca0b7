/*
 * Gives typed access to the SwipeRefreshLayout container, the empty-list TextView and the
 * RecyclerView of the fragment_tags layout. Instances are built by inflating that layout or by
 * binding an existing view from it. Each overload without a component forwards with
 * DataBindingUtil's default component, and the component overloads pass R.layout.fragment_tags to
 * ViewDataBinding, which constructs the concrete binding.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.bririlio.android.nu.R;

/**
 * Binding for fragment_tags: the pull-to-refresh container with the tag list, and the message shown when the list is empty.
 */
public abstract class FragmentTagsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final TextView fragmentEmptyListMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is container, message, list; the subclass must pass its array slots in this
   * order, and because the types differ, a mismatch fails at the subclass's casts.
   */
  protected FragmentTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout container, TextView fragmentEmptyListMessage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentEmptyListMessage = fragmentEmptyListMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or whether root only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentTagsBinding>inflateInternal(inflater, R.layout.fragment_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and the caller places getRoot() itself.
    return ViewDataBinding.<FragmentTagsBinding>inflateInternal(inflater, R.layout.fragment_tags, null, false, component);
  }

  public static FragmentTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this view and the fragment_tags layout id to
    // this type.
    return (FragmentTagsBinding)bind(component, view, R.layout.fragment_tags);
  }
}
