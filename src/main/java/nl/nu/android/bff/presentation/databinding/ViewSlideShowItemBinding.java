package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;

/**
 * Binding for view_slide_show_item: one slide show page; the layout holds no views with ids and no variables.
 */
public abstract class ViewSlideShowItemBinding extends ViewDataBinding {
  protected ViewSlideShowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSlideShowItemBinding>inflateInternal(inflater, R.layout.view_slide_show_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSlideShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSlideShowItemBinding>inflateInternal(inflater, R.layout.view_slide_show_item, null, false, component);
  }

  public static ViewSlideShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlideShowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSlideShowItemBinding)bind(component, view, R.layout.view_slide_show_item);
  }
}
