package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.Block;

/**
 * Base class for commands to hook generic functionality to
 */

public abstract class AbstractCommand {
    protected Block block;
    private final boolean isProtected;
    private String timelineUrl;

    /**
     * The block must not be null; its isProtected flag decides needsLogin().
     */
    public AbstractCommand(Block block) {
        this.block = block;
        this.isProtected = block.isProtected();
    }

    /**
     * No block is set, so run() skips click tracking.
     */
    public AbstractCommand(boolean requiresLogin) {
        this.isProtected = requiresLogin;
    }
    public void run(Activity activity) {
        if (block!=null)
        LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getAnalyticsManagerInterface().get()
            .trackTimelineClick(block);
    }

    public abstract String getOriginator();

    /**
     * Request a device permission
     * @return The permission to request, or -1 to skip the permission check
     */
    public int getPermissions() {
        // The default 0 is passed to the permission manager like any other value. Only -1 skips
        // the check.
        return 0;
    }

    /**
     * Specify if we should handle the user login for this
     * @return true if login is required
     */
    public boolean needsLogin() {
        return this.isProtected;
    }

    public String getTimelineId() {
        return timelineUrl;
    }

    /**
     * CommandHandler sets this just before checking and running the command.
     */
    public void setTimelineId(String timelineId) {
        this.timelineUrl = timelineId;
    }
}
