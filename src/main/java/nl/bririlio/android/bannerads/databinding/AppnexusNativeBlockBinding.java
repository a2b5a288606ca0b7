/*
 * Declares the typed view handles and bindable variables shared by every binding of the
 * appnexus_native_block layout, and leaves the setters to the folder-specific subclasses. Callers
 * get an instance by inflating the layout through ViewDataBinding.inflateInternal, or by binding
 * an already inflated view. Binding goes through the module's mapper, so it needs the layout's tag
 * on the root. Which concrete class comes back depends on the resource folder that supplied the
 * layout. Variables are then set through the abstract setters and read back through the getters.
 */
package nl.bririlio.android.bannerads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appnexus.opensdk.NativeAdResponse;

import nl.bririlio.android.bannerads.R;

public abstract class AppnexusNativeBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bannerButton;

  @NonNull
  public final ImageView bannerCompanyLogo;

  @NonNull
  public final TextView bannerDescription;

  /**
   * This field is typed as a plain View because the two layout variants give this id different
   * roles. The wide variant casts it to an image view when loading into it.
   */
  @NonNull
  public final View bannerImage;

  @NonNull
  public final TextView bannerLabel;

  @NonNull
  public final TextView bannerSponsored;

  @NonNull
  public final TextView bannerTitle;

  /**
   * These backing fields are written only by the subclass setters, and the getters here just
   * return them.
   */
  @Bindable
  protected NativeAdResponse mBanner;

  @Bindable
  protected String mAdMoreButtonText;

  @Bindable
  protected Boolean mIsSmarticle;

  @Bindable
  protected String mSponsoredBy;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and both subclasses
   * pass 0.
   */
  protected AppnexusNativeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bannerButton, ImageView bannerCompanyLogo, TextView bannerDescription,
      View bannerImage, TextView bannerLabel, TextView bannerSponsored, TextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerButton = bannerButton;
    this.bannerCompanyLogo = bannerCompanyLogo;
    this.bannerDescription = bannerDescription;
    this.bannerImage = bannerImage;
    this.bannerLabel = bannerLabel;
    this.bannerSponsored = bannerSponsored;
    this.bannerTitle = bannerTitle;
  }

  public abstract void setBanner(@Nullable NativeAdResponse banner);

  @Nullable
  public NativeAdResponse getBanner() {
    return mBanner;
  }

  public abstract void setAdMoreButtonText(@Nullable String adMoreButtonText);

  public abstract void setIsSmarticle(@Nullable Boolean isSmarticle);

  public abstract void setSponsoredBy(@Nullable String sponsoredBy);

  @Nullable
  public Boolean getIsSmarticle() {
    return mIsSmarticle;
  }

  @Nullable
  public String getSponsoredBy() {
    return mSponsoredBy;
  }

  @Nullable
  public String getAdMoreButtonText() {
    return mAdMoreButtonText;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component, and the subclasses
   * require it to supply the image loading adapter.
   */
  @NonNull
  public static AppnexusNativeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppnexusNativeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppnexusNativeBlockBinding>inflateInternal(inflater, R.layout.appnexus_native_block, root, attachToRoot, component);
  }

  @NonNull
  public static AppnexusNativeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppnexusNativeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<AppnexusNativeBlockBinding>inflateInternal(inflater, R.layout.appnexus_native_block, null, false, component);
  }

  public static AppnexusNativeBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppnexusNativeBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the mapper throws if the root tag is not one of this
    // layout's two tags.
    return (AppnexusNativeBlockBinding)bind(component, view, R.layout.appnexus_native_block);
  }
}
