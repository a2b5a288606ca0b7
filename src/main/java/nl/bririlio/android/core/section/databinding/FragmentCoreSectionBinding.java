package nl.bririlio.android.core.section.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.core.block.views.IndicatorSwipeRefreshLayout;
import nl.bririlio.android.core.section.R;

/**
 * Holds references to the recycler and the swipe-refresh views of the fragment_core_section
 * layout.
 */
public abstract class FragmentCoreSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IndicatorSwipeRefreshLayout swipeRefresh;

  protected FragmentCoreSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IndicatorSwipeRefreshLayout swipeRefresh) {
    // _localFieldCount is the number of observed fields. The view references are set only after
    // super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentCoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentCoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCoreSectionBinding>inflateInternal(inflater, R.layout.fragment_core_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static FragmentCoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the layout root are not applied.
    return ViewDataBinding.<FragmentCoreSectionBinding>inflateInternal(inflater, R.layout.fragment_core_section, null, false, component);
  }

  public static FragmentCoreSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static FragmentCoreSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_core_section layout, or the cast fails.
    return (FragmentCoreSectionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_core_section);
  }
}
