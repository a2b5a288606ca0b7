/*
 * Base type for bindings of the html_block layout. It holds the handler and block variables and
 * the htmlImage view, and leaves the setters to a subclass. Its static inflate and bind factories
 * all resolve to the html_block layout resource.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.HtmlBlock;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class HtmlBlockBinding extends ViewDataBinding {
  @Bindable
  protected BlockClickInterface mHandler;

  @Bindable
  protected HtmlBlock mBlock;

  public final AspectRatioImageView htmlImage;

  /**
   * The image view is found by the subclass in the inflated layout; this class only stores it.
   */
  protected HtmlBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView htmlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlImage = htmlImage;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  /**
   * getBlock returns whatever mBlock holds, which is null until a block is set.
   */
  public abstract void setBlock(@Nullable HtmlBlock block);

  @Nullable
  public HtmlBlock getBlock() {
    return mBlock;
  }

  /**
   * Uses the default binding component; the view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static HtmlBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HtmlBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with the html_block layout id.
    return ViewDataBinding.<HtmlBlockBinding>inflateInternal(inflater, R.layout.html_block, root, attachToRoot, component);
  }

  @NonNull
  public static HtmlBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HtmlBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HtmlBlockBinding>inflateInternal(inflater, R.layout.html_block, null, false, component);
  }

  @NonNull
  public static HtmlBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HtmlBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from html_block; the cast depends on the view coming from that
    // layout.
    return (HtmlBlockBinding)bind(component, view, R.layout.html_block);
  }
}
