/*
 * Defines the binding for the banner_ad_container_view layout, which exposes no child views and no
 * variables beyond the root held by ViewDataBinding. Each inflate and bind overload resolves to
 * that one layout. The overloads that take no component pass DataBindingUtil's default component
 * instead.
 */
package nl.bririlio.android.bannerads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.bannerads.R;

public abstract class BannerAdContainerViewBinding extends ViewDataBinding {

  protected BannerAdContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, and the local field count comes from the subclass, which uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerAdContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAdContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<BannerAdContainerViewBinding>inflateInternal(inflater, R.layout.banner_ad_container_view, root, attachToRoot, component);
  }

  @NonNull
  public static BannerAdContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAdContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<BannerAdContainerViewBinding>inflateInternal(inflater, R.layout.banner_ad_container_view, null, false, component);
  }

  public static BannerAdContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerAdContainerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (BannerAdContainerViewBinding)bind(component, view, R.layout.banner_ad_container_view);
  }
}
