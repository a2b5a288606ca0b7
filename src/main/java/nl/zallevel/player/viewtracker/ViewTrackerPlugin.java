package nl.zallevel.player.viewtracker;

import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.plugin.Plugin;

/**
 * Plugin that handles callbacking when a new video position event (tick) is broadcast.
 */
public class ViewTrackerPlugin extends Plugin {

    /**
     * May be null; progress ticks are then ignored instead of failing.
     */
    private ProgressCallback _progressCallback;

    public ViewTrackerPlugin(ProgressCallback whatToCallbackOnProgress) {
        setProgressCallback(whatToCallbackOnProgress);
    }

    /**
     * Setter to set the callback later on.
     *
     * @param progressCallback implementation of ProgressCallback.
     */
    public void setProgressCallback(ProgressCallback progressCallback) {
        _progressCallback = progressCallback;
    }

    @Override
    public boolean onEvent(Event event) {
        switch (event.getType()) {
            // video position tick
            case 6:
                if (_progressCallback != null) {
                    // Both metadata entries must be present as Long. A missing value throws a
                    // NullPointerException when unboxed to long, and any other type fails the
                    // cast.
                    _progressCallback.onProgress(
                            (Long) event.getMetadata().get("metadata_video_position_millis"),
                            (Long) event.getMetadata().get("metadata_video_duration_millis"));
                }
                break;
        }

        return false;
    }

    @Override
    public String getTag() {
        // The fully qualified class name keeps the tag unique across packages.
        return ViewTrackerPlugin.class.getName();
    }

    /**
     * Interface via which you can subscribe to video progress updates.
     */
    public interface ProgressCallback {

        /**
         * Method called when a progress tick is detected.
         *
         * @param progress in milli seconds.
         * @param duration in milli seconds.
         */
        void onProgress(long progress, long duration);

    }

}
