/*
 * Declares the binding for the default scoreboard row. It exposes seven views as final fields: an
 * arrow and an icon ImageView, and TextViews for score, subscore, subtitle, time and title. It
 * holds two bindable variables, a RowScoreboardWidgetDefaultViewHolder handler and a
 * ScoreboardItemDefault, whose setters a subclass supplies. Callers obtain an instance from
 * inflate or bind, each resolving to the timeline_row_scoreboard_widget_default layout, and then
 * set the item and handler. The getters return whatever was last stored.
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

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetDefaultViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault;

public abstract class TimelineRowScoreboardWidgetDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rowTimelineScoreboardDefaultArrow;

  @NonNull
  public final ImageView rowTimelineScoreboardDefaultIcon;

  @NonNull
  public final TextView rowTimelineScoreboardDefaultScore;

  @NonNull
  public final TextView rowTimelineScoreboardDefaultSubscore;

  @NonNull
  public final TextView rowTimelineScoreboardDefaultSubtitle;

  @NonNull
  public final TextView rowTimelineScoreboardDefaultTime;

  @NonNull
  public final TextView rowTimelineScoreboardDefaultTitle;

  /**
   * Stored only through the subclass's setHandler and stays null until then.
   */
  @Bindable
  protected RowScoreboardWidgetDefaultViewHolder mHandler;

  /**
   * Despite its name, this holds the scoreboard item shown by this row; it is set through
   * setBlock.
   */
  @Bindable
  protected ScoreboardItemDefault mBlock;

  /**
   * Views arrive already located by the subclass and are assigned in parameter order, so the
   * subclass must pass them in exactly this sequence.
   */
  protected TimelineRowScoreboardWidgetDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rowTimelineScoreboardDefaultArrow,
      ImageView rowTimelineScoreboardDefaultIcon, TextView rowTimelineScoreboardDefaultScore,
      TextView rowTimelineScoreboardDefaultSubscore,
      TextView rowTimelineScoreboardDefaultSubtitle, TextView rowTimelineScoreboardDefaultTime,
      TextView rowTimelineScoreboardDefaultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineScoreboardDefaultArrow = rowTimelineScoreboardDefaultArrow;
    this.rowTimelineScoreboardDefaultIcon = rowTimelineScoreboardDefaultIcon;
    this.rowTimelineScoreboardDefaultScore = rowTimelineScoreboardDefaultScore;
    this.rowTimelineScoreboardDefaultSubscore = rowTimelineScoreboardDefaultSubscore;
    this.rowTimelineScoreboardDefaultSubtitle = rowTimelineScoreboardDefaultSubtitle;
    this.rowTimelineScoreboardDefaultTime = rowTimelineScoreboardDefaultTime;
    this.rowTimelineScoreboardDefaultTitle = rowTimelineScoreboardDefaultTitle;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and request a rebind as well as storing
   * the handler.
   */
  public abstract void setHandler(@Nullable RowScoreboardWidgetDefaultViewHolder handler);

  @Nullable
  public RowScoreboardWidgetDefaultViewHolder getHandler() {
    return mHandler;
  }

  /**
   * Abstract for the same reason; the item is the data the row's text and image views are filled
   * from.
   */
  public abstract void setBlock(@Nullable ScoreboardItemDefault block);

  @Nullable
  public ScoreboardItemDefault getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowScoreboardWidgetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @NonNull
  @Deprecated
  public static TimelineRowScoreboardWidgetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here, with this row's layout id and the chosen component.
    return ViewDataBinding.<TimelineRowScoreboardWidgetDefaultBinding>inflateInternal(inflater, R.layout.timeline_row_scoreboard_widget_default, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowScoreboardWidgetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @NonNull
  @Deprecated
  public static TimelineRowScoreboardWidgetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<TimelineRowScoreboardWidgetDefaultBinding>inflateInternal(inflater, R.layout.timeline_row_scoreboard_widget_default, null, false, component);
  }

  /**
   * For a view already inflated; it is expected to be the root of
   * timeline_row_scoreboard_widget_default.
   */
  public static TimelineRowScoreboardWidgetDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @Deprecated
  public static TimelineRowScoreboardWidgetDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base lookup's ViewDataBinding result to the scoreboard row type.
    return (TimelineRowScoreboardWidgetDefaultBinding)bind(component, view, R.layout.timeline_row_scoreboard_widget_default);
  }
}
