/*
 * Abstract binding for the dotted posted-since row layout, holding three text views (label, date
 * and title) and three bindable variables: block, bookmarked and handler. Subclasses implement the
 * setters, and the getters return whatever was last stored. Static factories inflate or bind the
 * article_item_posted_since_block_dotted layout through ViewDataBinding, using DataBindingUtil's
 * default component unless a component is supplied.
 */
package nl.bririlio.android.core.section.databinding;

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
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.section.R;

public abstract class ArticleItemPostedSinceBlockDottedBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView rowArticleItemDate;

  @NonNull
  public final TextView rowArticleItemTitle;

  @Bindable
  protected SimpleContentItemViewModel mBlock;

  /**
   * A primitive boolean, so unlike block and handler it cannot be null; getBookmarked returns
   * false until setBookmarked is called.
   */
  @Bindable
  protected boolean mBookmarked;

  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * Receives views that the subclass has already located and passes _localFieldCount on to
   * ViewDataBinding unchanged.
   */
  protected ArticleItemPostedSinceBlockDottedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, TextView rowArticleItemDate,
      TextView rowArticleItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.rowArticleItemDate = rowArticleItemDate;
    this.rowArticleItemTitle = rowArticleItemTitle;
  }

  public abstract void setBlock(@Nullable SimpleContentItemViewModel Block);

  @Nullable
  public SimpleContentItemViewModel getBlock() {
    return mBlock;
  }

  /**
   * Abstract, so any rebind or notification on a bookmark change depends entirely on the
   * implementing subclass.
   */
  public abstract void setBookmarked(boolean Bookmarked);

  public boolean getBookmarked() {
    return mBookmarked;
  }

  public abstract void setHandler(@Nullable BlockClickInterface Handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static ArticleItemPostedSinceBlockDottedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument inflate above forwards here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ArticleItemPostedSinceBlockDottedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ArticleItemPostedSinceBlockDottedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_item_posted_since_block_dotted, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArticleItemPostedSinceBlockDottedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached and has no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ArticleItemPostedSinceBlockDottedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ArticleItemPostedSinceBlockDottedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_item_posted_since_block_dotted, null, false, bindingComponent);
  }

  public static ArticleItemPostedSinceBlockDottedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed to the lookup, so the view must have been inflated from
   * article_item_posted_since_block_dotted.
   */
  @Deprecated
  public static ArticleItemPostedSinceBlockDottedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ArticleItemPostedSinceBlockDottedBinding)bind(bindingComponent, view, R.layout.article_item_posted_since_block_dotted);
  }
}
