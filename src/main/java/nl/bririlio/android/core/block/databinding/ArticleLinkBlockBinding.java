/*
 * Binds the article_link_block layout, a rounded thumbnail and one line of text, to an
 * ArticleLinkBlock and a BlockClickInterface handler. The static inflate and bind methods create
 * or wrap the layout and cast the result to this type. The abstract setters are implemented by the
 * concrete binding, which records the change and schedules a rebind.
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
import nl.bririlio.android.core.block.models.ArticleLinkBlock;
import nl.bririlio.android.core.ui.RoundedCornersImageView;

public abstract class ArticleLinkBlockBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersImageView articleLinkImageThumbnail;

  @NonNull
  public final TextView articleLinkText;

  /**
   * Receives row clicks together with the current block; while null, clicks are ignored.
   */
  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * Supplies the title and media id read on each rebind.
   */
  @Bindable
  protected ArticleLinkBlock mBlock;

  /**
   * The two view arguments are taken from the inflated layout; the rest pass to ViewDataBinding.
   */
  protected ArticleLinkBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornersImageView articleLinkImageThumbnail, TextView articleLinkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLinkImageThumbnail = articleLinkImageThumbnail;
    this.articleLinkText = articleLinkText;
  }

  /**
   * Set handler and block through these setters; writing the fields directly schedules no rebind.
   */
  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable ArticleLinkBlock block);

  @Nullable
  public ArticleLinkBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static ArticleLinkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleLinkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because R.layout.article_link_block is the layout tied to this binding
    // type.
    return (ArticleLinkBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_link_block, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleLinkBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleLinkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ArticleLinkBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_link_block, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  public static ArticleLinkBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleLinkBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleLinkBlockBinding)bind(component, view, R.layout.article_link_block);
  }
}
