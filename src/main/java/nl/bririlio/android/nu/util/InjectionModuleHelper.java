/*
 * Hands out one Dagger TimelineAppInjectComponent, built on the first call to getInjectComponent
 * and reused for all later calls.
 */
package nl.bririlio.android.nu.util;

import nl.bririlio.android.nu.timeline.DaggerTimelineAppInjectComponent;
import nl.bririlio.android.nu.timeline.TimelineAppInjectComponent;

@dagger.Module
public class InjectionModuleHelper {

    /**
     * Null until the first getInjectComponent call.
     */
    private static TimelineAppInjectComponent injectComponent;

    public static TimelineAppInjectComponent getInjectComponent() {
        if (injectComponent == null) {
            injectComponent = DaggerTimelineAppInjectComponent.builder().build();
        }
        return injectComponent;
    }

}
