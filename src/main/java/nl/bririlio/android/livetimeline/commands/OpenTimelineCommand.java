/*
 * Opens another timeline through the intent manager from a section name, slug and path rather than
 * from a Block. Whether login is needed comes from the constructor flag. run skips super.run, so
 * no timeline click is tracked.
 */
package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;

import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;

public class OpenTimelineCommand extends AbstractCommand {
    private final String sectionName;
    private final String sectionSlug;
    private final String timelinePath;

    public OpenTimelineCommand(String sectionName, String sectionSlug, String timelinePath, boolean requiresLogin) {
        // No Block is passed, so the base class's block field stays null.
        super(requiresLogin);
        this.sectionName = sectionName;
        this.sectionSlug = sectionSlug;
        this.timelinePath = timelinePath;
    }

    @Override
    public void run(Activity activity) {
        LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getIntentManagerInterface().get().openTimeline(activity, sectionName, sectionSlug, timelinePath);
    }

    @Override
    public String getOriginator() {
        return "open-timeline";
    }

    @Override
    public int getPermissions() {
        // Unlike -1, 0 still goes through CommandHandler's permission check when the OS supports
        // runtime permissions.
        return 0;
    }
}
