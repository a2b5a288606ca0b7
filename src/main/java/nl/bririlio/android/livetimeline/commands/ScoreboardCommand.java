/*
 * Opens the scoreboard through the intent manager and records a scoreboard widget button event.
 * run does not call super.run, so the generic timeline click is not tracked.
 */
package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.Block;

/**
 * Command that opens the scoreboard.
 */

public class ScoreboardCommand extends AbstractCommand {

    public ScoreboardCommand(Block block) {
        super(block);
    }

    @Override
    public void run(Activity activity) {
        LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getAnalyticsManagerInterface().
            get().trackScoreboardWidgetButton();
        LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getIntentManagerInterface().
            get().openScoreboard(activity);
    }

    @Override
    public String getOriginator() {
        return "scoreboard";
    }

    @Override
    public int getPermissions() {
        // -1 makes CommandHandler skip the permission check. Login still depends on the block's
        // protected flag.
        return -1;
    }
}
