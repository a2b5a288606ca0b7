/*
 * Ties the article_pin_section_block layout to an ArticlePinSectionBlock and a
 * BlockBaseClickHandler. Subclasses implement the two setters, and the getters read the stored
 * values back. The static inflate and bind methods go through ViewDataBinding with this layout id,
 * and the shorter forms pass DataBindingUtil's default component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.ArticlePinSectionBlock;

/**
 * Base binding for article_pin_section_block: the pin section block of an article and its click
 * handler, each changed only through its abstract setter.
 */
public abstract class ArticlePinSectionBlockBinding extends ViewDataBinding {

  /**
   * Null until it is set; getBlock returns whatever was last stored here.
   */
  @Bindable
  protected ArticlePinSectionBlock mBlock;

  @Bindable
  protected BlockBaseClickHandler mHandler;

  protected ArticlePinSectionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable ArticlePinSectionBlock block);

  @Nullable
  public ArticlePinSectionBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ArticlePinSectionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component into the four-argument form, which does the inflating, so both
    // give the same result when the default is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticlePinSectionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticlePinSectionBlockBinding>inflateInternal(inflater, R.layout.article_pin_section_block, root, attachToRoot, component);
  }

  @NonNull
  public static ArticlePinSectionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticlePinSectionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ArticlePinSectionBlockBinding>inflateInternal(inflater, R.layout.article_pin_section_block, null, false, component);
  }

  public static ArticlePinSectionBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticlePinSectionBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an article_pin_section_block layout; the result is cast to this
    // binding type.
    return (ArticlePinSectionBlockBinding)bind(component, view, R.layout.article_pin_section_block);
  }
}
