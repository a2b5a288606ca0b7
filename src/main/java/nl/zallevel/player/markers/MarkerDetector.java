package nl.zallevel.player.markers;

import java.util.ArrayList;
import java.util.List;

import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.metadata.VideoData;

/**
 * MarkerDetector is responsible for detecting which markers to be shown on which times for the current {@link nl.zallevel.player.metadata.VideoData} and its adds.
 */
public class MarkerDetector {

    /**
     * TAG used for logging.
     */
    private static final String TAG = MarkerDetector.class.getName();

    // policies

    /** No midrolls are shown until this amount of seconds into the video. */
    private static final int POLICY_NO_MIDROLL_UNTIL_SECONDS = 30;

    /** If we are within this amount of seconds of the end, don't show any more midrolls. */
    private static final int POLICY_POSTROLL_BEFORE_IT_ENDS_SECONDS = 10;

    /** Markers starting within this amount of seconds are shown as prerolls when the video starts. */
    private static final int POLICY_PREROLL_BEFORE_START_SECONDS = 10;

    /**
     * When we reached maximum sequential rolls count, the remaining markers are delayed by this many seconds.
     */
    private static final int POLICY_DELAY_WHEN_MAX_SEQUENTIAL_REACHED_SECONDS = 30;

    /** At most this amount of rolls can be shown in a sequence. */
    private static final int POLICY_MAX_SEQUENTIAL_ROLLS_COUNT = 2;

    /** List of markers. */
    private List<Marker> _markers = new ArrayList<Marker>();

    private boolean _postrollsEnabled;

    /**
     * Constructor
     */
    public MarkerDetector() {
        clear();
    }

    /**
     * Reset MarkerDetector, remove all markers and enable postrolls again.
     */
    public void clear() {
        _markers.clear();
        _postrollsEnabled = true;
    }

    /**
     * Get list of all markers.
     *
     * @return return the list of parsed markers
     */
    public List<Marker> getMarkers() {
        return _markers;
    }

    // Called when the media has just started.
    public List<Marker> videoStarted() {

        // List of Markers that apply for this point in time
        List<Marker> results = new ArrayList<Marker>();

        // ask for the pre-rolls!
        int count = 0;
        // List order decides which markers get the two slots; the rest are pushed back.
        for (Marker marker : _markers) {

            // Check if we should use some prerolls here.
            if (!marker.isUsed() && marker.getStartOffsetMilliseconds() < POLICY_PREROLL_BEFORE_START_SECONDS * 1000) {

                // It worked! This marker applies now.
                // But how many have we already asked for
                // this sequence?
                if (count < POLICY_MAX_SEQUENTIAL_ROLLS_COUNT) {

                    // mark this as used...
                    marker.use();

                    // update counter
                    ++count;

                    // and store it.
                    results.add(marker);
                } else {
                    // The delay moves the marker out of the 10 s preroll window, e.g. 5000 becomes
                    // 35000, so it can come back as a midroll.
                    marker.delayByMilliseconds(POLICY_DELAY_WHEN_MAX_SEQUENTIAL_REACHED_SECONDS * 1000);
                }
            }
        }

        // Callers get null rather than an empty list when nothing applies.
        if (results.size() == 0) {
            results = null;
        }
        return results;
    }

    // Called when position has changed.
    public List<Marker> videoPositionMilliseconds(long positionMillis, long duration) {
        // First rule: no midrolls until at least 30 seconds in.
        // Or if there's less than time left for postroll.
        if (positionMillis < POLICY_NO_MIDROLL_UNTIL_SECONDS * 1000
                || positionMillis + POLICY_POSTROLL_BEFORE_IT_ENDS_SECONDS * 1000 >= duration) {
            // For a 600000 ms video, midrolls are checked only for positions 30000 to 589999. A
            // video of 40000 ms or less never gets any.
            return null;
        }

        // Apparently, we are safely beyond 30 seconds into the video.
        // So we can now start showing midrolls.
        List<Marker> results = null;

        int count = 0;
        results = new ArrayList<Marker>();
        // A marker is due once its effective start is at or before the position, so markers
        // skipped over by seeking are also picked up.
        for (Marker marker : _markers) {

            // Check if we should use some midrolls here.
            if (!marker.isUsed() && marker.getStartOffsetMilliseconds() <= positionMillis) {

                // It worked! This marker applies now.
                // But how many have we already asked for
                // this sequence?
                if (count < POLICY_MAX_SEQUENTIAL_ROLLS_COUNT) {

                    // mark this as used...
                    marker.use();

                    // update counter
                    ++count;

                    // and store it.
                    results.add(marker);
                } else {
                    // The delay is counted from startOffset, so it is reset first and then set so the
                    // marker lies a full delay past the current position.
                    marker.delayByMilliseconds(0);
                    marker.delayByMilliseconds((int) (positionMillis - marker.getStartOffsetMilliseconds()
                            + POLICY_DELAY_WHEN_MAX_SEQUENTIAL_REACHED_SECONDS * 1000));
                }
            }
        }

        if (results.size() == 0) {
            results = null;
        }

        return results;
    }

    // Called when the media has reached the end.
    public List<Marker> videoEnded() {
        List<Marker> results = null;

        // addMarkers turns postrolls off for any playlist item except the last.
        if (!_postrollsEnabled) {
            GlobalLogger.get().i(TAG, "Not checking for postrolls because they have been disabled.");
        } else {
            // List of results that we'll be returning.
            results = new ArrayList<Marker>();

            int count = 0;
            int couldNotShowCount = 0;
            // At the end every unused marker qualifies whatever its offset; only the first two are
            // used, and the rest are counted but not delayed.
            for (Marker marker : _markers) {
                // if marker is not used.
                if (!marker.isUsed()) {

                    if (count < POLICY_MAX_SEQUENTIAL_ROLLS_COUNT) {

                        // mark this as used...
                        marker.use();

                        // update counter
                        ++count;

                        // and store it.
                        results.add(marker);
                    } else {
                        ++couldNotShowCount;
                    }
                }
            }

            if (couldNotShowCount > 0) {
                GlobalLogger
                        .get()
                        .w(TAG,
                                "Could not show " + couldNotShowCount
                                        + " ads, because there were too much markers by the end of the video!");
            }

            if (results.size() == 0) {
                results = null;
            }
        }

        return results;
    }

    /**
     * Add markers.
     *
     * @param videoData {@link nl.zallevel.player.metadata.VideoData} with {@link Marker}s.
     */
    public void addMarkers(VideoData videoData) {
        // Markers are appended to the existing list; call clear() first to avoid keeping markers
        // from a previous video.
        if (videoData.getParent() != null) {
            VideoData parentVideoData = videoData.getParent();

            int currentVideoIndex = parentVideoData.getPlaylist().getCurrentIndex();

            // Postrolls are kept only for the last item, e.g. index 2 of a 3-item playlist.
            _postrollsEnabled = currentVideoIndex == parentVideoData.getPlaylist().size() - 1;

            Integer durationInMilliseconds = videoData.getMetadata().getDurationInMilliseconds();
            for (Marker marker : videoData.getMarkers()) {
                if (_postrollsEnabled) {
                    _markers.add(marker);
                } else if (marker.getStartOffsetMilliseconds() < durationInMilliseconds) {
                    _markers.add(marker);
                }
            }

        } else {
            // Without a parent every marker is added, and _postrollsEnabled keeps whatever value
            // it already had.
            _markers.addAll(videoData.getMarkers());
        }
    }
}
