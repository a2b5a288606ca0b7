/*
 * Declares the abstract binding for the timeline_row_block_nu_tweet_v2 layout. It holds public
 * references to the row's views and the included header binding, plus the bindable handler and
 * block that a subclass sets through the abstract setters. Static inflate and bind methods create
 * or attach an instance for that layout, using the default binding component unless one is passed
 * in.
 */
package nl.bririlio.android.nu.databinding;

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

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockTweet;
import nl.bririlio.android.nu.R;

public abstract class TimelineRowBlockNuTweetV2Binding extends ViewDataBinding {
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
   * Read by the getter. It is written only by a subclass's setHandler, which this class leaves
   * abstract.
   */
  @Bindable
  protected RowTimelineBlockTweetViewHolder mHandler;

  /**
   * Holds the tweet block the row shows, or null when none has been set.
   */
  @Bindable
  protected BlockTweet mBlock;

  /**
   * The subclass passes views it has already located. This constructor stores them without checks
   * and hands the local field count to ViewDataBinding.
   */
  protected TimelineRowBlockNuTweetV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TimelineRowHeaderBinding rowTimelineBlockSectionTitle,
      ImageView rowTimelineBlockTweetIcon, PercentFrameLayout rowTimelineBlockTweetImageFrame,
      TextView rowTimelineBlockTweetText, TextView rowTimelineBlockTweetTimestamp,
      ImageView rowTimelineBlockTweetUserIcon, TextView rowTimelineBlockTweetUserName) {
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
   * A subclass must store the handler and schedule a rebind. Null is allowed.
   */
  public abstract void setHandler(@Nullable RowTimelineBlockTweetViewHolder handler);

  @Nullable
  public RowTimelineBlockTweetViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable BlockTweet block);

  @Nullable
  public BlockTweet getBlock() {
    return mBlock;
  }

  /**
   * Inflates the v2 layout into root, attaching it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static TimelineRowBlockNuTweetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockNuTweetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the base binding type for the given
    // layout.
    return (TimelineRowBlockNuTweetV2Binding)ViewDataBinding.<TimelineRowBlockNuTweetV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_nu_tweet_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockNuTweetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockNuTweetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TimelineRowBlockNuTweetV2Binding)ViewDataBinding.<TimelineRowBlockNuTweetV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_nu_tweet_v2, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from the v2 layout, using the default component.
   */
  public static TimelineRowBlockNuTweetV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineRowBlockNuTweetV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to timeline_row_block_nu_tweet_v2, since the layout id is
    // fixed here.
    return (TimelineRowBlockNuTweetV2Binding)bind(component, view, R.layout.timeline_row_block_nu_tweet_v2);
  }
}
