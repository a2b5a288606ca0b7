/*
 * Declares the binding for the tag_item_block layout. It exposes the action checkbox and the
 * following icon, stores the following flag, the tag block and the click handler, and can inflate
 * or wrap the layout. The setters are abstract: TagItemBlockBindingImpl implements them to record
 * a dirty bit and schedule a rebind. The getters return the stored fields.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.TagItemBlock;

public abstract class TagItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox iconTagAction;

  @NonNull
  public final ImageView iconTagFollowing;

  /**
   * Starts false until setFollowing runs; it drives the checkbox state and the following icon.
   */
  @Bindable
  protected boolean mFollowing;

  /**
   * Null until setBlock runs; it supplies the tag name and index, and the tag data passed on
   * click.
   */
  @Bindable
  protected TagItemBlock mBlock;

  /**
   * Consulted only when the root layout is clicked.
   */
  @Bindable
  protected BlockBaseClickHandler mHandler;

  /**
   * Only these two views are exposed; the layout's other views stay private to the subclass.
   */
  protected TagItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox iconTagAction, ImageView iconTagFollowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTagAction = iconTagAction;
    this.iconTagFollowing = iconTagFollowing;
  }

  public abstract void setFollowing(boolean following);

  public boolean getFollowing() {
    return mFollowing;
  }

  public abstract void setBlock(@Nullable TagItemBlock block);

  @Nullable
  public TagItemBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static TagItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagItemBlockBinding>inflateInternal(inflater, R.layout.tag_item_block, root, attachToRoot, component);
  }

  @NonNull
  public static TagItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagItemBlockBinding>inflateInternal(inflater, R.layout.tag_item_block, null, false, component);
  }

  /**
   * Wraps a view already inflated from tag_item_block instead of inflating a new one.
   */
  public static TagItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from tag_item_block, since the binding class is chosen by
    // that layout id.
    return (TagItemBlockBinding)bind(component, view, R.layout.tag_item_block);
  }
}
