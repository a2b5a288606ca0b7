/*
 * Defines the binding for the appnexus_smarticle_banner_block layout. It exposes the layout's
 * logo, thumbnail, title and sponsor container views, plus a bindable NativeAdResponse banner.
 * Every inflate and bind overload ends up on the same layout resource and passes either the
 * caller's binding component or DataBindingUtil's default one. A caller first inflates or binds to
 * get an instance, then hands it a banner through setBanner. getBanner returns whatever setBanner
 * last stored, or null before the first call.
 */
package nl.bririlio.android.bannerads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appnexus.opensdk.NativeAdResponse;

import nl.bririlio.android.bannerads.R;
import nl.bririlio.android.core.ui.RoundedCornersImageView;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

public abstract class AppnexusSmarticleBannerBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleSponsoredLogo;

  @NonNull
  public final RoundedCornersImageView rowArticleItemThumbnail;

  @NonNull
  public final TextChangeAwareTextView rowArticleItemTitle;

  @NonNull
  public final LinearLayout sponsorContainer;

  /**
   * Written only by the subclass's setBanner, so it stays null until a banner is set;
   * executeBindings reads the title and URLs from it.
   */
  @Bindable
  protected NativeAdResponse mBanner;

  protected AppnexusSmarticleBannerBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleSponsoredLogo,
      RoundedCornersImageView rowArticleItemThumbnail, TextChangeAwareTextView rowArticleItemTitle,
      LinearLayout sponsorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSponsoredLogo = articleSponsoredLogo;
    this.rowArticleItemThumbnail = rowArticleItemThumbnail;
    this.rowArticleItemTitle = rowArticleItemTitle;
    this.sponsorContainer = sponsorContainer;
  }

  /**
   * The implementation stores the banner, marks it dirty and requests a rebind; null is accepted
   * and leads to null text and URLs being bound.
   */
  public abstract void setBanner(@Nullable NativeAdResponse banner);

  @Nullable
  public NativeAdResponse getBanner() {
    return mBanner;
  }

  @NonNull
  public static AppnexusSmarticleBannerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppnexusSmarticleBannerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppnexusSmarticleBannerBlockBinding>inflateInternal(inflater, R.layout.appnexus_smarticle_banner_block, root, attachToRoot, component);
  }

  @NonNull
  public static AppnexusSmarticleBannerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppnexusSmarticleBannerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<AppnexusSmarticleBannerBlockBinding>inflateInternal(inflater, R.layout.appnexus_smarticle_banner_block, null, false, component);
  }

  public static AppnexusSmarticleBannerBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppnexusSmarticleBannerBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout for the cast to hold.
    return (AppnexusSmarticleBannerBlockBinding)bind(component, view, R.layout.appnexus_smarticle_banner_block);
  }
}
