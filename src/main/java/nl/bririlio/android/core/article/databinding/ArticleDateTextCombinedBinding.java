/*
 * Declares the binding for the combined date line, with one bindable DateBlock whose setter
 * ArticleDateTextCombinedBindingImpl implements. There is no public view field, because the
 * implementation keeps the layout's root ConcatTextView privately. The static inflate and bind
 * methods target R.layout.article_date_text_combined and use DataBindingUtil's default component
 * unless one is given.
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

import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.models.DateBlock;

public abstract class ArticleDateTextCombinedBinding extends ViewDataBinding {
  /**
   * Read through getBlock. Once setBlock has marked the block dirty, the next rebind recomputes
   * both date parts.
   */
  @Bindable
  protected DateBlock mBlock;

  /**
   * The implementation passes 0 here, so the binding watches no observable fields and new data
   * arrives only through setBlock.
   */
  protected ArticleDateTextCombinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable DateBlock block);

  @Nullable
  public DateBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static ArticleDateTextCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDateTextCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleDateTextCombinedBinding>inflateInternal(inflater, R.layout.article_date_text_combined, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDateTextCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDateTextCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleDateTextCombinedBinding>inflateInternal(inflater, R.layout.article_date_text_combined, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout rather than inflating one.
   */
  public static ArticleDateTextCombinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDateTextCombinedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArticleDateTextCombinedBinding)bind(component, view, R.layout.article_date_text_combined);
  }
}
