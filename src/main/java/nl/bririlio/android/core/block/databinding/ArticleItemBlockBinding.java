/*
 * Binds the article_item_block layout to a SimpleContentItemViewModel and a BlockBaseClickHandler,
 * exposing its label, thumbnail, title and video overlay views as public fields. The static
 * inflate and bind methods load or wrap that layout through ViewDataBinding and cast the result to
 * this type. Callers then set block and handler; the setters are abstract so the concrete binding
 * can mark the value dirty and schedule a rebind.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

public abstract class ArticleItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextChangeAwareTextView rowArticleItemLabel;

  @NonNull
  public final AspectRatioImageView rowArticleItemThumbnail;

  @NonNull
  public final TextChangeAwareTextView rowArticleItemTitle;

  @NonNull
  public final ImageView rowVideoIconOverlay;

  /**
   * Current item, read on each rebind and passed to the handler on a click; write it through
   * setBlock, since assigning the field alone schedules no rebind.
   */
  @Bindable
  protected SimpleContentItemViewModel mBlock;

  @Bindable
  protected BlockBaseClickHandler mHandler;

  /**
   * The four view arguments are views already found in the inflated layout; the other arguments
   * pass straight to ViewDataBinding.
   */
  protected ArticleItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextChangeAwareTextView rowArticleItemLabel, AspectRatioImageView rowArticleItemThumbnail,
      TextChangeAwareTextView rowArticleItemTitle, ImageView rowVideoIconOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowArticleItemLabel = rowArticleItemLabel;
    this.rowArticleItemThumbnail = rowArticleItemThumbnail;
    this.rowArticleItemTitle = rowArticleItemTitle;
    this.rowVideoIconOverlay = rowVideoIconOverlay;
  }

  /**
   * Abstract so the concrete binding can record the change and request a rebind as well as store
   * the value.
   */
  public abstract void setBlock(@Nullable SimpleContentItemViewModel block);

  @Nullable
  public SimpleContentItemViewModel getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; root and attachToRoot keep
   * their usual LayoutInflater meaning.
   */
  @NonNull
  public static ArticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because R.layout.article_item_block is the layout this binding type belongs to.
   */
  @Deprecated
  @NonNull
  public static ArticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ArticleItemBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_item_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and no parent layout params apply.
   */
  @NonNull
  public static ArticleItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ArticleItemBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_item_block, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ArticleItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleItemBlockBinding)bind(component, view, R.layout.article_item_block);
  }
}
