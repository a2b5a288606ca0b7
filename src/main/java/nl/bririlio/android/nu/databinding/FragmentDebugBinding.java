/*
 * Connects fragment_debug to its DebugFragment and exposes the debugList RecyclerView, which is
 * set once in the constructor. The fragment is written through the abstract setFragment and read
 * by getFragment. Every inflate and bind overload resolves to a ViewDataBinding call with the
 * fragment_debug layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.fragments.debug.DebugFragment;

/**
 * Binding for fragment_debug: the list of debug items and the fragment, whose mail button it calls.
 */
public abstract class FragmentDebugBinding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor receives it, so callers can use it as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final RecyclerView debugList;

  /**
   * Null until it is set; getFragment returns the stored reference.
   */
  @Bindable
  protected DebugFragment mFragment;

  protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView debugList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugList = debugList;
  }

  public abstract void setFragment(@Nullable DebugFragment fragment);

  @Nullable
  public DebugFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the view to root, while false only
    // uses root for layout parameters.
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, null, false, component);
  }

  public static FragmentDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_debug view instead of inflating a new one.
    return (FragmentDebugBinding)bind(component, view, R.layout.fragment_debug);
  }
}
