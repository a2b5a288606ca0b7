/*
 * Holds a typed reference to the banner container view and offers static factories to inflate the
 * container_banner layout or bind to a view inflated from it. Overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those call ViewDataBinding's inflateInternal or bind with container_banner. The single view
 * field is final and is set in the constructor.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.ui.view.NonHorizontalScrollableView;

public abstract class ContainerBannerBinding extends ViewDataBinding {
  @NonNull
  public final NonHorizontalScrollableView bannerContainer;

  /**
   * bannerContainer is stored as given, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ContainerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonHorizontalScrollableView bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ContainerBannerBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.container_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated view detached for the caller to place.
    return ViewDataBinding.<ContainerBannerBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.container_banner, null, false, component);
  }

  public static ContainerBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding in the base bind, and the cast depends on it matching.
    return (ContainerBannerBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.container_banner);
  }
}
