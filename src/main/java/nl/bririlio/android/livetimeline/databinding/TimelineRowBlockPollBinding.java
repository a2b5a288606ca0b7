/*
 * Declares typed handles for a poll row: the radio group that holds the answer choices and the
 * layout that holds results, plus three bindable variables, the vote handler, the
 * PollQuestionState and the BlockPoll. Instances come from the static inflate and bind methods
 * over timeline_row_block_poll. The abstract setters are implemented by a subclass that stores the
 * value and schedules a rebind, and each getter returns the value last stored, null until set.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockPoll;
import nl.bririlio.android.livetimeline.models.states.PollQuestionState;

public abstract class TimelineRowBlockPollBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rowTimelineBlockPollRadioGroup;

  @NonNull
  public final LinearLayout rowTimelineBlockPollResult;

  @Bindable
  protected RowTimelineBlockPollViewHolder mHandler;

  /**
   * The subclass observes this object, so its own property notifications update the row without
   * another setState call.
   */
  @Bindable
  protected PollQuestionState mState;

  @Bindable
  protected BlockPoll mBlock;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected TimelineRowBlockPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rowTimelineBlockPollRadioGroup, LinearLayout rowTimelineBlockPollResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineBlockPollRadioGroup = rowTimelineBlockPollRadioGroup;
    this.rowTimelineBlockPollResult = rowTimelineBlockPollResult;
  }

  public abstract void setHandler(@Nullable RowTimelineBlockPollViewHolder handler);

  @Nullable
  public RowTimelineBlockPollViewHolder getHandler() {
    return mHandler;
  }

  /**
   * Replacing the state also moves observation to the new object.
   */
  public abstract void setState(@Nullable PollQuestionState state);

  @Nullable
  public PollQuestionState getState() {
    return mState;
  }

  public abstract void setBlock(@Nullable BlockPoll block);

  @Nullable
  public BlockPoll getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TimelineRowBlockPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<TimelineRowBlockPollBinding>inflateInternal(inflater, R.layout.timeline_row_block_poll, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TimelineRowBlockPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row has no parent layout parameters until some container adds it.
    return ViewDataBinding.<TimelineRowBlockPollBinding>inflateInternal(inflater, R.layout.timeline_row_block_poll, null, false, component);
  }

  public static TimelineRowBlockPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TimelineRowBlockPollBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from timeline_row_block_poll, cast to this
    // type.
    return (TimelineRowBlockPollBinding)bind(component, view, R.layout.timeline_row_block_poll);
  }
}
