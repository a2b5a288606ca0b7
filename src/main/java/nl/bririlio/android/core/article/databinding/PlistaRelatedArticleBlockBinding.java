/*
 * Ties the related-article block layout to a block model and a click handler, and exposes the
 * thumbnail image view and the title text view as fields. Every static inflate and bind factory
 * ends in the layout-specific ViewDataBinding helpers and uses the default binding component when
 * none is given. The setters are abstract, so a subclass decides how a change is recorded and when
 * the views are refreshed.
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
import nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock;
import nl.bririlio.android.core.ui.RoundedCornersImageView;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

public abstract class PlistaRelatedArticleBlockBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view mapped for this layout.
   */
  public final RoundedCornersImageView thumb;

  public final TextChangeAwareTextView title;

  /**
   * Holds the block last passed to setBlock; getBlock returns it as stored and returns null until
   * a block is set.
   */
  @Bindable
  protected PlistaRelatedArticleBlock mBlock;

  /**
   * Click callback; the binding reads it when a click happens, not when the views are bound.
   */
  @Bindable
  protected ArticleBlockClickInterface mHandler;

  protected PlistaRelatedArticleBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedCornersImageView thumb, TextChangeAwareTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumb = thumb;
    this.title = title;
  }

  public abstract void setBlock(@Nullable PlistaRelatedArticleBlock block);

  public PlistaRelatedArticleBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable ArticleBlockClickInterface handler);

  public ArticleBlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static PlistaRelatedArticleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers that have none still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlistaRelatedArticleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only provides layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<PlistaRelatedArticleBlockBinding>inflateInternal(inflater, R.layout.plista_related_article_block, root, attachToRoot, component);
  }

  @NonNull
  public static PlistaRelatedArticleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlistaRelatedArticleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root takes no layout parameters from a container.
    return ViewDataBinding.<PlistaRelatedArticleBlockBinding>inflateInternal(inflater, R.layout.plista_related_article_block, null, false, component);
  }

  public static PlistaRelatedArticleBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlistaRelatedArticleBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast straight to this type.
    return (PlistaRelatedArticleBlockBinding)bind(component, view, R.layout.plista_related_article_block);
  }
}
