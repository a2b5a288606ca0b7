/*
 * Abstract binding for the posted-since row layout. It exposes four located views as public final
 * fields and holds the bindable block and click handler, whose setters a subclass implements.
 * Static inflate and bind factories resolve the layout article_item_posted_since_block through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package nl.bririlio.android.core.section.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.section.R;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class ArticleItemPostedSinceBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowArticleItemDate;

  @NonNull
  public final AspectRatioImageView rowArticleItemThumbnail;

  @NonNull
  public final TextView rowArticleItemTitle;

  @NonNull
  public final ImageView rowVideoIconOverlay;

  /**
   * Written only through the abstract setter; getBlock returns the last value stored, which may be
   * null.
   */
  @Bindable
  protected SimpleContentItemViewModel mBlock;

  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * Stores views that the subclass has already located; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ArticleItemPostedSinceBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowArticleItemDate, AspectRatioImageView rowArticleItemThumbnail,
      TextView rowArticleItemTitle, ImageView rowVideoIconOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowArticleItemDate = rowArticleItemDate;
    this.rowArticleItemThumbnail = rowArticleItemThumbnail;
    this.rowArticleItemTitle = rowArticleItemTitle;
    this.rowVideoIconOverlay = rowVideoIconOverlay;
  }

  public abstract void setBlock(@Nullable SimpleContentItemViewModel Block);

  @Nullable
  public SimpleContentItemViewModel getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockClickInterface Handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  /**
   * Inflates into the given parent. With attachToRoot false, the parent only supplies layout
   * parameters and the caller attaches the root view.
   */
  @NonNull
  public static ArticleItemPostedSinceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleItemPostedSinceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ArticleItemPostedSinceBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_item_posted_since_block, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ArticleItemPostedSinceBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleItemPostedSinceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ArticleItemPostedSinceBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_item_posted_since_block, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated. The view must come from
   * article_item_posted_since_block, because that layout id is what the lookup is given.
   */
  public static ArticleItemPostedSinceBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleItemPostedSinceBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ArticleItemPostedSinceBlockBinding)bind(bindingComponent, view, R.layout.article_item_posted_since_block);
  }
}
