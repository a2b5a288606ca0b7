/*
 * Keeps the LabelView of layout_label_view_container and the two bindable variables. The setters
 * are abstract: a subclass made by the data binding library implements them, and the getters only
 * read mData and mHtmlInteractionHandler. The inflate and bind factories go through
 * ViewDataBinding, which picks that subclass from the layout id.
 */
package nl.nu.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.ui.R;
import nl.nu.android.ui.formatting.HtmlFormatter;
import nl.nu.android.ui.view.label.LabelView;
import nl.nu.android.ui.view.label.LabelViewData;

/**
 * Binding for the layout_label_view_container layout (a merge layout): its LabelView, bound to the
 * data and htmlInteractionHandler variables.
 */
public abstract class LayoutLabelViewContainerBinding extends ViewDataBinding {
  @NonNull
  public final LabelView labelView;

  /**
   * Read back by getData; null until setData has run.
   */
  @Bindable
  protected LabelViewData mData;

  @Bindable
  protected HtmlFormatter.HtmlInteractionHandler mHtmlInteractionHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
   * observable fields the binding tracks.
   */
  protected LayoutLabelViewContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  /**
   * The subclass decides how the value reaches labelView; this class only declares the setter.
   */
  public abstract void setData(@Nullable LabelViewData data);

  @Nullable
  public LabelViewData getData() {
    return mData;
  }

  public abstract void setHtmlInteractionHandler(
      @Nullable HtmlFormatter.HtmlInteractionHandler htmlInteractionHandler);

  @Nullable
  public HtmlFormatter.HtmlInteractionHandler getHtmlInteractionHandler() {
    return mHtmlInteractionHandler;
  }

  @NonNull
  public static LayoutLabelViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLabelViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLabelViewContainerBinding>inflateInternal(inflater, R.layout.layout_label_view_container, root, attachToRoot, component);
  }

  public static LayoutLabelViewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLabelViewContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for an already
    // inflated view of this layout.
    return (LayoutLabelViewContainerBinding)bind(component, view, R.layout.layout_label_view_container);
  }
}
