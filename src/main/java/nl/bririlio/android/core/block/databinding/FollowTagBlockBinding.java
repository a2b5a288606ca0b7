/*
 * Declares the binding surface for the follow_tag_block layout: title and description TextViews,
 * an icon ImageView and a CheckBox, plus three bindable variables: a following flag, a
 * BlockClickInterface handler and a FollowTagBlock. Every inflate and bind factory resolves to
 * that layout id, using DataBindingUtil's default component when none is given. The setters are
 * abstract, and the getters return the stored fields.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.FollowTagBlock;

public abstract class FollowTagBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox iconTagAction;

  @NonNull
  public final TextView title;

  /**
   * Being a primitive, this starts false, so getFollowing reports false until setFollowing is
   * called.
   */
  @Bindable
  protected boolean mFollowing;

  @Bindable
  protected BlockClickInterface mHandler;

  @Bindable
  protected FollowTagBlock mBlock;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments are
   * stored as-is in the public fields.
   */
  protected FollowTagBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, CheckBox iconTagAction, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.iconTagAction = iconTagAction;
    this.title = title;
  }

  public abstract void setFollowing(boolean following);

  public boolean getFollowing() {
    return mFollowing;
  }

  public abstract void setHandler(@Nullable BlockClickInterface Handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable FollowTagBlock Block);

  @Nullable
  public FollowTagBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static FollowTagBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload with the default component so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTagBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FollowTagBlockBinding)inflateInternal(inflater, R.layout.follow_tag_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FollowTagBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTagBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and no attaching, the view has no parent and its layout parameters are not
    // resolved.
    return (FollowTagBlockBinding)inflateInternal(inflater, R.layout.follow_tag_block, null, false, bindingComponent);
  }

  @NonNull
  public static FollowTagBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTagBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This wraps an existing view instead of inflating, and the cast expects that view to come
    // from follow_tag_block.
    return (FollowTagBlockBinding)bind(bindingComponent, view, R.layout.follow_tag_block);
  }
}
