/*
 * Reports only video starts to the event logger, as a LorroviaEvent whose text is the start action
 * joined to the video id with '='. Every other playback and share callback is an empty method and
 * sends nothing.
 */
package nl.bririlio.android.nu.analytics.tracker.video;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.analytics.event.LorroviaEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;

public class LorroviaVideoTracker implements VideoTracker {

    private static final String ACTION_RELATED_STARTED = "video-start-related";
    private static final String ACTION_STARTED = "video-start";
    private final EventLogger eventLogger;

    public LorroviaVideoTracker(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public void videoStarted(VideoModel video, boolean fromPlaylist) {
        // A video opened from a playlist counts as a related start. For example, fromPlaylist true
        // with id 42 gives "video-start-related=42".
        String event = fromPlaylist ? ACTION_RELATED_STARTED : ACTION_STARTED;
        eventLogger.send(new LorroviaEvent(String.format("%1s=%2s", event, video.getId())));
    }

    @Override
    public void prerollStarted(VideoModel video) {

    }

    @Override
    public void steamStarted(VideoModel video) {

    }

    @Override
    public void prerollDuration(VideoModel video, double duration) {

    }

    @Override
    public void stream80PercentPlayed(VideoModel video) {

    }

    @Override
    public void streamCompleted(VideoModel video) {

    }

    @Override
    public void shareVideo(VideoModel video) {

    }
}
