/*
 * Declares the typed binding for the tracking code layout, whose only view is a WebView exposed as
 * webview, together with the bound TrackingcodeBlock. Static inflate and bind overloads create a
 * binding for R.layout.trackingcode_block or attach one to an existing view, the short ones
 * passing the default DataBindingUtil component on to the longer ones. A subclass implements
 * setBlock.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.TrackingcodeBlock;

public abstract class TrackingcodeBlockBinding extends ViewDataBinding {
  /**
   * Never null; set once in the constructor from the view the subclass maps out of the layout.
   */
  @NonNull
  public final WebView webview;

  @Bindable
  protected TrackingcodeBlock mBlock;

  protected TrackingcodeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setBlock(@Nullable TrackingcodeBlock block);

  @Nullable
  public TrackingcodeBlock getBlock() {
    // Returns whatever setBlock last stored, or null.
    return mBlock;
  }

  @NonNull
  public static TrackingcodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackingcodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding returned
    // is for the layout's root.
    return ViewDataBinding.<TrackingcodeBlockBinding>inflateInternal(inflater, R.layout.trackingcode_block, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingcodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackingcodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackingcodeBlockBinding>inflateInternal(inflater, R.layout.trackingcode_block, null, false, component);
  }

  @NonNull
  public static TrackingcodeBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackingcodeBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated trackingcode_block layout.
    return (TrackingcodeBlockBinding)bind(component, view, R.layout.trackingcode_block);
  }
}
