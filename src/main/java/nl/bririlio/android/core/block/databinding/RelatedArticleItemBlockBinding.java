/*
 * Declares the typed binding for the related_article_item_block layout, exposing its date text,
 * dot view and EllipsizedTextView title. It also holds two bindable variables, a click handler and
 * a RelatedArticleItemBlock. The setters are abstract so a subclass can flag changes and rebind,
 * while the getters just return the stored fields. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.related_article_item_block, using
 * DataBindingUtil's default component when none is given.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.RelatedArticleItemBlock;
import nl.bririlio.android.core.block.views.EllipsizedTextView;

public abstract class RelatedArticleItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final View dot;

  @NonNull
  public final EllipsizedTextView title;

  @Bindable
  protected BlockClickInterface mHandler;

  @Bindable
  protected RelatedArticleItemBlock mBlock;

  /**
   * The three views are found by the subclass from the mapped layout and stored here as final
   * fields, so they stay fixed for the binding's life.
   */
  protected RelatedArticleItemBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, View dot, EllipsizedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dot = dot;
    this.title = title;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable RelatedArticleItemBlock block);

  @Nullable
  public RelatedArticleItemBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static RelatedArticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so one path applies the layout id, root and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedArticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedArticleItemBlockBinding>inflateInternal(inflater, R.layout.related_article_item_block, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedArticleItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedArticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<RelatedArticleItemBlockBinding>inflateInternal(inflater, R.layout.related_article_item_block, null, false, component);
  }

  @NonNull
  public static RelatedArticleItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedArticleItemBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from related_article_item_block.
    return (RelatedArticleItemBlockBinding)bind(component, view, R.layout.related_article_item_block);
  }
}
