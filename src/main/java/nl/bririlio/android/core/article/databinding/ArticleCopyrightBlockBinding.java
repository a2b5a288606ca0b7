package nl.bririlio.android.core.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.models.CopyrightBlock;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.ui.ConcatTextView;

public abstract class ArticleCopyrightBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConcatTextView copyright;

  @Bindable
  protected CopyrightBlock mBlock;

  /**
   * The handler feeds only the first text part, so changing it alone leaves the second part as it
   * was on the next rebind.
   */
  @Bindable
  protected BlockClickInterface mHandler;

  protected ArticleCopyrightBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConcatTextView copyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyright = copyright;
  }

  public abstract void setBlock(@Nullable CopyrightBlock block);

  @Nullable
  public CopyrightBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ArticleCopyrightBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleCopyrightBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleCopyrightBlockBinding>inflateInternal(inflater, R.layout.article_copyright_block, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleCopyrightBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleCopyrightBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleCopyrightBlockBinding>inflateInternal(inflater, R.layout.article_copyright_block, null, false, component);
  }

  public static ArticleCopyrightBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleCopyrightBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleCopyrightBlockBinding)bind(component, view, R.layout.article_copyright_block);
  }
}
