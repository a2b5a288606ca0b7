/*
 * Declares the binding for the excerpt layout. It exposes that layout's TextView and two bindable
 * inputs, an ExcerptBlock and a BlockClickInterface handler, whose setters
 * ArticleExcerptBlockBindingImpl implements. The static inflate and bind methods create or attach
 * a binding for R.layout.article_excerpt_block, using DataBindingUtil's default component unless
 * another is passed.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.models.ExcerptBlock;
import nl.bririlio.android.core.block.BlockClickInterface;

public abstract class ArticleExcerptBlockBinding extends ViewDataBinding {
  /**
   * Shows the excerpt as formatted HTML; the implementation sets its text, movement method and
   * text size.
   */
  @NonNull
  public final TextView textView;

  /**
   * The block and the handler both feed block.formatHtml, so changing either one recomputes the
   * text on the next rebind.
   */
  @Bindable
  protected ExcerptBlock mBlock;

  @Bindable
  protected BlockClickInterface mHandler;

  protected ArticleExcerptBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setBlock(@Nullable ExcerptBlock block);

  @Nullable
  public ExcerptBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot follows LayoutInflater: the new view is added to root only when it is true.
   */
  @NonNull
  public static ArticleExcerptBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleExcerptBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleExcerptBlockBinding>inflateInternal(inflater, R.layout.article_excerpt_block, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleExcerptBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleExcerptBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleExcerptBlockBinding>inflateInternal(inflater, R.layout.article_excerpt_block, null, false, component);
  }

  /**
   * Wraps an already inflated excerpt view instead of creating a new one.
   */
  public static ArticleExcerptBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleExcerptBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleExcerptBlockBinding)bind(component, view, R.layout.article_excerpt_block);
  }
}
