/*
 * Exposes the NonHorizontalScrollableView of the container_banner layout as a final field and
 * offers static entry points that inflate or bind that layout. Overloads without a component
 * argument look up the default binding component and delegate to the overloads taking one. Those
 * overloads pass R.layout.container_banner to the data binding base class, which creates
 * ContainerBannerBindingImpl. No bindable variables are declared, so the container field is what
 * callers use.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.ui.view.NonHorizontalScrollableView;

public abstract class ContainerBannerBinding extends ViewDataBinding {

  @NonNull
  public final NonHorizontalScrollableView bannerContainer;

  /**
   * The container is set once here. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ContainerBannerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final NonHorizontalScrollableView bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Falls back to the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the view is added to root; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<ContainerBannerBinding>inflateInternal(inflater, R.layout.container_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and does not attach the result, so parent layout params are not
    // applied.
    return ViewDataBinding.<ContainerBannerBinding>inflateInternal(inflater, R.layout.container_banner, null, false, component);
  }

  @NonNull
  public static ContainerBannerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBannerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view having been inflated from container_banner.
    return (ContainerBannerBinding)bind(component, view, R.layout.container_banner);
  }
}
