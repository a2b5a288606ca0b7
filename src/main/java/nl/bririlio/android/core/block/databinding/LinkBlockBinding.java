/*
 * Abstract base for the link block layout. It exposes the thumbnail image view and holds the
 * handler, response and block variables; a subclass fills these in through the abstract setters.
 * Static inflate and bind factories create or attach a binding for R.layout.link_block. Each
 * overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), and that sibling calls ViewDataBinding.inflateInternal or
 * bind with the layout id.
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
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class LinkBlockBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView linkImageThumbnail;

  /**
   * The implementation reads this only when the row is clicked, so it can change without any view
   * being rebound.
   */
  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * Optional: whether it is null decides which onLinkClicked overload a click calls in the
   * implementation.
   */
  @Bindable
  protected ItemResponse mResponse;

  @Bindable
  protected LinkBlock mBlock;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the link
   * implementation passes 0.
   */
  protected LinkBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView linkImageThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkImageThumbnail = linkImageThumbnail;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  public abstract void setResponse(@Nullable ItemResponse response);

  @Nullable
  public ItemResponse getResponse() {
    return mResponse;
  }

  public abstract void setBlock(@Nullable LinkBlock block);

  @Nullable
  public LinkBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static LinkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<LinkBlockBinding>inflateInternal(inflater, R.layout.link_block, root, attachToRoot, component);
  }

  @NonNull
  public static LinkBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view comes back unattached.
    return ViewDataBinding.<LinkBlockBinding>inflateInternal(inflater, R.layout.link_block, null, false, component);
  }

  public static LinkBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for R.layout.link_block on this view to the
    // link binding type.
    return (LinkBlockBinding)bind(component, view, R.layout.link_block);
  }
}
