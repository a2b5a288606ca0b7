/*
 * Abstract data-binding holder for the native banner layout, with seven view references as final
 * fields plus a bindable NativeBannerData. Every static inflate and bind factory ends in
 * ViewDataBinding with R.layout.view_banner_native, using the default binding component when the
 * caller passes none. A concrete subclass per layout variant supplies the view references and
 * implements setData.
 */
package nl.nu.android.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import nl.nu.android.banners.R;
import nl.nu.android.banners.appnexus.NativeBannerData;

public abstract class ViewBannerNativeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bannerNativeButton;

  @NonNull
  public final TextView bannerNativeDescription;

  @NonNull
  public final SimpleDraweeView bannerNativeImage;

  @NonNull
  public final TextView bannerNativeLabel;

  @NonNull
  public final SimpleDraweeView bannerNativeSponsorLogo;

  @NonNull
  public final TextView bannerNativeSponsored;

  @NonNull
  public final TextView bannerNativeTitle;

  /**
   * Last value passed to setData; getData returns it as stored and gives null before any call.
   */
  @Bindable
  protected NativeBannerData mData;

  protected ViewBannerNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bannerNativeButton, TextView bannerNativeDescription,
      SimpleDraweeView bannerNativeImage, TextView bannerNativeLabel,
      SimpleDraweeView bannerNativeSponsorLogo, TextView bannerNativeSponsored,
      TextView bannerNativeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNativeButton = bannerNativeButton;
    this.bannerNativeDescription = bannerNativeDescription;
    this.bannerNativeImage = bannerNativeImage;
    this.bannerNativeLabel = bannerNativeLabel;
    this.bannerNativeSponsorLogo = bannerNativeSponsorLogo;
    this.bannerNativeSponsored = bannerNativeSponsored;
    this.bannerNativeTitle = bannerNativeTitle;
  }

  /**
   * Implemented by the layout-variant subclasses, which store the value in mData and schedule a
   * rebind.
   */
  public abstract void setData(@Nullable NativeBannerData data);

  @Nullable
  public NativeBannerData getData() {
    return mData;
  }

  @NonNull
  public static ViewBannerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root.
    return ViewDataBinding.<ViewBannerNativeBinding>inflateInternal(inflater, R.layout.view_banner_native, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and its layout parameters are not taken
    // from a container.
    return ViewDataBinding.<ViewBannerNativeBinding>inflateInternal(inflater, R.layout.view_banner_native, null, false, component);
  }

  public static ViewBannerNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for this view and R.layout.view_banner_native to this type.
    return (ViewBannerNativeBinding)bind(component, view, R.layout.view_banner_native);
  }
}
