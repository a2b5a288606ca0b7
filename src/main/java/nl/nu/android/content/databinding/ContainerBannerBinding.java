/*
 * Binds the container_banner layout, whose one exposed view is the LinearLayout held in
 * bannerContainer. The inflate overloads create the view tree and the binding together, and the
 * bind overloads attach a binding to a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
 */
package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.R;

@SuppressWarnings("unchecked")
public abstract class ContainerBannerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds in the inflated tree, and
   * never reassigned.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  protected ContainerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new tree is added to root; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ContainerBannerBinding>inflateInternal(inflater, R.layout.container_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the tree is detached and gets no layout parameters
    // from any parent.
    return ViewDataBinding.<ContainerBannerBinding>inflateInternal(inflater, R.layout.container_banner, null, false, component);
  }

  public static ContainerBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create; the cast only holds for views
    // inflated from container_banner.
    return (ContainerBannerBinding)bind(component, view, R.layout.container_banner);
  }
}
