/*
 * Defines the video events a tracker reports: start, preroll start and duration, stream start, 80
 * percent and full playback, and sharing. The composite and concrete trackers implement it.
 */
package nl.bririlio.android.nu.analytics.tracker.video;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface VideoTracker extends Tracker {

    void videoStarted(VideoModel video, boolean fromPlaylist);

    void prerollStarted(VideoModel video);

    void steamStarted(VideoModel video);

    void prerollDuration(VideoModel video, double duration);

    void stream80PercentPlayed(VideoModel video);

    void streamCompleted(VideoModel video);

    void shareVideo(VideoModel video);
}
