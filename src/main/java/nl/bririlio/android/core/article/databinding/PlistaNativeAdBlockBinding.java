/*
 * Abstract binding for the native ad block layout. It exposes the adText, thumb and title views
 * and the bindable block and handler, and leaves setBlock and setHandler to a subclass. All of its
 * static inflate and bind methods resolve to R.layout.plista_native_ad_block.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.ArticleBlockClickInterface;
import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.models.PlistaNativeAdBlock;
import nl.bririlio.android.core.ui.RoundedCornersImageView;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

public abstract class PlistaNativeAdBlockBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by id and binds no value to it.
   */
  @NonNull
  public final TextChangeAwareTextView adText;

  /**
   * Thumbnail image, loaded from the block's image URL.
   */
  @NonNull
  public final RoundedCornersImageView thumb;

  @NonNull
  public final TextChangeAwareTextView title;

  @Bindable
  protected PlistaNativeAdBlock mBlock;

  /**
   * Read when a click arrives, so a handler set after binding still receives later clicks.
   */
  @Bindable
  protected ArticleBlockClickInterface mHandler;

  /**
   * The views come in the order adText, thumb, title, which the subclass takes from bindings
   * indexes 3, 1 and 2.
   */
  protected PlistaNativeAdBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextChangeAwareTextView adText, RoundedCornersImageView thumb,
      TextChangeAwareTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adText = adText;
    this.thumb = thumb;
    this.title = title;
  }

  /**
   * Implementations store the block and schedule a rebind.
   */
  public abstract void setBlock(@Nullable PlistaNativeAdBlock block);

  @Nullable
  public PlistaNativeAdBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable ArticleBlockClickInterface handler);

  @Nullable
  public ArticleBlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static PlistaNativeAdBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlistaNativeAdBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<PlistaNativeAdBlockBinding>inflateInternal(inflater, R.layout.plista_native_ad_block, root, attachToRoot, component);
  }

  @NonNull
  public static PlistaNativeAdBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlistaNativeAdBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<PlistaNativeAdBlockBinding>inflateInternal(inflater, R.layout.plista_native_ad_block, null, false, component);
  }

  public static PlistaNativeAdBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlistaNativeAdBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from plista_native_ad_block for the cast to succeed.
    return (PlistaNativeAdBlockBinding)bind(component, view, R.layout.plista_native_ad_block);
  }
}
