/*
 * Fans out every video event to a list of VideoTracker instances held by CompositeTrackerBase, so
 * callers report an event once and each registered tracker receives it. Each method loops over
 * getTrackerList() and forwards its arguments unchanged, calling the trackers one after another in
 * the list's iteration order.
 */
package nl.bririlio.android.nu.analytics.tracker.video;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeVideoTracker extends CompositeTrackerBase<VideoTracker> implements VideoTracker {

    @Override
    public void videoStarted(VideoModel video, boolean fromPlaylist) {
        // Trackers are called synchronously in list order. An exception thrown by one tracker
        // propagates out of this method, and the trackers after it are not called for this event.
        for (VideoTracker tracker : getTrackerList()) {
            tracker.videoStarted(video, fromPlaylist);
        }
    }

    @Override
    public void prerollStarted(VideoModel video) {
        for (VideoTracker tracker : getTrackerList()) {
            tracker.prerollStarted(video);
        }
    }

    @Override
    public void steamStarted(VideoModel video) {
        for (VideoTracker tracker : getTrackerList()) {
            tracker.steamStarted(video);
        }
    }

    @Override
    public void prerollDuration(VideoModel video, double duration) {
        for (VideoTracker tracker : getTrackerList()) {
            tracker.prerollDuration(video, duration);
        }
    }

    @Override
    public void stream80PercentPlayed(VideoModel video) {
        for (VideoTracker tracker : getTrackerList()) {
            tracker.stream80PercentPlayed(video);
        }
    }

    @Override
    public void streamCompleted(VideoModel video) {
        for (VideoTracker tracker : getTrackerList()) {
            tracker.streamCompleted(video);
        }
    }

    @Override
    public void shareVideo(VideoModel video) {
        for (VideoTracker tracker : getTrackerList()) {
            tracker.shareVideo(video);
        }
    }
}
