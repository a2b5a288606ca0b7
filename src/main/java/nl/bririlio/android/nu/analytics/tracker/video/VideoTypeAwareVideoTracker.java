/*
 * Video tracker that tags each event passed to wrapEvent with a video_type custom parameter
 * holding the video's type name. It changes and returns the same event instance.
 */
package nl.bririlio.android.nu.analytics.tracker.video;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;

public class VideoTypeAwareVideoTracker extends SimpleVideoTracker {
    public VideoTypeAwareVideoTracker(EventLogger logger) {
        super(logger);
    }

    @Override
    protected SKCustomEvent wrapEvent(SKCustomEvent pEvent, VideoModel video) {
        pEvent.addCustomParameter("video_type", video.videoType().getTypeName());
        return pEvent;
    }
}
