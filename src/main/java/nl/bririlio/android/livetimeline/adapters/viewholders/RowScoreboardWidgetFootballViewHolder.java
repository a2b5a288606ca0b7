/*
 * Row holder for the football scoreboard widget: it registers itself as its binding's click
 * handler and posts a ScoreboardItemFootballCommand on the default EventBus when a football match
 * is tapped.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.commands.ScoreboardItemFootballCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowScoreboardWidgetFootballBinding;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball;

import org.greenrobot.eventbus.EventBus;

public class RowScoreboardWidgetFootballViewHolder extends RowTimelineBlockBaseViewHolder {

    public RowScoreboardWidgetFootballViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(final ViewDataBinding aDataBinding) {
        super.setDataBinding(aDataBinding);

        // Only this generated binding class gets the handler; the base class keeps whatever
        // binding it is given.
        if (aDataBinding instanceof TimelineRowScoreboardWidgetFootballBinding) {
            final TimelineRowScoreboardWidgetFootballBinding binding = (TimelineRowScoreboardWidgetFootballBinding) aDataBinding;
            binding.setHandler(this);
        }
    }

    /**
     * The tapped item is posted as is, with no null check; handling is left to the command's
     * subscribers.
     */
    public void onClickFootballMatch(final ScoreboardItemFootball scoreboardItemFootball) {
        EventBus.getDefault().post(new ScoreboardItemFootballCommand(scoreboardItemFootball));
    }
}
