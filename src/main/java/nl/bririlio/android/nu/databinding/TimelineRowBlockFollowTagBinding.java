/*
 * Data binding base for a timeline row that offers to follow a tag. It exposes the title,
 * description, icon and follow checkbox. It holds three bindable variables: a following flag, the
 * BlockFollowTag block and the row's view holder as handler. The setters are abstract and left to
 * the concrete binding, the getters return the stored fields, and the inflate and bind overloads
 * route through ViewDataBinding with this layout id.
 */
package nl.bririlio.android.nu.databinding;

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

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.block.BlockFollowTag;
import nl.bririlio.android.nu.timeline.viewholder.RowTimelineBlockFollowTagViewHolder;

public abstract class TimelineRowBlockFollowTagBinding extends ViewDataBinding {
  /**
   * Bindable registers each field as a bindable property, so change notifications can name it.
   */
  @Bindable
  protected boolean mFollowing;

  @Bindable
  protected BlockFollowTag mBlock;

  @Bindable
  protected RowTimelineBlockFollowTagViewHolder mHandler;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox iconTagAction;

  @NonNull
  public final TextView title;

  protected TimelineRowBlockFollowTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icon, CheckBox iconTagAction,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.iconTagAction = iconTagAction;
    this.title = title;
  }

  /**
   * Abstract, so storing the value and any rebind are up to the subclass; getFollowing only reads
   * mFollowing.
   */
  public abstract void setFollowing(boolean following);

  public boolean getFollowing() {
    return mFollowing;
  }

  /**
   * Nullable, so callers may pass null, and getBlock returns whatever the subclass stored.
   */
  public abstract void setBlock(@Nullable BlockFollowTag block);

  @Nullable
  public BlockFollowTag getBlock() {
    return mBlock;
  }

  /**
   * The handler variable is typed as the row's view holder, not a generic listener.
   */
  public abstract void setHandler(@Nullable RowTimelineBlockFollowTagViewHolder handler);

  @Nullable
  public RowTimelineBlockFollowTagViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static TimelineRowBlockFollowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockFollowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineRowBlockFollowTagBinding>inflateInternal(inflater, R.layout.timeline_row_block_follow_tag, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockFollowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockFollowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row detached, and a parent is needed for its layout_
    // attributes to take effect.
    return ViewDataBinding.<TimelineRowBlockFollowTagBinding>inflateInternal(inflater, R.layout.timeline_row_block_follow_tag, null, false, component);
  }

  public static TimelineRowBlockFollowTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineRowBlockFollowTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for timeline_row_block_follow_tag.
    return (TimelineRowBlockFollowTagBinding)bind(component, view, R.layout.timeline_row_block_follow_tag);
  }
}
