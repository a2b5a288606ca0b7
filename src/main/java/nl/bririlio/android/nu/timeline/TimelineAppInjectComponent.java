/*
 * Declares the app's singleton-scoped Dagger component built from TimelineAppInjectModule, keeping
 * all of TimelineInjectComponent's members and adding injection for the app's two timeline view
 * holders.
 */
package nl.bririlio.android.nu.timeline;

import dagger.Component;

import javax.inject.Singleton;

import nl.bririlio.android.livetimeline.dagger.TimelineInjectComponent;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;

@Singleton
@Component(modules = TimelineAppInjectModule.class)
public interface TimelineAppInjectComponent extends TimelineInjectComponent {
    /**
     * The generated component leaves both methods empty, so they set nothing.
     */
    void inject(NUTimelineBlockFallbackViewHolder viewHolder);
    void inject(NUTimelineBlockCorruptViewHolder viewHolder);
}
