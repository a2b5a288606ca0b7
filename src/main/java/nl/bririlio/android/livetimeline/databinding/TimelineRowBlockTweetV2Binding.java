/*
 * Declares the typed binding for the timeline_row_block_tweet_v2 layout. It has the same view
 * fields, the included header binding and the BlockTweet and handler variables as
 * TimelineRowBlockTweetBinding. The static inflate overloads build views from the v2 layout and
 * return this type, and bind attaches the binding to a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component, and a subclass implements
 * the setters that store the variables and schedule a rebind.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockTweet;

/**
 * View references are fixed in the constructor; only mBlock and mHandler change over the binding's
 * life.
 */
public abstract class TimelineRowBlockTweetV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;

  @NonNull
  public final ImageView rowTimelineBlockTweetIcon;

  @NonNull
  public final PercentFrameLayout rowTimelineBlockTweetImageFrame;

  @NonNull
  public final TextView rowTimelineBlockTweetText;

  @NonNull
  public final TextView rowTimelineBlockTweetTimestamp;

  @NonNull
  public final ImageView rowTimelineBlockTweetUserIcon;

  @NonNull
  public final TextView rowTimelineBlockTweetUserName;

  /**
   * Target for the row's click events; may be null.
   */
  @Bindable
  protected RowTimelineBlockTweetViewHolder mHandler;

  /**
   * Tweet block whose values populate the row's views; may be null.
   */
  @Bindable
  protected BlockTweet mBlock;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored unchanged and declared non-null.
   */
  protected TimelineRowBlockTweetV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView,
      TimelineRowHeaderBinding rowTimelineBlockSectionTitle, ImageView rowTimelineBlockTweetIcon,
      PercentFrameLayout rowTimelineBlockTweetImageFrame, TextView rowTimelineBlockTweetText,
      TextView rowTimelineBlockTweetTimestamp, ImageView rowTimelineBlockTweetUserIcon,
      TextView rowTimelineBlockTweetUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
    this.rowTimelineBlockTweetIcon = rowTimelineBlockTweetIcon;
    this.rowTimelineBlockTweetImageFrame = rowTimelineBlockTweetImageFrame;
    this.rowTimelineBlockTweetText = rowTimelineBlockTweetText;
    this.rowTimelineBlockTweetTimestamp = rowTimelineBlockTweetTimestamp;
    this.rowTimelineBlockTweetUserIcon = rowTimelineBlockTweetUserIcon;
    this.rowTimelineBlockTweetUserName = rowTimelineBlockTweetUserName;
  }

  /**
   * A subclass stores the handler and arranges for the views to be refreshed.
   */
  public abstract void setHandler(@Nullable RowTimelineBlockTweetViewHolder handler);

  @Nullable
  public RowTimelineBlockTweetViewHolder getHandler() {
    return mHandler;
  }

  /**
   * A subclass stores the block, marks the dependent views dirty and schedules a rebind.
   */
  public abstract void setBlock(@Nullable BlockTweet block);

  @Nullable
  public BlockTweet getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockTweetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockTweetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.timeline_row_block_tweet_v2; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TimelineRowBlockTweetV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_tweet_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockTweetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockTweetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<TimelineRowBlockTweetV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_tweet_v2, null, false, component);
  }

  public static TimelineRowBlockTweetV2Binding bind(@NonNull View view) {
    // Uses the default component to find the binding for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineRowBlockTweetV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the v2 layout id, so the view must come from
    // timeline_row_block_tweet_v2 for the cast to hold.
    return (TimelineRowBlockTweetV2Binding)bind(component, view, R.layout.timeline_row_block_tweet_v2);
  }
}
