/*
 * Declares the view binding for the smarticle_item_block layout. It holds final references to five
 * views and keeps the bound content item and click handler. Static factories either inflate the
 * layout or wrap a view that is already inflated. Writes to the bound variables go through
 * abstract setters, which SmarticleItemBlockBindingImpl implements to schedule a rebind, while the
 * getters return the fields as last set.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

public abstract class SmarticleItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleSponsoredLogo;

  @NonNull
  public final AspectRatioImageView rowArticleItemThumbnail;

  @NonNull
  public final TextChangeAwareTextView rowArticleItemTitle;

  @NonNull
  public final ImageView rowVideoIconOverlay;

  @NonNull
  public final LinearLayout sponsorContainer;

  /**
   * Holds the last value passed to setBlock and is null until then; it is read both during binding
   * and on click.
   */
  @Bindable
  protected ContentItemViewModel mBlock;

  /**
   * Holds the last value passed to setHandler; it is consulted only when the root layout is
   * clicked.
   */
  @Bindable
  protected BlockBaseClickHandler mHandler;

  /**
   * Receives views already looked up by the subclass, so each final view field is assigned once,
   * here.
   */
  protected SmarticleItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleSponsoredLogo, AspectRatioImageView rowArticleItemThumbnail,
      TextChangeAwareTextView rowArticleItemTitle, ImageView rowVideoIconOverlay,
      LinearLayout sponsorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSponsoredLogo = articleSponsoredLogo;
    this.rowArticleItemThumbnail = rowArticleItemThumbnail;
    this.rowArticleItemTitle = rowArticleItemTitle;
    this.rowVideoIconOverlay = rowVideoIconOverlay;
    this.sponsorContainer = sponsorContainer;
  }

  public abstract void setBlock(@Nullable ContentItemViewModel block);

  @Nullable
  public ContentItemViewModel getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the new row is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SmarticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmarticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmarticleItemBlockBinding>inflateInternal(inflater, R.layout.smarticle_item_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static SmarticleItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmarticleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmarticleItemBlockBinding>inflateInternal(inflater, R.layout.smarticle_item_block, null, false, component);
  }

  /**
   * Wraps a view already inflated from smarticle_item_block instead of inflating a new one.
   */
  public static SmarticleItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmarticleItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from smarticle_item_block, since the binding class is chosen
    // by that layout id.
    return (SmarticleItemBlockBinding)bind(component, view, R.layout.smarticle_item_block);
  }
}
