/*
 * Declares the abstract binding for the article text layout. It holds the articleText view and the
 * bindable block and handler, and leaves the setters to a subclass. All of its static inflate and
 * bind methods resolve to R.layout.article_text_block.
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
import nl.bririlio.android.core.article.models.TextBlock;
import nl.bririlio.android.core.block.BlockClickInterface;

public abstract class ArticleTextBlockBinding extends ViewDataBinding {
  /**
   * The one TextView, which shows the text that the block formats.
   */
  @NonNull
  public final TextView articleText;

  @Bindable
  protected TextBlock mBlock;

  /**
   * Kept beside the block because the subclass passes both of them to the text formatting.
   */
  @Bindable
  protected BlockClickInterface mHandler;

  protected ArticleTextBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleText = articleText;
  }

  /**
   * Implementations store the value and schedule a rebind; getBlock returns the stored field.
   */
  public abstract void setBlock(@Nullable TextBlock block);

  @Nullable
  public TextBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static ArticleTextBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTextBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ArticleTextBlockBinding>inflateInternal(inflater, R.layout.article_text_block, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleTextBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTextBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ArticleTextBlockBinding>inflateInternal(inflater, R.layout.article_text_block, null, false, component);
  }

  public static ArticleTextBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleTextBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from article_text_block for the result to be of this type.
    return (ArticleTextBlockBinding)bind(component, view, R.layout.article_text_block);
  }
}
