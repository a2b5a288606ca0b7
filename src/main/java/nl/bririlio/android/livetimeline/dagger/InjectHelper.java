/*
 * Keeps a single static TimelineInjectComponent for the process; getTimelineInjectComponent
 * returns null until setTimelineInjectComponent has been called.
 */
package nl.bririlio.android.livetimeline.dagger;

public class InjectHelper {

    private static TimelineInjectComponent timelineInjectComponent;

    public static void setTimelineInjectComponent(TimelineInjectComponent injectComponent) {
        timelineInjectComponent = injectComponent;
    }

    public static TimelineInjectComponent getTimelineInjectComponent() {
        return timelineInjectComponent;
    }

}
