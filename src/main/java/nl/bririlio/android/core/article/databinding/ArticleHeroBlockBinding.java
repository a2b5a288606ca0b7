/*
 * Declares the binding for the hero layout. It exposes that layout's AspectRatioImageView and two
 * bindable inputs, a HeroBlock and an ArticleBlockClickInterface handler, and leaves their setters
 * to a subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.article_hero_block, using DataBindingUtil's default component when none is passed.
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
import nl.bririlio.android.core.article.models.HeroBlock;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class ArticleHeroBlockBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView imageView;

  @Bindable
  protected HeroBlock mBlock;

  @Bindable
  protected ArticleBlockClickInterface mHandler;

  /**
   * Subclasses pass in the image view taken from the inflated layout; this base class only stores
   * it.
   */
  protected ArticleHeroBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setBlock(@Nullable HeroBlock block);

  @Nullable
  public HeroBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable ArticleBlockClickInterface handler);

  @Nullable
  public ArticleBlockClickInterface getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the new view is added to root; when false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ArticleHeroBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleHeroBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleHeroBlockBinding>inflateInternal(inflater, R.layout.article_hero_block, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleHeroBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleHeroBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleHeroBlockBinding>inflateInternal(inflater, R.layout.article_hero_block, null, false, component);
  }

  /**
   * Wraps an already inflated hero view instead of inflating a new one.
   */
  public static ArticleHeroBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to ViewDataBinding.bind; the one-argument overload supplies the default
   * component instead.
   */
  @Deprecated
  public static ArticleHeroBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleHeroBlockBinding)bind(component, view, R.layout.article_hero_block);
  }
}
