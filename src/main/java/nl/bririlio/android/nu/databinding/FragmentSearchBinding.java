/*
 * Holds typed references to the results RecyclerView, the message TextView and the
 * SwipeRefreshLayout of the fragment_search layout. Instances are created by inflating that layout
 * or by binding a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which give the layout id to
 * ViewDataBinding's inflateInternal or bind to build the concrete binding.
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
 * Binding for fragment_search: the pull-to-refresh results list and the message shown when there are no results.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentSearchResultsList;

  @NonNull
  public final TextView fragmentSearchResultsMessage;

  @NonNull
  public final SwipeRefreshLayout fragmentSearchResultsRefresh;

  /**
   * The three views arrive in the order the subclass reads them from its bindings array and are
   * stored once; the fields are final, so a binding always points at the views of a single
   * inflation.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentSearchResultsList, TextView fragmentSearchResultsMessage, SwipeRefreshLayout fragmentSearchResultsRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSearchResultsList = fragmentSearchResultsList;
    this.fragmentSearchResultsMessage = fragmentSearchResultsMessage;
    this.fragmentSearchResultsRefresh = fragmentSearchResultsRefresh;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this view and the fragment_search layout id
    // to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
