/*
 * Handles a tap on a football scoreboard item. It records the click with the analytics manager and
 * then opens the match screen for the item's id. Both services are reached through the
 * LegacyTimelineDependencyProvider singleton.
 */
package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball;

public class ScoreboardItemFootballCommand extends AbstractCommand {
    private final ScoreboardItemFootball item;

    public ScoreboardItemFootballCommand(ScoreboardItemFootball item) {
        super(item);
        this.item = item;
    }

    @Override
    public void run(Activity activity) {
        // Tracking runs before navigation. This run does not call super.run(activity), unlike the
        // video commands.
        LegacyTimelineDependencyProvider.INSTANCE
                .getDependencies()
                .getAnalyticsManagerInterface()
                .get().trackScoreboardWidgetMatchClick(item);

        LegacyTimelineDependencyProvider.INSTANCE
                .getDependencies().getIntentManagerInterface().get()
                .openFootballMatchView(activity, (int) item.getItemId());
    }

    @Override
    public String getOriginator() {
        return "scoreboard";
    }

    @Override
    public int getPermissions() {
        return -1;
    }
}
