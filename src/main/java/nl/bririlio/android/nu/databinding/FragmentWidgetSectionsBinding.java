/*
 * Data binding base for fragment_widget_sections that holds one RecyclerView. Every factory
 * overload passes the fragment_widget_sections layout id to ViewDataBinding's inflateInternal or
 * bind. When the caller gives no component, DataBindingUtil's default component is filled in.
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
 * Instances come only from the static inflate and bind methods below or from subclasses.
 */
public abstract class FragmentWidgetSectionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentMenuRecyclerview;

  protected FragmentWidgetSectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentMenuRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMenuRecyclerview = fragmentMenuRecyclerview;
  }

  @NonNull
  public static FragmentWidgetSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit root and attachToRoot let the caller control the parent layout params and
    // whether the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSectionsBinding>inflateInternal(inflater, R.layout.fragment_widget_sections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, and its layout_ attributes are
    // not turned into params.
    return ViewDataBinding.<FragmentWidgetSectionsBinding>inflateInternal(inflater, R.layout.fragment_widget_sections, null, false, component);
  }

  public static FragmentWidgetSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this abstract type.
    return (FragmentWidgetSectionsBinding)bind(component, view, R.layout.fragment_widget_sections);
  }
}
