/*
 * Row holder for the default scoreboard widget: it registers itself as its binding's click handler
 * and turns a tap on a match into a LinkCommand posted on the default EventBus.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.commands.LinkCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowScoreboardWidgetDefaultBinding;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault;

import org.greenrobot.eventbus.EventBus;

public class RowScoreboardWidgetDefaultViewHolder extends RowTimelineBlockBaseViewHolder {

    public RowScoreboardWidgetDefaultViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(final ViewDataBinding aDataBinding) {
        super.setDataBinding(aDataBinding);

        // The handler is set only for this generated binding class; any other binding is still
        // stored by the base class but gets no handler.
        if (aDataBinding instanceof TimelineRowScoreboardWidgetDefaultBinding) {
            final TimelineRowScoreboardWidgetDefaultBinding binding = (TimelineRowScoreboardWidgetDefaultBinding) aDataBinding;
            binding.setHandler(this);
        }
    }


    /**
     * The tapped match item itself is wrapped, so subscribers of LinkCommand decide where it
     * leads.
     */
    public void onClickMatch(final ScoreboardItemDefault widgetMatch) {
        EventBus.getDefault().post(
                new LinkCommand<>(widgetMatch));
    }
}
