/*
 * Abstract data-binding holder for the smarticle banner layout, giving four container and image
 * views as final fields plus a bindable NativeBannerData. The static inflate and bind factories
 * all pass R.layout.view_banner_smarticle to ViewDataBinding, filling in the default binding
 * component when none is given. setData is left to a concrete subclass.
 */
package nl.nu.android.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import nl.nu.android.banners.R;
import nl.nu.android.banners.appnexus.NativeBannerData;

public abstract class ViewBannerSmarticleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerSmarticleContainer;

  @NonNull
  public final SimpleDraweeView bannerSmarticleImage;

  @NonNull
  public final LinearLayout linkBlockSmallTextContainer;

  @NonNull
  public final LinearLayout sponsorContainer;

  /**
   * Holds the last value passed to setData; null until one is set.
   */
  @Bindable
  protected NativeBannerData mData;

  protected ViewBannerSmarticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerSmarticleContainer, SimpleDraweeView bannerSmarticleImage,
      LinearLayout linkBlockSmallTextContainer, LinearLayout sponsorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSmarticleContainer = bannerSmarticleContainer;
    this.bannerSmarticleImage = bannerSmarticleImage;
    this.linkBlockSmallTextContainer = linkBlockSmallTextContainer;
    this.sponsorContainer = sponsorContainer;
  }

  /**
   * Concrete subclasses store the value and trigger the view update.
   */
  public abstract void setData(@Nullable NativeBannerData data);

  @Nullable
  public NativeBannerData getData() {
    return mData;
  }

  @NonNull
  public static ViewBannerSmarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerSmarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as LayoutInflater does.
    return ViewDataBinding.<ViewBannerSmarticleBinding>inflateInternal(inflater, R.layout.view_banner_smarticle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerSmarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerSmarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ViewBannerSmarticleBinding>inflateInternal(inflater, R.layout.view_banner_smarticle, null, false, component);
  }

  public static ViewBannerSmarticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerSmarticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the generic result to this type.
    return (ViewBannerSmarticleBinding)bind(component, view, R.layout.view_banner_smarticle);
  }
}
