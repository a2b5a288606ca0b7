/*
 * Declares the binding type for the football scoreboard row: seven view references, the handler
 * and block variables with getters, and static helpers that inflate or bind
 * timeline_row_scoreboard_widget_football. The setters are abstract;
 * TimelineRowScoreboardWidgetFootballBindingImpl extends this class and implements them.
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
import nl.bririlio.android.livetimeline.adapters.viewholders.RowScoreboardWidgetFootballViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball;

public abstract class TimelineRowScoreboardWidgetFootballBinding extends ViewDataBinding {

	@NonNull
	public final ImageView rowTimelineScoreboardFootballArrow;
	@NonNull
	public final ImageView rowTimelineScoreboardFootballLeagueIcon;
	@NonNull
	public final TextView rowTimelineScoreboardFootballNameAway;
	@NonNull
	public final TextView rowTimelineScoreboardFootballNameHome;
	@NonNull
	public final TextView rowTimelineScoreboardFootballScoreAway;
	@NonNull
	public final TextView rowTimelineScoreboardFootballScoreHome;
	@NonNull
	public final TextView rowTimelineScoreboardFootballTime;
	/**
	 * Each getter returns the last value given to the matching setter, or null if none has been
	 * set.
	 */
	@Bindable
	protected RowScoreboardWidgetFootballViewHolder mHandler;
	@Bindable
	protected ScoreboardItemFootball mBlock;

	/**
	 * The views arrive already found in the inflated layout. _localFieldCount tells the base class
	 * how many observable fields it may track.
	 */
	protected TimelineRowScoreboardWidgetFootballBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rowTimelineScoreboardFootballArrow, ImageView rowTimelineScoreboardFootballLeagueIcon, TextView rowTimelineScoreboardFootballNameAway, TextView rowTimelineScoreboardFootballNameHome, TextView rowTimelineScoreboardFootballScoreAway, TextView rowTimelineScoreboardFootballScoreHome, TextView rowTimelineScoreboardFootballTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rowTimelineScoreboardFootballArrow = rowTimelineScoreboardFootballArrow;
		this.rowTimelineScoreboardFootballLeagueIcon = rowTimelineScoreboardFootballLeagueIcon;
		this.rowTimelineScoreboardFootballNameAway = rowTimelineScoreboardFootballNameAway;
		this.rowTimelineScoreboardFootballNameHome = rowTimelineScoreboardFootballNameHome;
		this.rowTimelineScoreboardFootballScoreAway = rowTimelineScoreboardFootballScoreAway;
		this.rowTimelineScoreboardFootballScoreHome = rowTimelineScoreboardFootballScoreHome;
		this.rowTimelineScoreboardFootballTime = rowTimelineScoreboardFootballTime;
	}

	public abstract void setHandler(@Nullable RowScoreboardWidgetFootballViewHolder Handler);

	public abstract void setBlock(@Nullable ScoreboardItemFootball Block);

	@Nullable
	public RowScoreboardWidgetFootballViewHolder getHandler() {
		return mHandler;
	}

	@Nullable
	public ScoreboardItemFootball getBlock() {
		return mBlock;
	}

	@NonNull
	public static TimelineRowScoreboardWidgetFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TimelineRowScoreboardWidgetFootballBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds a row view that has already been inflated. The view must come from the football row
	 * layout for the cast in the two-argument bind to hold.
	 */
	public static TimelineRowScoreboardWidgetFootballBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TimelineRowScoreboardWidgetFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<TimelineRowScoreboardWidgetFootballBinding>inflateInternal(inflater, R.layout.timeline_row_scoreboard_widget_football, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static TimelineRowScoreboardWidgetFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Same as the four-argument form with a null parent and attachToRoot false.
		return ViewDataBinding.<TimelineRowScoreboardWidgetFootballBinding>inflateInternal(inflater, R.layout.timeline_row_scoreboard_widget_football, null, false, component);
	}

	@Deprecated
	public static TimelineRowScoreboardWidgetFootballBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view was inflated from
		// timeline_row_scoreboard_widget_football.
		return (TimelineRowScoreboardWidgetFootballBinding) bind(component, view, R.layout.timeline_row_scoreboard_widget_football);
	}
}
